/*
 * Kinds of thing that can be reported, parcelled by name, so reordering the constants does not
 * change what is read back.
 */
package cz.norsavo.brirarel.model.presentation

import android.os.Parcel
import android.os.Parcelable

enum class ReportType : Parcelable {
    User,
    Poem,
    Book,
    Comment;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportType> {
            // A null or unknown name throws rather than returning a default.
            override fun createFromParcel(parcel: Parcel): ReportType = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<ReportType?> = arrayOfNulls(size)
        }
    }
}
