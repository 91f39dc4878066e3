/*
 * Carries a user's billing and tax details, read from JSON by a Moshi-generated adapter and passed
 * between Android components as a Parcelable. Every field defaults to an empty string, so a
 * missing JSON key gives a blank value, not null.
 */
package cz.norsavo.brirarel.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BillingInfo(
    @Json(name = "degree") val degree: String = "",
    @Json(name = "author_name") val authorName: String = "",
    @Json(name = "first_name") val firstName: String = "",
    @Json(name = "last_name") val lastName: String = "",
    @Json(name = "billing_email") val billingEmail: String = "",
    @Json(name = "phone_number") val phoneNumber: String = "",
    @Json(name = "tax_country") val taxCountry: String = "",
    @Json(name = "paypal_id") val paypalID: String = "",
    @Json(name = "date_of_birth") val dateOfBirth: String = "",
    @Json(name = "place_of_birth") val placeOfBirth: String = "",
    @Json(name = "country_of_birth") val countryOfBirth: String = "",
    @Json(name = "tax_id") val taxID: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes all twelve strings in declaration order, and createFromParcel reads them back in the
     * same order, so adding, removing or reordering a field needs the same change in both.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(degree)
        out.writeString(authorName)
        out.writeString(firstName)
        out.writeString(lastName)
        out.writeString(billingEmail)
        out.writeString(phoneNumber)
        out.writeString(taxCountry)
        out.writeString(paypalID)
        out.writeString(dateOfBirth)
        out.writeString(placeOfBirth)
        out.writeString(countryOfBirth)
        out.writeString(taxID)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BillingInfo> {
            // Each readString result is asserted non-null, matching the non-null strings
            // writeToParcel writes; a null read throws NullPointerException.
            override fun createFromParcel(parcel: Parcel): BillingInfo = BillingInfo(
                degree = parcel.readString()!!,
                authorName = parcel.readString()!!,
                firstName = parcel.readString()!!,
                lastName = parcel.readString()!!,
                billingEmail = parcel.readString()!!,
                phoneNumber = parcel.readString()!!,
                taxCountry = parcel.readString()!!,
                paypalID = parcel.readString()!!,
                dateOfBirth = parcel.readString()!!,
                placeOfBirth = parcel.readString()!!,
                countryOfBirth = parcel.readString()!!,
                taxID = parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<BillingInfo?> = arrayOfNulls(size)
        }
    }
}
