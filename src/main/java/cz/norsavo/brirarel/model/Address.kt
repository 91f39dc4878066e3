/*
 * Holds a postal address that can be parcelled and that maps to JSON through its generated
 * adapter. Every field defaults to an empty string, and only country may be null.
 */
package cz.norsavo.brirarel.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Address(
        @Json(name = "street")
        val street: String = "",
        @Json(name = "apartment")
        val apartment: String = "",
        @Json(name = "town")
        val town: String = "",
        @Json(name = "province")
        val province: String = "",
        @Json(name = "country")
        val country: String? = "",
        @Json(name = "zip")
        val zip: String = ""
) : Parcelable
