package cz.norsavo.brirarel.util

//get original data --> adjust to new format
interface OnDataAdjustListener {
    /**
     * The result must be non-null; return original when nothing needs adjusting.
     */
    fun onDataAdjust(original: String): String
}
