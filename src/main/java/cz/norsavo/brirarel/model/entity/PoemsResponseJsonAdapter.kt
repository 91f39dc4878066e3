/*
 * Converts PoemsResponse to and from JSON through Moshi, delegating the poems list and the count
 * to adapters obtained once from the given Moshi. fromJson records in a bitmask which fields
 * appeared, then reflectively calls PoemsResponse's default-arguments constructor so that absent
 * fields take their declared defaults. That constructor is looked up on first use and cached.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PoemsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PoemsResponse>() {
    /**
     * selectName returns 0 for poems and 1 for count, so this key order must match the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("poems", "count")

    private val listOfPublishedAdapter: JsonAdapter<List<Poem.Published>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Poem.Published::class.java),
        emptySet(),
        "poems"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    /**
     * Volatile makes a constructor cached by one thread visible to others, and a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PoemsResponse>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PoemsResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PoemsResponse {
        var poems: List<Poem.Published>? = null
        // The 0 is only a placeholder: if count is absent, its mask bit stays set and the
        // constructor computes poems.size instead.
        var count: Int? = 0
        // Each cleared bit marks a property that was present in the JSON, so its default is not used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    poems = listOfPublishedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("poems", "poems", reader)
                    // Clears bit 0. With both fields present, mask0 ends as -4, so neither default
                    // applies.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    count = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields don't
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<PoemsResponse> = this.constructorRef
            ?: PoemsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // A null poems is passed when absent, and the set bit 0 makes the constructor use
        // emptyList() instead.
        return localConstructor.newInstance(poems, count, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: PoemsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("poems")
        listOfPublishedAdapter.toJson(writer, value.poems)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
