/*
 * Converts a Books object to and from a JSON object with keys "id", "type" and "response", using
 * one Moshi adapter per value. fromJson records in a bitmask which keys it saw. It builds Books
 * directly when all three are present, or through a cached reflective default-argument constructor
 * otherwise. toJson always writes all three keys in fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BooksJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Books>() {
    /**
     * selectName returns a key's index in this list, so cases 0, 1 and 2 below are id, type and
     * response, and any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "response")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "type")

    private val booksResponseAdapter: JsonAdapter<BooksResponse> =
        moshi.adapter(
            BooksResponse::class.java,
            emptySet(),
            "response",
        )

    // Cached synthetic constructor that fills in defaults for missing properties
    @Volatile
    private var constructorRef: Constructor<Books>? = null

    /**
     * Capacity 27 is exactly the length of "GeneratedJsonAdapter(Books)": 21 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Books").append(')')
        }

    override fun fromJson(reader: JsonReader): Books {
        var id: Long? = 0L
        var type: Int? = 0
        var response: BooksResponse? = null

        reader.beginObject()
        // All bits start set, and each key found clears its bit (id bit 0, type bit 1, response
        // bit 2), so a bit still set marks a missing property; a repeated key just overwrites the
        // value.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                    mask0 = mask0 and 2.inv()
                }

                2 -> {
                    response = booksResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "response",
                        "response",
                        reader,
                    )

                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was present; for example,
        // without "type" mask0 is -6 and the else branch runs.
        return if (mask0 == -8) {
            Books(
                id = id!!,
                type = type!!,
                response = response!!,
            )
        } else {
            // Kotlin's synthetic default-argument constructor takes the mask as a trailing int and
            // uses a parameter's default wherever its bit is set. Concurrent first calls may each
            // look it up, which only repeats the same work.
            val localConstructor: Constructor<Books> =
                this.constructorRef
                    ?: Books::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                        BooksResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            localConstructor.newInstance(
                id,
                type,
                response,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Books?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("response")
        booksResponseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
