/*
 * Base fragment that binds itself and its view model into a data-binding layout, exposes a
 * nullable NavController and feeds window insets into the view model while the view is started.
 * The view model is also handed to transfusion from the constructor. NavigateToUrl and
 * NavigateToInAppUrl are cells run against a fragment to open a link outside the app or in a
 * custom tab.
 */
package com.brirarel.arch

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.brirarel.arch.navigation.BackNavigable
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InFragment
import com.rallemex.grimoire.transfusion.method.consumer.transfusion
import com.rallemex.grimoire.wand.hide
import com.rallemex.grimoire.wand.InsetsWand

abstract class BaseFragment(@LayoutRes layoutRes: Int) : Fragment(layoutRes), BackNavigable {
    init {
        transfusion { viewModel }
    }

    abstract val viewModel: BaseViewModel
    abstract val binding: ViewDataBinding

    /**
     * Returns null instead of throwing. requireView before the view exists and findNavController
     * outside a navigation host both throw IllegalStateException, which is caught here.
     */
    val navController: NavController?
        get() = try {
            Navigation.findNavController(requireView())
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            null
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setVariable only takes effect where the layout declares these variables. binding is
        // abstract and must already be usable when onViewCreated runs.
        binding.setVariable(BR.view, this)
        binding.setVariable(BR.viewModel, viewModel)

        // Tied to the view lifecycle, so collection ends with the view. launchWhenStarted suspends
        // it while the fragment is below STARTED.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted { collectWand() }
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView, while the fragment's view still exists.
        hide(WindowInsetsCompat.Type.ime())
        super.onDestroyView()
    }

    // Starts from the host activity's insets, then follows this fragment's own insets.
    private suspend fun collectWand() {
        (activity as? BaseActivity)?.viewModel?.insets?.let { viewModel.insets = it }
        InsetsWand(this).collect { viewModel.insets = it }
    }

    class NavigateToUrl(private val url: String) : Cell(), InFragment {
        override fun invoke(fragment: Fragment) {
            // A fragment that is no longer attached has no context, so the cell does nothing.
            val context = fragment.context ?: return
            val target = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
            val intent = Intent.createChooser(target, "")
            context.startActivity(intent)
        }
    }

    class NavigateToInAppUrl(private val url: String) : Cell(), InFragment {
        override fun invoke(fragment: Fragment) {
            val context = fragment.context ?: return
            val builder = CustomTabsIntent.Builder()
            val customTabsIntent = builder.build()
            openCustomTab(context, customTabsIntent, Uri.parse(url))
        }

        private fun openCustomTab(context: Context, customTabsIntent: CustomTabsIntent, uri: Uri?) {
            if (uri == null) return
            // When Chrome is installed it is forced as the handler; otherwise any app that can
            // view the URI is started.
            if (isChromeInstalled(context)) {
                customTabsIntent.intent.setPackage("com.android.chrome")
                customTabsIntent.launchUrl(context, uri)
            } else {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        private fun isChromeInstalled(context: Context): Boolean {
            return try {
                // getPackageInfo throws NameNotFoundException when no package has this name, and
                // that is what becomes false.
                context.packageManager.getPackageInfo("com.android.chrome", 0)
                true
            } catch (_: PackageManager.NameNotFoundException) {
                false
            }
        }
    }
}
