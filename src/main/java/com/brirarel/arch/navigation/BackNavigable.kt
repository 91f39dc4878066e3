package com.brirarel.arch.navigation

/**
 * Defines destinations that can
 * manually handle back navigation.
 */
interface BackNavigable {

    /**
     * The default returns false, meaning this destination does not handle back itself.
     */
    fun onBackPressed(): Boolean = false

}
