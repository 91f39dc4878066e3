/*
 * Converts between JSON objects and Poems values with Moshi. Keys are matched by index against the
 * options table, and each key read clears one bit of a mask. The mask then picks either the direct
 * constructor or a cached reflective one that fills in the declared defaults for absent keys.
 * toJson always writes all three keys, so its output reads back through the direct path.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PoemsJsonAdapter(moshi: Moshi) : JsonAdapter<Poems>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "response"
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "type")
    private val poemsResponseAdapter: JsonAdapter<PoemsResponse> =
        moshi.adapter(PoemsResponse::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<Poems>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Poems)"
    override fun fromJson(reader: JsonReader): Poems {
        var id: Long? = 0L
        var type: Int? = 0
        var response: PoemsResponse? = null
        // Bits 0, 1 and 2 stand for id, type and response; for input containing only an id key,
        // the mask becomes 0xfffffffe, so the default path supplies Type.GENERIC for type and
        // PoemsResponse() for response.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit null is an error even though the property has a default; only an
                    // absent key falls back to it.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                    mask = mask and (1).inv()
                }
                1 -> {
                    type = intAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask = mask and (1 shl 1).inv()
                }
                2 -> {
                    response = poemsResponseAdapter.fromJson(reader)
                    if (response == null) {
                        throw Util.unexpectedNull("response", "response", reader)
                    }
                    mask = mask and (1 shl 2).inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every field was present, so no defaults are needed.
        if (mask == 0xfffffff8.toInt()) {
            // 0xfffffff8 is -1 with the three low bits cleared, meaning every key was present and
            // no default is needed.
            return Poems(
                id = id as Long,
                type = type as Int,
                response = response as PoemsResponse
            )
        } else {
            // Long and Int are looked up as primitive types to match the JVM signature of the
            // synthetic defaults constructor, which takes the mask and a marker argument after the
            // three properties.
            val localConstructor: Constructor<Poems> =
                this.constructorRef ?: Poems::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    PoemsResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The marker argument is always passed as null; it only selects the synthetic
            // constructor's signature.
            return localConstructor.newInstance(
                id,
                type,
                response,
                mask,
                /*DefaultConstructorMarker*/null
            )
        }
    }

    /**
     * A null value is refused instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Poems?) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("response")
        poemsResponseAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
