/*
 * Holds one deletion reason as an id and a text, readable from JSON by Moshi and passable between
 * Android components as a Parcelable. The two comparison methods split identity from content:
 * sameAs matches by id alone, while contentSameAs also requires equal text.
 */
package cz.norsavo.brirarel.model

import android.os.Parcel
import android.os.Parcelable
import com.rallemex.teanity.util.ComparableEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteReason(
    @Json(name = "id")
    val id: Long,
    @Json(name = "text")
    val text: String
) : ComparableEntity<DeleteReason>, Parcelable {
    override fun contentSameAs(other: DeleteReason): Boolean {
        return id == other.id && text == other.text
    }

    override fun sameAs(other: DeleteReason): Boolean {
        return id == other.id
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id first, then text, and createFromParcel reads them back in that same order, so the
     * two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeleteReason> =
            object : Parcelable.Creator<DeleteReason> {
                // The !! throws if the parcel holds a null string here, which writeToParcel never
                // writes because text is non-null.
                override fun createFromParcel(parcel: Parcel): DeleteReason = DeleteReason(
                    id = parcel.readLong(),
                    text = parcel.readString()!!
                )

                override fun newArray(size: Int): Array<DeleteReason?> = arrayOfNulls(size)
            }
    }
}
