package com.rallemex.grimoire.wand.recyclerview

import androidx.databinding.ViewDataBinding

/**
 * Binds what an item layout needs besides its item, such as the screen's view model.
 */
interface ExtrasBinder {

    /**
     * Called when a holder is bound to an item.
     */
    fun onBindExtras(binding: ViewDataBinding)

    /**
     * Called when a holder's binding is cleared.
     */
    fun onClearExtras(binding: ViewDataBinding)

}
