/*
 * Reads and writes ChatInfo JSON by field name. When a field is absent, the class's own defaults
 * are used. The reader tracks which constructor parameters were read in a bit mask. If both were
 * read, it calls the primary constructor. Otherwise it calls the Kotlin default-arguments
 * constructor through reflection and caches it in a volatile field.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChatInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChatInfo>() {
    /**
     * The order of these names sets the indexes that selectName returns: 0 for firebase_uid, 1 for
     * allow_message and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firebase_uid", "allow_message")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "uid")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "canChat")

    /**
     * Caches the reflective constructor after its first lookup. Because the field is volatile,
     * other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<ChatInfo>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter").append('(').append("ChatInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ChatInfo {
        var uid: String? = null
        var canChat: Boolean? = null
        // Each set bit marks a parameter that was not read and takes its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is accepted here and still clears the bit, so the uid
                    // stays null instead of taking a default.
                    uid = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    canChat = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("canChat", "allow_message", reader)
                    mask = mask and 2.inv()
                }

                -1 -> {
                    // Unknown fields are skipped with their values. A repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4. If only firebase_uid was read, the mask is -2, so
        // the code falls through to the defaults constructor.
        if (mask == -4) {
            // All parameters were read, so the primary constructor can be used
            return ChatInfo(uid, canChat!!)
        }
        val _constructor = constructorRef
            ?:
            ChatInfo::class.java.getDeclaredConstructor(String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
        // The false here only fills the primitive slot. Bit 1 of the mask makes the constructor
        // apply canChat's declared default instead.
        return _constructor.newInstance(uid, canChat ?: false, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ChatInfo?) {
        if (value_ == null) {
            // A null value can't be written here, so it is rejected before the object starts.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("firebase_uid")
        nullableStringAdapter.toJson(writer, value_.uid)
        writer.name("allow_message")
        booleanAdapter.toJson(writer, value_.canChat)
        writer.endObject()
    }
}
