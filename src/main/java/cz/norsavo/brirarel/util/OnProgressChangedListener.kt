/*
 * Callback that receives each new progress value as an Int.
 */
package cz.norsavo.brirarel.util

interface OnProgressChangedListener {
    fun onProgressChanged(progress: Int)
}
