/*
 * Holds ten on/off notification settings, each false unless given, that Moshi maps to snake_case
 * JSON keys and Android passes between components as a Parcelable. The Parcel form is ten ints:
 * writeToParcel writes them and CREATOR reads them back, both in constructor parameter order, so
 * adding, removing or reordering a property means changing both lists and the JSON adapter
 * together.
 */
package cz.norsavo.brirarel.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsTypes(
    @param:Json(name = "like_my_poem")
    val likeMyPoem: Boolean = false,
    @param:Json(name = "new_follower")
    val newFollower: Boolean = false,
    @param:Json(name = "new_poem_followed")
    val newPoemFollowed: Boolean = false,
    @param:Json(name = "new_comment_my_poem")
    val newCommentMyPoem: Boolean = false,
    @param:Json(name = "like_my_comment")
    val likeMyComment: Boolean = false,
    @param:Json(name = "mention_in_comment")
    val mentionInComment: Boolean = false,
    @param:Json(name = "new_poem_favorite_author")
    val newPoemFavoriteAuthor: Boolean = false,
    @param:Json(name = "new_comment_my_comment")
    val newCommentMyComment: Boolean = false,
    @param:Json(name = "new_book_followed")
    val newBookFollowed: Boolean = false,
    @param:Json(name = "book_publisher_tips")
    val publishingTips: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NotificationsTypes> =
            object : Parcelable.Creator<NotificationsTypes> {
                // Reads run left to right in argument order, and any nonzero int counts as true; a
                // parcel holding 1 followed by nine 0s gives likeMyPoem true and the rest false.
                override fun createFromParcel(parcel: Parcel) : NotificationsTypes {
                    return NotificationsTypes(
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readInt() != 0
                    )
                }

                override fun newArray(size: Int) : Array<NotificationsTypes?> {
                    return arrayOfNulls(size)
                }
            }
    }

    /**
     * Returns 0 because the parcel holds only ints and no file descriptors.
     */
    override fun describeContents() : Int {
        return 0
    }

    /**
     * Encodes each flag as 1 or 0 in the exact order createFromParcel reads them back.
     */
    override fun writeToParcel(parcel: Parcel, flag: Int) {
        parcel.writeInt((if (likeMyPoem) 1 else 0))
        parcel.writeInt((if (newFollower) 1 else 0))
        parcel.writeInt((if (newPoemFollowed) 1 else 0))
        parcel.writeInt((if (newCommentMyPoem) 1 else 0))
        parcel.writeInt((if (likeMyComment) 1 else 0))
        parcel.writeInt((if (mentionInComment) 1 else 0))
        parcel.writeInt((if (newPoemFavoriteAuthor) 1 else 0))
        parcel.writeInt((if (newCommentMyComment) 1 else 0))
        parcel.writeInt((if (newBookFollowed) 1 else 0))
        parcel.writeInt((if (publishingTips) 1 else 0))
    }
}
