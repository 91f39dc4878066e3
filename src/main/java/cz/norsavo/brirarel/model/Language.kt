/*
 * Moshi model for a language record whose display names come from its ISO code through
 * java.util.Locale, not from the JSON name field. sameAs compares ids, and contentSameAs compares
 * the code and the localized name.
 */
package cz.norsavo.brirarel.model

import com.rallemex.teanity.util.ComparableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Language(
    @Json(name = "id") val id: Long = -1L,
    @Json(name = "iso_code") val isoCode: String = "",
    @Json(name = "name") val _name: String = "",
) : ComparableEntity<Language> {

    val name: String
        get() {
            // Asking the locale for its own display language gives the native name, for example
            // Deutsch for the code de.
            val locale = Locale(isoCode)
            return locale.getDisplayLanguage(locale).orEmpty().capitalize()
        }

    /**
     * Uses the English locale, so the result is English on every device.
     */
    val englishName: String
        get() {
            val locale = Locale(isoCode)
            return locale.getDisplayLanguage(Locale.ENGLISH).orEmpty().capitalize()
        }

    override fun sameAs(other: Language): Boolean =
        id == other.id

    override fun contentSameAs(other: Language): Boolean =
        isoCode == other.isoCode && name == other.name
}
