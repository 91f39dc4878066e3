/*
 * Holds the author data read from JSON through Moshi, with defaults for missing keys, and passes
 * it between Android components through a hand-written Parcelable. Only id, name and isBlocked are
 * stored in the parcel. picture is rebuilt from id each time an Author is constructed.
 */
package cz.norsavo.brirarel.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.norsavo.brirarel.Config
import kotlinx.parcelize.IgnoredOnParcel

@JsonClass(generateAdapter = true)
data class Author(
    @Json(name = "id")
    val id: Long = -1,
    @Json(name = "name")
    val name: String = "",
    @Json(name = "is_blocked")
    val isBlocked: Boolean = false
) : Parcelable {
    /**
     * Computed once at construction from id; it is not parceled because createFromParcel rebuilds
     * it through the constructor.
     */
    @IgnoredOnParcel
    val picture = Config.constructPic(id)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order (long, string, int) must match the read order in createFromParcel, or fields
     * will be misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeInt(if (isBlocked) 1 else 0)
    }


    companion object CREATOR : Parcelable.Creator<Author> {
        override fun createFromParcel(parcel: Parcel): Author {
            // Reads in the same order writeToParcel wrote; the int is turned back into a boolean,
            // where any non-zero value gives true.
            return Author(parcel.readLong(), parcel.readString()!!, parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Author?> {
            return arrayOfNulls(size)
        }
    }
}
