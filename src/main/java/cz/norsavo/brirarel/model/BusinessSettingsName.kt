/*
 * Holds a name as degree, first name and last name, each defaulting to an empty string and mapped
 * to snake_case JSON keys. Parcelling is written by hand: writeToParcel stores the three strings
 * in declaration order and CREATOR reads them back in that same order, so the two must change
 * together.
 */
package cz.norsavo.brirarel.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BusinessSettingsName(
    @Json(name = "degree")
    val degree: String = "",
    @Json(name = "first_name")
    val firstName: String = "",
    @Json(name = "last_name")
    val lastName: String = ""
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(degree)
        dest.writeString(firstName)
        dest.writeString(lastName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessSettingsName> = object : Parcelable.Creator<BusinessSettingsName> {
            override fun createFromParcel(source: Parcel): BusinessSettingsName{
                // readString()!! throws if the parcel holds null, which writeToParcel never writes
                // for these non-null fields.
                return BusinessSettingsName(source.readString()!!, source.readString()!!, source.readString()!!)
            }

            override fun newArray(size: Int): Array<BusinessSettingsName?>{
                return arrayOfNulls(size)
            }
        }
    }
}
