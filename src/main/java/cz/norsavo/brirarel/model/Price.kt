/*
 * Parcelable price parsed by Moshi from "sell_price" and "currency"; when a field is missing, it
 * falls back to -1 or an empty string.
 */
package cz.norsavo.brirarel.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class Price(
        @Json(name = "sell_price")
        val price: Float = -1f,
        @Json(name = "currency")
        val currency: String = ""
) : Parcelable
