/*
 * Converts BookmarksResponse to and from a JSON object with "bookmarks" and "count" keys. fromJson
 * reads the keys in any order and hands each value to a nested adapter taken from the Moshi
 * instance at construction. It also records in a bit mask which fields arrived. The parsed values
 * and the mask go to Kotlin's default-arguments constructor, which is looked up by reflection once
 * and then cached, so absent keys get the class's declared defaults. toJson always writes both
 * keys in a fixed order.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookmarksResponseJsonAdapter(
        moshi: Moshi
) : JsonAdapter<BookmarksResponse>() {
    /**
     * The position in this list is what selectName returns: 0 for bookmarks, 1 for count, and -1
     * for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("bookmarks", "count")
    private val listOfBookmarkAdapter: JsonAdapter<List<Bookmark>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Bookmark::class.java),
            emptySet(), "bookmarks")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "count")
    @Volatile
    private var constructorRef: Constructor<BookmarksResponse>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BookmarksResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): BookmarksResponse {
        var bookmarks: List<Bookmark>? = null
        var count: Int = 0
        reader.beginObject()
        // All bits start set, so every parameter would take its default, and each parsed key
        // clears its own bit. Example: {"count":3} clears only bit 0x2, which leaves bit 0 set, so
        // bookmarks takes its default while count is 3.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For unknown keys both the name and the value must be skipped, so the reader
                    // is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                bookmarks = listOfBookmarkAdapter.fromJson(reader)
                // An explicit JSON null is an error, not a fallback to the default.
                if (bookmarks == null) {
                        throw Util.unexpectedNull("bookmarks", "bookmarks", reader)
                        }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                }
        }
        reader.endObject()
        var localConstructor: Constructor<BookmarksResponse>? = this.constructorRef
        if (localConstructor == null) {
            // The parameter types are the list, the primitive count, the int mask and the marker
            // type; the null passed last fills the marker slot.
            localConstructor = BookmarksResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
                bookmarks,
                count,
                mask0,
                null
        )
    }

    /**
     * Writes bookmarks before count; a null value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: BookmarksResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("bookmarks")
        listOfBookmarkAdapter.toJson(writer, value.bookmarks)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
