/*
 * Settings screen that lets the user pick and crop a round profile image, save changes, share a
 * profile link, and open a developer activity or an OSS screen. Toolbar menu clicks go either to
 * the view model or to navigation. The save item's visibility follows the view model's
 * isSaveVisible observable. Image picking runs through a crop-activity contract registered on this
 * fragment: the nested SelectImage cell launches it, the cropped URI is shown at once, and the URI
 * is passed to the view model.
 */
package cz.norsavo.brirarel.ui.settings

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageView
import com.canhub.cropper.options
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.teanity.extensions.addOnPropertyChangedCallback
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.GlideApp
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentSettingsBinding
import cz.norsavo.brirarel.ui.developer.DeveloperActivity
import cz.norsavo.brirarel.util.shareProfileIdLink
import cz.norsavo.brirarel.util.liftWith
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment :
    BaseFragment(R.layout.fragment_settings),
    Toolbar.OnMenuItemClickListener {

    override val binding by viewBinding { FragmentSettingsBinding.bind(requireView()) }
    override val viewModel: SettingsViewModel by viewModel()

    /**
     * Reads and writes go straight to the toolbar menu. If the save item is not present, the
     * getter reports false and the setter does nothing.
     */
    private var isSaveVisible
        get() = binding.toolbar.menu.findItem(R.id.action_save)?.isVisible ?: false
        set(value) {
            binding.toolbar.menu.findItem(R.id.action_save)
                ?.isVisible = value
        }

    /**
     * Registered as a property initializer so the contract exists before the fragment starts, as
     * the Activity Result API requires. A null or unsuccessful result, or one without a content
     * URI, returns without changing anything.
     */
    private val imageContract = registerForActivityResult(CropImageContract()) {
        val uri = it?.takeIf { it.isSuccessful }?.uriContent
            ?: return@registerForActivityResult

        GlideApp.with(binding.settingsImage)
            .load(uri)
            .circleCrop()
            .into(binding.settingsImage)

        viewModel.loadImage(uri)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnMenuItemClickListener(this)

        binding.appbarLayout.liftWith(binding.settingsScrollWrapper)

        // A null value from the observable hides the save item.
        addOnPropertyChangedCallback(viewModel.isSaveVisible) {
            isSaveVisible = it ?: false
        }
    }

    private fun showToolsItem() {
        binding.toolbar.menu.findItem(R.id.action_tools)
            ?.isVisible = true
    }

    /**
     * Every resume drops focus from both the pen-name wrapper and its inner EditText before the
     * view model state is reset.
     */
    override fun onResume() {
        super.onResume()
        binding.profilePenNameWrapper.clearFocus()
        binding.profilePenNameWrapper.editText?.clearFocus()
        viewModel.resetState()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_save -> viewModel.save()
            R.id.action_tools -> navigateToDeveloperTools()
            R.id.action_oss -> navigateToOSS()
        }
        // Any non-null item counts as handled, including ids the when does not match.
        return item != null
    }

    private fun navigateToOSS() {
        navController?.navigate(SettingsFragmentDirections.toOSS())
    }

    private fun navigateToDeveloperTools() {
        startActivity(Intent(context, DeveloperActivity::class.java))
    }

    /**
     * Crops to a 1:1 oval and writes JPEG at quality 80, with the crop button labelled with the
     * save string.
     */
    class SelectImage : CellFragment<SettingsFragment>(SettingsFragment::class.java) {
        override fun run(fragment: SettingsFragment) {
            val options = options {
                setAspectRatio(1, 1)
                setCropShape(CropImageView.CropShape.OVAL)
                setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                setOutputCompressQuality(80)
                setGuidelines(CropImageView.Guidelines.ON)
                setCropMenuCropButtonTitle(fragment.getString(R.string.save))
            }

            fragment.imageContract.launch(options)
        }
    }

    class ShareProfile : CellFragment<SettingsFragment>(SettingsFragment::class.java) {
        /**
         * Builds the share link from the stored user id and uses the fragment's context to share
         * it.
         */
        override fun run(fragment: SettingsFragment) {
            Config.userId.shareProfileIdLink(fragment.requireContext())
        }
    }
}
