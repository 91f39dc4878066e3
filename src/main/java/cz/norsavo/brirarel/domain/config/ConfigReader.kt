/*
 * Declares typed reads of stored configuration by key; each read falls back to the given default
 * when the key is absent, and numeric defaults are -1.
 */
package cz.norsavo.brirarel.domain.config

interface ConfigReader : ConfigObservable {
    fun readBoolean(key: String, defaultValue: Boolean = false): Boolean
    fun readString(key: String, defaultValue: String = ""): String
    fun readStringSet(key: String, defaultValue: Set<String> = emptySet()): Set<String>
    fun readInt(key: String, defaultValue: Int = -1): Int
    fun readLong(key: String, defaultValue: Long = -1L): Long
    fun readFloat(key: String, defaultValue: Float = -1f): Float
}
