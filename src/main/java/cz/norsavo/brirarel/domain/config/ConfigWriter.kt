/*
 * Declares one write per stored value type; each call stores a single value under the given key.
 */
package cz.norsavo.brirarel.domain.config

interface ConfigWriter {
    fun write(key: String, value: Boolean)
    fun write(key: String, value: String)
    fun write(key: String, value: Set<String>)
    fun write(key: String, value: Int)
    fun write(key: String, value: Long)
    fun write(key: String, value: Float)
}
