/*
 * Functional interface with one no-argument callback, so a lambda can implement it.
 */
package com.brirarel.arch.tool

fun interface OnFirstLayoutListener {

    fun onFirstLayout()

}
