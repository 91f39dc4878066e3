/*
 * Holds whether notifications are enabled and which types are chosen, defaulting to false and
 * NotificationsTypes(), and flattens both into a Parcel. writeToParcel writes enabled as the int 1
 * or 0, then lets the types write themselves. createFromParcel must read in that same order, since
 * a Parcel carries no field names.
 */
package cz.norsavo.brirarel.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsSettings(
    @Json(name = "enabled") val enabled: Boolean = false,
    @Json(name = "notification_types") val types: NotificationsTypes = NotificationsTypes()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        types.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NotificationsSettings> {
        override fun createFromParcel(parcel: Parcel): NotificationsSettings = NotificationsSettings(
            enabled = parcel.readInt() != 0,
            types = NotificationsTypes.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<NotificationsSettings?> = arrayOfNulls(size)
    }

    /**
     * Wrapper for a JSON object that carries only the types, under the key "notification_types".
     */
    @JsonClass(generateAdapter = true)
    data class Types(@Json(name = "notification_types") val types: NotificationsTypes)
}
