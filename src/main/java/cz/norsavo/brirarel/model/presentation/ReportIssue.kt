/*
 * Kinds of problem a report can name, parcelled by writing each constant's name.
 */
package cz.norsavo.brirarel.model.presentation

import android.os.Parcel
import android.os.Parcelable

enum class ReportIssue : Parcelable {
    Spam,
    Appropriation,
    Violence,
    Harm,
    Harassment,
    Hate;

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReportIssue> {
            // valueOf throws on a name that matches no constant, and the !! throws when the parcel
            // holds a null string.
            override fun createFromParcel(parcel: Parcel): ReportIssue = valueOf(parcel.readString()!!)
            override fun newArray(size: Int): Array<ReportIssue?> = arrayOfNulls(size)
        }
    }
}
