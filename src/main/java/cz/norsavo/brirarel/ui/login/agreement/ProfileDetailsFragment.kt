/*
 * Shows the profile details screen, where the user can pick, crop, preview and remove a profile
 * picture. The SelectImage command opens the cropper through imageContract. A successful crop is
 * drawn as a circle with Glide, and its content URI is passed to the view model. RemoveImage
 * clears the picture and passes null to the view model instead. Pressing back calls logout on the
 * view model.
 */
package cz.norsavo.brirarel.ui.login.agreement

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.GlideApp
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentProfileDetailsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProfileDetailsFragment : BaseFragment(R.layout.fragment_profile_details) {

    override val binding: FragmentProfileDetailsBinding by viewBinding { FragmentProfileDetailsBinding.bind(requireView()) }
    override val viewModel: ProfileDetailsViewModel by viewModel()

    /**
     * Registered when the fragment is constructed, because the Activity Result API requires
     * registration before the fragment is created. A cancelled crop, a failed crop or a missing
     * URI returns early, so the shown image and the view model stay as they were.
     */
    private val imageContract = registerForActivityResult(CropImageContract()) { result ->
        val uri = result
            ?.takeIf { it.isSuccessful }
            ?.uriContent
            ?: return@registerForActivityResult

        GlideApp.with(binding.profileImage)
            .load(uri)
            .circleCrop()
            .into(binding.profileImage)
        viewModel.loadImage(uri)
    }

    /**
     * Returning true reports the back press as handled after logout has been requested.
     */
    override fun onBackPressed(): Boolean {
        viewModel.logout()
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }

    class SelectImage : CellFragment<ProfileDetailsFragment>(ProfileDetailsFragment::class.java) {
        override fun run(fragment: ProfileDetailsFragment) {
            // A 1:1 aspect ratio with an oval crop shape matches the circleCrop preview in
            // imageContract; the output is JPEG at quality 80.
            fragment.imageContract.launch(options {
                setAspectRatio(1, 1)
                setCropShape(CropImageView.CropShape.OVAL)
                setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                setOutputCompressQuality(80)
                setGuidelines(CropImageView.Guidelines.ON)
                setCropMenuCropButtonTitle(fragment.getString(R.string.save))
            })
        }
    }

    class RemoveImage : CellFragment<ProfileDetailsFragment>(ProfileDetailsFragment::class.java) {
        override fun run(fragment: ProfileDetailsFragment) {
            // Clears any pending load and the displayed image first, then passes null so the view
            // model records that the image was removed.
            Glide
                .with(fragment.binding.profileImage)
                .clear(fragment.binding.profileImage)
            fragment.viewModel.loadImage(null)
        }
    }

}
