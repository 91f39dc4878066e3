package cz.norsavo.brirarel.domain.database

import androidx.room.TypeConverter

import cz.norsavo.brirarel.domain.adapter.ObjectConverter

/**
 * Lists of strings (a poem's tags) are stored as a JSON array, e.g. ["rain","night"].
 */
object ListStringConverter {

    @TypeConverter
    @JvmStatic
    fun toDatabase(list: List<String>): String = ObjectConverter.convertTagsToString(list)

    @TypeConverter
    @JvmStatic
    fun fromDatabase(string: String): List<String> = ObjectConverter.convertStringToTags(string)

}
