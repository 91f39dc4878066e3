package com.rallemex.grimoire.transfusion.live

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Property delegate for LifecycleOwner; creator turns a View into the binding, beforeDestroy
 * optional.
 */
fun <B : ViewBinding> viewBinding(
    beforeDestroy: OnDestroyBindingListener<B>? = null,
    creator: (View) -> B
): ReadOnlyProperty<LifecycleOwner, B> = InLifecycleOwnerBinder(creator, beforeDestroy)
