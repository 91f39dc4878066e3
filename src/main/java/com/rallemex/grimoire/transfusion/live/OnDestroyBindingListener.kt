package com.rallemex.grimoire.transfusion.live

import androidx.viewbinding.ViewBinding

/**
 * A fun interface, so a lambda can be passed as postDestroyAction.
 */
fun interface OnDestroyBindingListener<B : ViewBinding> {
    fun onDestroyBinding(binding: B)
}
