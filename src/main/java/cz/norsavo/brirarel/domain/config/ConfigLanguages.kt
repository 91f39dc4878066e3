/*
 * Maps integer identifiers to language codes, stored and looked up individually.
 */
package cz.norsavo.brirarel.domain.config

interface ConfigLanguages {
    fun getLanguage(code: Int): String?
    fun setLanguages(languages: Map<Int, String>)
}
