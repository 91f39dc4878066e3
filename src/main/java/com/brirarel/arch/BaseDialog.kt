/*
 * Base dialog fragment that gets its view model through transfusion and binds it to the layout's
 * viewModel variable once the view exists. It hides the IME when the view is destroyed.
 */
package com.brirarel.arch

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.rallemex.grimoire.transfusion.method.consumer.transfusion
import com.rallemex.grimoire.wand.hide

abstract class BaseDialog(@LayoutRes layoutRes: Int) : DialogFragment(layoutRes) {

  abstract val viewModel: BaseViewModel
  abstract val binding: ViewDataBinding

  init {
    transfusion { viewModel }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.setVariable(BR.viewModel, viewModel)
  }

  override fun onDestroyView() {
    // Done before super.onDestroyView so the view still exists during the call.
    hide(WindowInsetsCompat.Type.ime())
    super.onDestroyView()
  }

  protected val navController: NavController?
    get() = try {
      // requireView also throws IllegalStateException when there is no view, so that case returns
      // null too.
      Navigation.findNavController(requireView())
    } catch (e: IllegalStateException) {
      e.printStackTrace()
      null
    }

}
