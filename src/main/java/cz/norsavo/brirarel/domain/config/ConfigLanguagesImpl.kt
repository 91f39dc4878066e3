/*
 * Stores each language under its identifier's decimal string as key; lookups fall back to the
 * device's current default locale language.
 */
package cz.norsavo.brirarel.domain.config

import java.util.Locale

class ConfigLanguagesImpl(private val reader: ConfigReader, private val writer: ConfigWriter): ConfigLanguages {
    override fun getLanguage(code: Int): String? {
        return reader.readString(code.toString(), Locale.getDefault().language)
    }

    override fun setLanguages(languages: Map<Int, String>) {
        // Writes entries one by one; stored keys absent from the map are left untouched.
        for ((key, value) in languages) {
            setLanguage(key, value)
        }
    }

    private fun setLanguage(identifier: Int, code: String) {
        writer.write(identifier.toString(), code)
    }
}
