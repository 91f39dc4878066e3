@file:JvmName("BinderKt")

package com.rallemex.grimoire.wand.recyclerview

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel

/**
 * An ExtrasBinder that sets this view model as the layout's viewModel variable, then runs the
 * matching block.
 */
fun ViewModel.binder(
    onClearExtras: ViewDataBinding.() -> Unit = {},
    onBindExtras: ViewDataBinding.() -> Unit = {}
): ExtrasBinder = object : ExtrasBinder {

    override fun onBindExtras(binding: ViewDataBinding) {
        binding.setVariable(BR.viewModel, this@binder)
        binding.onBindExtras()
    }

    override fun onClearExtras(binding: ViewDataBinding) {
        binding.setVariable(BR.viewModel, this@binder)
        binding.onClearExtras()
    }

}
