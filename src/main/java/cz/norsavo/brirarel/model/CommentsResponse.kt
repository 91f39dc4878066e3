/*
 * Holds one page of comments with a total count and previous and next values, read from JSON and
 * passed between Android components as a Parcelable. writeToParcel writes the list size, each
 * Comment, and then count, previous and next. The creator reads them back in exactly that order,
 * so both sides must change together.
 */
package cz.norsavo.brirarel.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsResponse(
    @Json(name = "comments") val comments: List<Comment> = listOf(),
    @Json(name = "count") val count: Int = 0,
    @Json(name = "previous") val previous: Int = 0,
    @Json(name = "next") val next: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CommentsResponse> {
            override fun createFromParcel(parcel: Parcel): CommentsResponse {
                val comments = arrayListOf<Comment>()
                // The leading size says how many Comment records to read before the three trailing
                // ints.
                val size = parcel.readInt()
                for (i in 0 until size)
                    comments.add(Comment.CREATOR.createFromParcel(parcel))
                return CommentsResponse(
                    comments,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<CommentsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(comments.size)
        comments.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(count)
        parcel.writeInt(previous)
        parcel.writeInt(next)
    }
}
