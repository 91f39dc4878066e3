/*
 * Lists the kinds of user list that can be shown, and makes each kind Parcelable by writing its
 * constant name as a string and rebuilding it from that name.
 */
package cz.norsavo.brirarel.ui.users

import android.os.Parcel
import android.os.Parcelable

enum class UsersDisplayType : Parcelable {
    LIKE,
    FOLLOWING,
    FOLLOWERS,
    BLOCKED,
    COMMENT_LIKE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UsersDisplayType> {
            override fun createFromParcel(source: Parcel): UsersDisplayType {
                // Reading back relies on the exact name that writeToParcel wrote, so a null or
                // unknown string throws instead of falling back.
                return valueOf(source.readString()!!)
            }

            override fun newArray(size: Int): Array<UsersDisplayType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
