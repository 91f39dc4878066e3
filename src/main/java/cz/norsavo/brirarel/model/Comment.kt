/*
 * Holds one comment as decoded from JSON and carries it between Android components through a
 * Parcel. The JSON key for each field comes from its annotation, and a generated Moshi adapter
 * fills the fields. A Parcel stores no field names, so writeToParcel and CREATOR.createFromParcel
 * must write and read the fields in exactly the same order.
 */
package cz.norsavo.brirarel.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import cz.norsavo.brirarel.util.format
import cz.norsavo.brirarel.util.roundToHighest
import java.util.Date

@JsonClass(generateAdapter = true)
data class Comment(
    @Json(name = "id") val id: Long = -1L,
    @Json(name = "reply_id") val replyId: Long = -1L,
    @Json(name = "author") val author: Author = Author(),
    @Json(name = "op") val op: Author? = null,
    @Json(name = "text") val text: String = "",
    @Json(name = "published_date") val publishedDate: Long = -1L,
    @Json(name = "is_edited") val isEdited: Boolean = false,
    @Json(name = "like_count") val likeCount: Long = 0L,
    @Json(name = "me_liked") val liked: Boolean = false,
    @Json(name = "thread") val thread: CommentsResponse = CommentsResponse(),
    @Json(name = "mentions") val mentions: Map<String, Commenter> = emptyMap()
) : Parcelable {

    /**
     * publishedDate holds seconds, and Date expects milliseconds, so a value of 1500 becomes
     * 1,500,000 ms.
     */
    val date
        get() = Date(publishedDate * 1000)

    val formattedDate: String
        get() = publishedDate.format()

    val roundedLikes: String
        get() = likeCount.roundToHighest()

    override fun describeContents() = 0

    /**
     * The order of the writes here is the parcel format. createFromParcel reads the same sequence
     * back, so adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeLong(replyId)
        author.writeToParcel(parcel, flags)
        // A leading int tells the reader whether op follows: 0 means op is null, and 1 is followed
        // by the author's own data.
        op.apply {
            if (this == null) {
                writeInt(0)
            } else {
                writeInt(1)
                this.writeToParcel(parcel, flags)
            }
        }
        writeString(text)
        writeLong(publishedDate)
        writeInt(if (isEdited) 1 else 0)
        writeLong(likeCount)
        writeInt(if (liked) 1 else 0)
        thread.writeToParcel(parcel, flags)
        // The count is written first so the reader knows how many key and Commenter pairs to read
        // back.
        writeInt(mentions.size)
        mentions.forEach { (key, value) ->
            writeString(key)
            value.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Comment> {

        override fun createFromParcel(parcel: Parcel): Comment {
            // The arguments are positional and are read in the order they were written. The ints
            // are turned back into the null flag for op and into the two booleans.
            return Comment(
                parcel.readLong(),
                parcel.readLong(),
                Author.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Author.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readInt() != 0,
                CommentsResponse.CREATOR.createFromParcel(parcel),
                createMutableMap(parcel)
            )
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }

        /**
         * mutableMapOf keeps insertion order, so the mentions come back in the order they were
         * written. A null key string read from the parcel makes the !! throw.
         */
        private fun createMutableMap(parcel: Parcel): Map<String, Commenter> {
            val size = parcel.readInt()
            val map: MutableMap<String, Commenter> = mutableMapOf()
            repeat(size) {
                map[parcel.readString()!!] = Commenter.CREATOR.createFromParcel(parcel)
            }
            return map
        }

    }

}
