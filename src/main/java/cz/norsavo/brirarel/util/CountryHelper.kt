package cz.norsavo.brirarel.util

import java.util.Locale

/**
 * Countries as ISO 3166 codes (what the server stores) and their names in the default locale
 * (what the user picks from).
 */
object CountryHelper {

    /**
     * Null for an empty or unknown code.
     */
    fun getCountryName(code: String?): String? =
        code?.uppercase(Locale.ROOT)
            ?.takeIf { it in Locale.getISOCountries() }
            ?.let { Locale("", it).displayCountry }

    /**
     * The country of the default locale.
     */
    fun getDefaultCountry(): String = Locale.getDefault().displayCountry

    /**
     * Every ISO country name, sorted alphabetically.
     */
    fun getCountriesArray(): ArrayList<String> =
        Locale.getISOCountries()
            .map { Locale("", it).displayCountry }
            .sorted()
            .toCollection(ArrayList())

    /**
     * Null when no country has this name.
     */
    fun getCountryCode(name: String?): String? =
        Locale.getISOCountries().firstOrNull { Locale("", it).displayCountry == name }
}
