/*
 * Converts Bookmark to and from a JSON object with keys bookmark_id and poem, passing the nested
 * poem to Moshi's adapter for Poem.Published. Parsing skips unknown keys, rejects explicit nulls
 * and tracks which keys were present in a mask. Absent keys then fall back to Bookmark's defaults
 * through its reflected default-arguments constructor, which is cached after the first parse.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookmarkJsonAdapter(moshi: Moshi) : JsonAdapter<Bookmark>() {
    /**
     * selectName returns 0 for bookmark_id, 1 for poem and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookmark_id", "poem")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val publishedAdapter: JsonAdapter<Poem.Published> =
            moshi.adapter<Poem.Published>(Poem.Published::class.java, emptySet(), "poem")

    @Volatile
    private var constructorRef: Constructor<Bookmark>? = null

    override fun fromJson(reader: JsonReader): Bookmark? {
        var id: Long = 0
        var poem: Poem.Published? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "bookmark_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    poem = publishedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("poem",
                            "poem", reader)
                    // Clears bit 1. If poem never appears, the bit stays set and
                    // Poem.Published.empty is used.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = this.constructorRef
        // The parameter list matches the constructor Kotlin generates for default arguments: the
        // two properties, then an int mask, then a marker.
        val constructor = localConstructorRef ?: Bookmark::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Poem.Published::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return constructor.newInstance(id, poem, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Bookmark?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookmark_id")
        longAdapter.toJson(writer, value.id)
        writer.name("poem")
        publishedAdapter.toJson(writer, value.poem)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 30 equals 21 prefix characters, 8 for Bookmark and 1 closing parenthesis.
        return StringBuilder(30).append("GeneratedJsonAdapter(").append("Bookmark").append(')').toString()
    }
}
