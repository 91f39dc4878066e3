/*
 * A single-method interface, so callers can pass a lambda that runs when the transition ends.
 */
package cz.norsavo.brirarel.util

fun interface OnLayoutTransitionFinished {
    fun onTransitionFinished()
}
