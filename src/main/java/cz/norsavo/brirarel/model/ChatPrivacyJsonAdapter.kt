/*
 * Reads and writes ChatPrivacy JSON, which has a single visibility field handled by a nested
 * ModelProfileVisibility adapter. Bit 0 of a mask records whether visibility was read. When it
 * was, the primary constructor is called directly. When it was missing, a cached reflective
 * default-arguments constructor applies Friends.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatPrivacyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatPrivacy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("visibility")

    private val modelProfileVisibilityAdapter: JsonAdapter<ModelProfileVisibility> =
        moshi.adapter(ModelProfileVisibility::class.java, emptySet(), "visibility")

    /**
     * Holds the reflective constructor after its first lookup so that later reads without
     * visibility skip the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChatPrivacy>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter").append('(').append("ChatPrivacy").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatPrivacy {
        var visibility: ModelProfileVisibility? = null
        // Each set bit marks a parameter that was not read and takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    visibility = modelProfileVisibilityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("visibility", "visibility", reader)
                    mask = mask and 1.inv()
                }

                -1 -> {
                    // Every field other than visibility is ignored together with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, which means visibility was read and is not null.
        if (mask == -2) {
            // All parameters were read, so the primary constructor can be used
            return ChatPrivacy(visibility as ModelProfileVisibility)
        }
        val _constructor = constructorRef
            ?:
            ChatPrivacy::class.java.getDeclaredConstructor(ModelProfileVisibility::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // When visibility is absent it is null here. The mask still has bit 0 set, so the
        // constructor substitutes Friends.
        return _constructor.newInstance(visibility, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ChatPrivacy?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("visibility")
        modelProfileVisibilityAdapter.toJson(writer, value_.visibility)
        writer.endObject()
    }
}
