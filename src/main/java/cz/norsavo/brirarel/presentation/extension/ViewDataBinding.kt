/*
 * Adds two shortcuts: the coroutine scope of a binding's lifecycle owner, and the last child under
 * an activity's content frame.
 */
package cz.norsavo.brirarel.presentation.extension

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/**
 * Throws IllegalArgumentException if no lifecycle owner was set on the binding.
 */
val ViewDataBinding.lifecycleScope: LifecycleCoroutineScope
        get() = requireNotNull(lifecycleOwner).lifecycleScope

fun Activity.requireView(): View = (window.decorView.findViewById<ViewGroup>(android.R.id.content)).children.last()
