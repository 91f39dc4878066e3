// Stand-in for the unserved Android Image Cropper (com.vanniktech/CanHub, package com.canhub.cropper),
// written from the project's callers (ui/settings/SettingsFragment, ui/login/agreement/ProfileDetailsFragment).
// The real library opens its own crop screen; here the contract asks the system's image picker for a
// picture (ACTION_GET_CONTENT image/*) and crops the picked image itself, without a screen: the
// centred largest area of the requested aspect ratio, written to the app's cache in the requested
// format and quality, handed back as uriContent.
package com.canhub.cropper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import java.io.File

/**
 * Keeps state across one launch: createIntent stores the application context and options that
 * parseResult later reads, so a result parsed on an instance whose createIntent never ran fails
 * inside the try and comes back as an error. Crop shape, guidelines and the button title are
 * stored, but crop never applies them.
 */
class CropImageContract : ActivityResultContract<CropImageContractOptions, CropImageView.CropResult>() {
    private var context: Context? = null
    private var options = CropImageOptions()

    override fun createIntent(context: Context, input: CropImageContractOptions): Intent {
        this.context = context.applicationContext
        this.options = input.cropImageOptions
        return Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): CropImageView.CropResult {
        val picked = intent?.data
        if (resultCode != Activity.RESULT_OK || picked == null) return CropImageView.CropResult(picked, null, CropException.Cancellation())
        return try {
            CropImageView.CropResult(picked, crop(requireNotNull(context), picked, options), null)
        } catch (e: Exception) {
            CropImageView.CropResult(picked, null, e)
        }
    }

    private fun crop(context: Context, source: Uri, options: CropImageOptions): Uri {
        val bitmap = context.contentResolver.openInputStream(source).use { BitmapFactory.decodeStream(it) }
            ?: throw CropException("The picked file is not an image.")
        val (ratioX, ratioY) = if (options.fixAspectRatio) options.aspectRatioX to options.aspectRatioY else bitmap.width to bitmap.height
        // For a 400×300 image at ratio 1:1, scale is min(400, 300) = 300, so a 300×300 area
        // starting at x = 50, y = 0 is kept.
        val scale = minOf(bitmap.width.toFloat() / ratioX, bitmap.height.toFloat() / ratioY)
        val width = (ratioX * scale).toInt().coerceIn(1, bitmap.width)
        val height = (ratioY * scale).toInt().coerceIn(1, bitmap.height)
        val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        val extension = if (options.outputCompressFormat == Bitmap.CompressFormat.PNG) "png" else "jpg"
        val file = File.createTempFile("cropped", ".$extension", context.cacheDir)
        file.outputStream().use { cropped.compress(options.outputCompressFormat, options.outputCompressQuality, it) }
        return Uri.fromFile(file)
    }
}

/** What the contract is launched with; built by options { }. */
class CropImageContractOptions(val uri: Uri?, val cropImageOptions: CropImageOptions) {
    fun setAspectRatio(aspectRatioX: Int, aspectRatioY: Int) = apply {
        cropImageOptions.aspectRatioX = aspectRatioX
        cropImageOptions.aspectRatioY = aspectRatioY
        cropImageOptions.fixAspectRatio = true
    }

    fun setCropShape(cropShape: CropImageView.CropShape) = apply { cropImageOptions.cropShape = cropShape }
    fun setOutputCompressFormat(format: Bitmap.CompressFormat) = apply { cropImageOptions.outputCompressFormat = format }
    fun setOutputCompressQuality(quality: Int) = apply { cropImageOptions.outputCompressQuality = quality }
    fun setGuidelines(guidelines: CropImageView.Guidelines) = apply { cropImageOptions.guidelines = guidelines }
    fun setCropMenuCropButtonTitle(title: CharSequence?) = apply { cropImageOptions.cropMenuCropButtonTitle = title }
}

class CropImageOptions {
    var aspectRatioX = 1
    var aspectRatioY = 1
    var fixAspectRatio = false
    var cropShape = CropImageView.CropShape.RECTANGLE
    var outputCompressFormat = Bitmap.CompressFormat.JPEG
    var outputCompressQuality = 90
    var guidelines = CropImageView.Guidelines.ON_TOUCH
    var cropMenuCropButtonTitle: CharSequence? = null
}

fun options(uri: Uri? = null, builder: CropImageContractOptions.() -> Unit = {}) =
    CropImageContractOptions(uri, CropImageOptions()).apply(builder)

open class CropException(message: String) : Exception(message) {
    class Cancellation : CropException("cropping has been cancelled by the user")
}

class CropImageView {
    enum class CropShape { RECTANGLE, OVAL }

    enum class Guidelines { OFF, ON_TOUCH, ON }

    class CropResult(val originalUri: Uri?, val uriContent: Uri?, val error: Exception?) {
        val isSuccessful: Boolean get() = error == null
    }
}
