package cz.norsavo.brirarel.domain.database

import androidx.room.TypeConverter

import cz.norsavo.brirarel.domain.adapter.ObjectConverter
import cz.norsavo.brirarel.model.Comment

/**
 * The comments of a cached page, replies and mentions included, are stored as one JSON array.
 */
object CommentTypeConverter {

    @TypeConverter
    @JvmStatic
    fun toDatabase(list: List<Comment>): String = ObjectConverter.convertCommentsToString(list)

    @TypeConverter
    @JvmStatic
    fun fromDatabase(string: String): List<Comment> = ObjectConverter.convertStringToComments(string)

}
