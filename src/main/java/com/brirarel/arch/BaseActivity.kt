/*
 * Base activity for data-bound screens: subclasses supply the layout, a view model and a binding.
 * onCreate starts copying window insets from InsetsWand into the view model, then binds the
 * activity and the view model to the layout variables view and viewModel. Back presses go first to
 * the first fragment in the NavHostFragment if it is BackNavigable. NavigateToInAppUrl opens a
 * link in a custom tab.
 */
package com.brirarel.arch

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment

import com.brirarel.arch.navigation.BackNavigable
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InActivity
import com.rallemex.grimoire.transfusion.method.consumer.transfusion
import com.rallemex.grimoire.wand.InsetsWand

import androidx.activity.ComponentActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

abstract class BaseActivity(@LayoutRes layoutRes: Int) : AppCompatActivity(layoutRes) {

  abstract val viewModel: BaseViewModel
  abstract val binding: ViewDataBinding

  init {
    // The view model is read inside a lambda because subclass overrides of viewModel are not yet
    // initialized while this constructor runs.
    transfusion { viewModel }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Collection is tied to the lifecycle scope, so it is cancelled when the activity is
    // destroyed.
    lifecycleScope.launchWhenCreated(::collectWand)
    binding.setVariable(BR.view, this)
    binding.setVariable(BR.viewModel, viewModel)
  }

  val navController: NavController?
    get() = try {
      // Throws IllegalStateException when no NavController is set on that view, and that case is
      // turned into null.
      Navigation.findNavController(this, R.id.nav_controller)
    } catch (e: IllegalStateException) {
      e.printStackTrace()
      null
    }

  private val navHostFragment: NavHostFragment?
    get() = supportFragmentManager.fragments.asSequence()
      .filterIsInstance<NavHostFragment>()
      .firstOrNull()

  val fragments: List<Fragment>
    get() = navHostFragment?.childFragmentManager?.fragments.orEmpty()
      .filterNotNull()

  val currentBackNavigable: BackNavigable?
    get() = fragments.firstOrNull() as? BackNavigable

  override fun onBackPressed() {
    // If the fragment returns true it consumes the press; false, or no BackNavigable fragment,
    // falls back to default handling.
    if (currentBackNavigable?.onBackPressed() == true) return

    super.onBackPressed()
  }

  private suspend fun collectWand(scope: CoroutineScope) {
    InsetsWand(this)
      .collect { viewModel.insets = it }
  }

  class NavigateToInAppUrl(
    private val url: String
  ) : Cell(), InActivity {
    override fun invoke(activity: ComponentActivity) {
      if (activity !is BaseActivity) return

      CustomTabsIntent
        .Builder()
        .build()
        .openCustomTab(activity, Uri.parse(url))
    }

    private fun CustomTabsIntent.openCustomTab(context: Context, uri: Uri?) {
      if (uri == null) return
      // With Chrome present the tab is pinned to it; otherwise a plain ACTION_VIEW lets the system
      // pick any handler.
      if (isChromeInstalled(context)) {
        intent.setPackage("com.android.chrome")
        launchUrl(context, uri)
      } else {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        context.startActivity(intent)
      }
    }

    private fun isChromeInstalled(context: Context): Boolean {
      return try {
        context.packageManager.getPackageInfo("com.android.chrome", 0)
        true
      } catch (e: PackageManager.NameNotFoundException) {
        false
      }
    }
  }

}
