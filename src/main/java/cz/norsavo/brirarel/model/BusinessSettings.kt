/*
 * Holds business contact and tax details mapped from snake_case JSON keys, parcelable for passing
 * between Android components. Every field defaults to an empty string when its key is absent, and
 * only taxCountry also accepts an explicit JSON null.
 */
package cz.norsavo.brirarel.model

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class BusinessSettings(
    @Json(name = "author_name") val authorName: String = "",
    @Json(name = "billing_email") val billingEmail: String = "",
    @Json(name = "phone_number") val phoneNumber: String = "",
    @Json(name = "tax_country") val taxCountry: String? = "",
    @Json(name = "paypal_id") val paypalID: String = "",
    @Json(name = "tax_id") val taxID: String = "",
) : Parcelable
