/*
 * Converts Poems to and from a JSON object with the keys id, type and response. fromJson reads
 * each known key through a delegate adapter, clears that key's bit in a presence mask and skips
 * unknown keys. It then passes the values and the mask to a cached reflective constructor, so
 * absent keys take the defaults declared in Poems: -1, Type.GENERIC and a new PoemsResponse().
 * toJson always writes all three keys.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PoemsJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Poems>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
            "response")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "type")

    private val poemsResponseAdapter: JsonAdapter<PoemsResponse> =
            moshi.adapter(PoemsResponse::class.java, emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<Poems>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Poems)"

    override fun fromJson(reader: JsonReader): Poems {
        reader.beginObject()
        var id: Long = 0L
        var type: Int = 0
        var response: PoemsResponse? = null
        // Bit 0 is id, bit 1 is type and bit 2 is response. For an object holding only type 1,
        // just bit 1 is cleared, giving -3, so id becomes -1 and response a new PoemsResponse()
        // while type is 1.
        var mask = -1L
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask = mask and 0xfffffffeL
                }
                1 -> {
                    type = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask = mask and 0xfffffffdL
                }
                2 -> {
                    // An explicit null response throws instead of taking the default, unlike a
                    // missing response key.
                    response = this.poemsResponseAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("response", "response", reader)
                    mask = mask and 0xfffffffbL
                }
                -1 -> {
                    // Unknown keys are skipped as a name and value pair so that the loop stays
                    // aligned on the next member.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Properties missing from the JSON are filled with their defaults by the synthetic constructor
        @Suppress("RemoveRedundantQualifierName")
        val constructorRef = this.constructorRef ?: kotlin.run {
            // The signature is the three property types plus the Int mask and the marker, and it
            // has to follow any change to the Poems constructor parameters.
            this.constructorRef = Poems::class.java.getDeclaredConstructor(Long::class.java,
                    Int::class.java, PoemsResponse::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef!!
        }
        // The low 32 bits of mask carry the three presence flags; null fills the marker argument.
        return constructorRef.newInstance(id, type, response, mask.toInt(), null)
    }

    override fun toJson(writer: JsonWriter, value: Poems?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)

        writer.name("type")
        this.intAdapter.toJson(writer, value.type)

        writer.name("response")
        this.poemsResponseAdapter.toJson(writer, value.response)

        writer.endObject()
    }
}
