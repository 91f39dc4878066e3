/*
 * Converts between Drafts and a JSON object holding "response" and "id". fromJson walks the
 * object's names, decodes the known ones through the Moshi adapters built in the constructor,
 * skips the rest, and records in a bit mask which fields were seen. It then builds Drafts through
 * the reflective default-value constructor, which is cached after first use. toJson always writes
 * both fields in a fixed order.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DraftsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Drafts>() {

    /**
     * Order matters here: selectName returns 0 for "response" and 1 for "id", matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response", "id")

    private val draftsResponseAdapter: JsonAdapter<DraftsResponse> =
        moshi.adapter(DraftsResponse::class.java, emptySet(), "response")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Volatile so a constructor cached by one thread is seen by others; if two threads race, the
     * only effect is a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Drafts>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Drafts)"

    override fun fromJson(reader: JsonReader): Drafts {
        // Every bit starts set, meaning "use the parameter's default", and reading a field clears
        // its bit. With both keys present the mask ends as -4 (0xfffffffc).
        var mask0: Int = -1
        var response: DraftsResponse? = null
        var id: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null is rejected here rather than treated as a missing key.
                    response = draftsResponseAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("response", "response", reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<Drafts>? = this.constructorRef
        return if (localConstructor == null) {
            val constructor = Drafts::class.java
                .getDeclaredConstructor(DraftsResponse::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(response, id, mask0, null)
        } else {
            localConstructor.newInstance(response, id, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: Drafts?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        draftsResponseAdapter.toJson(writer, value.response)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
