/*
 * Bottom sheet counterpart of the base fragment: it inflates the given layout itself, binds the
 * view model into it and hides the keyboard when its view is destroyed. onCreateView is final, so
 * subclasses choose the layout only through the constructor argument.
 */
package com.brirarel.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rallemex.grimoire.transfusion.method.consumer.transfusion
import com.rallemex.grimoire.wand.hide

abstract class BaseSheetDialog(
    @LayoutRes private val layoutRes: Int,
) : BottomSheetDialogFragment() {
    init {
        transfusion { viewModel }
    }

    abstract val viewModel: BaseViewModel
    abstract val binding: ViewDataBinding

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(layoutRes, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only BR.viewModel is set here; unlike the fragment, no BR.view variable is bound.
        binding.setVariable(BR.viewModel, viewModel)
    }

    override fun onDestroyView() {
        hide(WindowInsetsCompat.Type.ime())
        super.onDestroyView()
    }
}
