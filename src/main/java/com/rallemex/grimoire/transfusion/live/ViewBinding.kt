package com.rallemex.grimoire.transfusion.live

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

/**
 * Property delegate for LifecycleOwner; creator turns a View into the binding, postDestroyAction
 * (run as the view is destroyed, before the binding is dropped) optional.
 */
fun <B : ViewBinding> viewBinding(
    postDestroyAction: OnDestroyBindingListener<B>? = null,
    creator: (View) -> B
): ReadOnlyProperty<LifecycleOwner, B> = InLifecycleOwnerBinder(creator, postDestroyAction)
