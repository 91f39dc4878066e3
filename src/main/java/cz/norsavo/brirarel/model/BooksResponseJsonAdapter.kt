/*
 * Converts BooksResponse to and from a JSON object with keys "books" and "count", reading the list
 * through a Moshi adapter for List<Book> and the count through an Int adapter. fromJson tracks
 * seen keys in a bitmask, as the Books adapter does. It uses the plain constructor only when both
 * keys were present, and a cached reflective default-argument constructor otherwise.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BooksResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BooksResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("books", "count")

    private val listOfBookAdapter: JsonAdapter<List<Book>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Book::class.java), emptySet(), "books")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "count")

    // Cached synthetic constructor that fills in defaults for missing properties
    @Volatile
    private var constructorRef: Constructor<BooksResponse>? = null

    /**
     * Capacity 35 matches "GeneratedJsonAdapter(BooksResponse)": 21 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("BooksResponse").append(')')
        }

    override fun fromJson(reader: JsonReader): BooksResponse {
        var books: List<Book>? = null
        // These are placeholders only; for an absent key the mask makes the constructor substitute
        // the default instead.
        var count: Int? = 0

        reader.beginObject()
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    books = listOfBookAdapter.fromJson(reader) ?: throw Util.unexpectedNull("books", "books", reader)

                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    // An explicit JSON null count throws rather than falling back to books.size.
                    count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)

                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 means bits 0 and 1 were both cleared. If only "books" came, mask0 is -2, so the
        // default computes count as books.size, for example 3 for a three-book list.
        return if (mask0 == -4) {
            BooksResponse(
                books = books!!,
                count = count!!,
            )
        } else {
            // MutableList::class.java is java.util.List, the erased type of the books parameter in
            // the synthetic constructor.
            val localConstructor: Constructor<BooksResponse> =
                this.constructorRef
                    ?: BooksResponse::class.java.getDeclaredConstructor(
                        MutableList::class.java,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                books,
                count,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: BooksResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("books")
        listOfBookAdapter.toJson(writer, value_.books)
        writer.name("count")
        intAdapter.toJson(writer, value_.count)
        writer.endObject()
    }
}
