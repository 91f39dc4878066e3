/*
 * Converts between DraftsResponse and a JSON object with "drafts" and "count". It follows the same
 * pattern as the Drafts adapter: known names are decoded, others are skipped, and a bit mask of
 * seen fields lets the reflective default-value constructor fill in whatever was absent.
 * Converting each list element is left to Moshi's adapter for Poem.Published.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DraftsResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DraftsResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("drafts", "count")

    /**
     * Types.newParameterizedType keeps the element type, which a plain List::class.java would lose
     * to erasure.
     */
    private val listOfPublishedAdapter: JsonAdapter<List<Poem.Published>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Poem.Published::class.java),
                emptySet(), "drafts")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<DraftsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(DraftsResponse)"

    override fun fromJson(reader: JsonReader): DraftsResponse {
        var mask0: Int = -1
        var drafts: List<Poem.Published>? = null
        var count: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    drafts = listOfPublishedAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("drafts", "drafts", reader)
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
                1 -> {
                    count = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("count", "count", reader)
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<DraftsResponse>? = this.constructorRef
        // Because count defaults to drafts.size, the input {"drafts":[a,b,c]} leaves mask0 at -2.
        // Bit 1 stays set, so the constructor computes count as 3. When neither key is present,
        // both bits stay set, giving an empty list and count 0. An explicit count is kept even if
        // it differs from the list size.
        return if (localConstructor == null) {
            val constructor = DraftsResponse::class.java
                .getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
            constructor.newInstance(drafts, count, mask0, null)
        } else {
            localConstructor.newInstance(drafts, count, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: DraftsResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("drafts")
        listOfPublishedAdapter.toJson(writer, value.drafts)
        writer.name("count")
        intAdapter.toJson(writer, value.count)
        writer.endObject()
    }
}
