/*
 * Describes a language by id and ISO code; its display names come from Locale rather than the
 * decoded _name field.
 */
package cz.norsavo.brirarel.model.entity

import com.rallemex.teanity.util.ComparableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Language(
    val id: Long = -1,
    @Json(name = "iso_code")
    val isoCode: String = "",

    @Json(name = "name")
    val _name: String = ""
) : ComparableEntity<Language> {
    /**
     * Uses the language's own locale, so "de" gives "Deutsch" while englishName gives "German".
     */
    val name: String
        get() = Locale(isoCode).run {
            getDisplayLanguage(this).orEmpty().capitalize()
        }

    /**
     * This name uses the English locale.
     */
    val englishName: String
        get() = Locale(isoCode).getDisplayLanguage(Locale.ENGLISH).orEmpty().capitalize()


    /**
     * Compares the Locale-derived name, not _name.
     */
    override fun contentSameAs(other: Language): Boolean {
        return this.isoCode == other.isoCode &&
                this.name == other.name
    }

    override fun sameAs(other: Language): Boolean {
        return this.id == other.id
    }
}
