/*
 * Converts Notifications to and from a JSON object with the keys "response" and "id", passing each
 * value to an adapter obtained from Moshi. Reading collects the fields it finds into locals and
 * clears one mask bit for each. It then builds the object through the Kotlin defaults constructor,
 * so absent keys take the class's defaults. Writing always emits both keys in a fixed order.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Notifications>() {
    /**
     * The order of the names matters: selectName returns 0 for "response" and 1 for "id", which
     * match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response", "id")

    private val notificationsResponseAdapter: JsonAdapter<NotificationsResponse> =
        moshi.adapter(
            NotificationsResponse::class.java,
            emptySet(),
            "response",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.java,
            emptySet(),
            "id",
        )

    /**
     * Caches the reflective constructor lookup. Concurrent first reads may each perform the
     * lookup, and whichever result is stored is reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<Notifications>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Notifications)"

    override fun fromJson(reader: JsonReader): Notifications {
        var response: NotificationsResponse? = null
        var id: Int? = 0

        // Bit 0 tracks "response" and bit 1 tracks "id", and all bits start set. With only
        // "response" present the mask becomes -2, so id keeps its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default. A
                    // repeated key overwrites the earlier value.
                    response =
                        notificationsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "response",
                            "response",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }

                1 -> {
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader,
                    )
                    mask0 = mask0 and 0xfffffffdL.toInt()
                }
            }
        }
        reader.endObject()
        // The defaults constructor fills in every parameter whose mask bit is still set.
        val localConstructor: Constructor<Notifications> =
            this.constructorRef ?: Notifications::class.java.getDeclaredConstructor(
                NotificationsResponse::class.java,
                Integer.TYPE,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        val result =
            localConstructor.newInstance(
                response,
                id,
                mask0,
                null,
            )
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: Notifications?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("response")
        notificationsResponseAdapter.toJson(writer, value.response)
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
