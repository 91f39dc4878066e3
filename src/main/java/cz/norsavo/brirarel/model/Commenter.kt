/*
 * Carries a commenter's name, read from JSON and passed between Android components as a Parcelable
 * that writes and reads only that one string.
 */
package cz.norsavo.brirarel.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Commenter(
    @Json(name = "name") val name: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Commenter> {
            // The !! relies on the parcel coming from writeToParcel, which always writes the
            // non-null name.
            override fun createFromParcel(parcel: Parcel) = Commenter(parcel.readString()!!)
            override fun newArray(size: Int): Array<Commenter?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
