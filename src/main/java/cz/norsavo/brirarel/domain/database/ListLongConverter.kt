/*
 * Room converters storing a list of longs as JSON text, through one shared Moshi adapter.
 */
package cz.norsavo.brirarel.domain.database

import androidx.room.TypeConverter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * Lists of ids are stored as a JSON array, e.g. [3,14].
 */
object ListLongConverter {

    /**
     * Parameterized so Moshi knows the elements are Long, which List::class alone would lose.
     */
    private val adapter: JsonAdapter<List<Long>> = Moshi.Builder().build()
        .adapter(Types.newParameterizedType(List::class.java, java.lang.Long::class.java))

    @TypeConverter
    @JvmStatic
    fun toDatabase(list: List<Long>): String = adapter.toJson(list)

    /**
     * A stored JSON null yields an empty list.
     */
    @TypeConverter
    @JvmStatic
    fun fromDatabase(string: String): List<Long> = adapter.fromJson(string) ?: emptyList()

}
