/*
 * Converts CommentRequest.Generic to and from a JSON object with a single "text" key. fromJson
 * skips every other key and rejects a null text. It passes the parsed text and a presence mask to
 * the default-arguments constructor, which it finds by reflection once and caches in a volatile
 * field. If text is absent, the mask keeps bit 0 set and the constructor uses the declared
 * default. toJson always writes the text key.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CommentRequest_GenericJsonAdapter(
        moshi: Moshi
) : JsonAdapter<CommentRequest.Generic>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    @Volatile
    private var constructorRef: Constructor<CommentRequest.Generic>? = null

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("CommentRequest.Generic").append(')')
    }

    override fun fromJson(reader: JsonReader): CommentRequest.Generic {
        var text: String? = null
        reader.beginObject()
        // Example: {"text":"hi","x":1} skips x and clears bit 0, so mask0 becomes 0xfffffffe; for
        // {} it stays -1.
        var mask0: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                reader.skipName()
                reader.skipValue()
                }
                0 -> {
                text = stringAdapter.fromJson(reader)
                if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                        }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                }
        }
        reader.endObject()
        var localConstructor: Constructor<CommentRequest.Generic>? = this.constructorRef
        if (localConstructor == null) {
            // Looks up the (String, int, marker) constructor; the null argument below fills the
            // marker parameter.
            localConstructor = CommentRequest.Generic::class.java.getDeclaredConstructor(String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = localConstructor
        }
        return localConstructor.newInstance(
                text,
                mask0,
                null
        )
    }

    /**
     * The text property comes from the sealed parent class CommentRequest.
     */
    override fun toJson(writer: JsonWriter, value: CommentRequest.Generic?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }
}
