/*
 * Lifecycle hooks that receive a view binding on create and destroy.
 */
package cz.norsavo.brirarel.presentation.view

import androidx.viewbinding.ViewBinding

interface BindableViewAction<Binding : ViewBinding> {
    fun onCreate(binding: Binding)
    fun onDestroy(binding: Binding)
}
