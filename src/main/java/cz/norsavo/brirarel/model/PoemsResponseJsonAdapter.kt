/*
 * Converts PoemsResponse to and from JSON with Moshi, delegating each field to an adapter for its
 * type. fromJson walks the object's keys and matches each against options. It records which of the
 * three parameters were seen by clearing one bit per key in a mask. If every key appeared, it
 * calls the constructor directly. Otherwise it passes the mask to the reflective defaults
 * constructor, so missing fields get their Kotlin defaults, such as count = poems.size. toJson
 * always writes the three keys in a fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PoemsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PoemsResponse>() {
    /**
     * The order here fixes the indices 0, 1 and 2 that selectName returns, and the when branches
     * below depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("poems", "count",
			"feed_uuid")

    private val listOfPublishedAdapter: JsonAdapter<List<Poem.Published>> =
			moshi.adapter(Types.newParameterizedType(List::class.java, Poem.Published::class.java),
			emptySet(), "poems")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    private val nullableStringAdapter: JsonAdapter<String?> =
			moshi.adapter(String::class.java, emptySet(), "uuid")

    /**
     * The reflective constructor is looked up once and cached. The field is volatile so other
     * threads see the stored value, and a racing second lookup just stores an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PoemsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "PoemsResponse" + ")"

    override fun fromJson(reader: JsonReader): PoemsResponse {
        var poems: List<Poem.Published>? = null
        // 0 is only a placeholder, so a primitive int can reach the reflective constructor. The
        // count default replaces it while the count bit stays set.
        var count: Int? = 0
        var uuid: String? = null
        // All bits start set. Bit 0 stands for poems, bit 1 for count and bit 2 for uuid, and a
        // set bit tells the constructor to use that parameter's default.
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed without affecting the result.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for poems throws rather than falling back to the
                    // empty-list default.
                    poems = this.listOfPublishedAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("poems", "poems", reader)
                    _mask0 = _mask0 and 0x01.inv()
                }
                1 -> {
                    count = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
                            "count", reader)
                    _mask0 = _mask0 and 0x02.inv()
                }
                2 -> {
                    // A JSON null is accepted here and still clears the bit, so it counts as
                    // supplied. That yields uuid = null, which matches the default anyway.
                    uuid = this.nullableStringAdapter.fromJson(reader)
                   _mask0 = _mask0 and 0x04.inv()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 is -1 with the low three bits cleared, meaning all keys were present. For
        // example, {"poems":[…]} alone leaves the mask at 0xfffffffe. The reflective path then
        // sets count to poems.size and uuid to null.
        if (_mask0 == 0xfffffff8.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PoemsResponse(
                poems = poems!!,
                count = count!!,
                uuid = uuid
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PoemsResponse> = this.constructorRef ?:
                    PoemsResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                poems,
                count,
                uuid,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PoemsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("poems")
        this.listOfPublishedAdapter.toJson(writer, value_.poems)
        writer.name("count")
        this.intAdapter.toJson(writer, value_.count)
        writer.name("feed_uuid")
        // A null uuid is written as a JSON null value, which JsonWriter drops along with its name
        // unless serializeNulls is enabled.
        this.nullableStringAdapter.toJson(writer, value_.uuid)
        writer.endObject()
    }
}
