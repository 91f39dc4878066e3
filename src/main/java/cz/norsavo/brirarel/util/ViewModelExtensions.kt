/*
 * Builds a recycler binder that places the receiving ViewModel into each binding's viewModel
 * variable. It then runs the caller's extra lambda on that binding, both when binding and when
 * clearing.
 */
package cz.norsavo.brirarel.util

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import cz.norsavo.brirarel.BR

fun ViewModel.binder(
    onClearExtras: ViewDataBinding.() -> Unit = {},
    onBindExtras: ViewDataBinding.() -> Unit = {}
) = object : ExtrasBinder {

    override fun onBindExtras(binding: ViewDataBinding) {
        binding.setVariable(BR.viewModel, this@binder)

        binding.onBindExtras()
    }

    override fun onClearExtras(binding: ViewDataBinding) {
        binding.setVariable(BR.viewModel, this@binder)

        binding.onClearExtras()
    }

}
