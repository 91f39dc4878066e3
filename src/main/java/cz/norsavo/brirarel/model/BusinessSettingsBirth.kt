/*
 * Holds birth date, place and country from snake_case JSON keys, parcelable for Android. Each
 * defaults to an empty string, and only countryOfBirth may be null.
 */
package cz.norsavo.brirarel.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BusinessSettingsBirth(
    @Json(name = "date_of_birth") val dateOfBirth: String = "",
    @Json(name = "place_of_birth") val placeOfBirth: String = "",
    @Json(name = "country_of_birth") val countryOfBirth: String? = "",
) : Parcelable
