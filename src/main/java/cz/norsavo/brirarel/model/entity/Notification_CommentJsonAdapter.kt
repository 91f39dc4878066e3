/*
 * Moshi adapter that converts Notification.Comment to and from a JSON object with the keys id,
 * titleArgs, entityId, timestamp, userPicture and isRead. fromJson reads the keys in any order
 * into locals and records in a bitmask which of the first five keys were present. It then builds
 * the object through the class's synthetic defaults constructor, so absent keys take their
 * declared defaults. toJson writes all six fields back in a fixed order, and the reflected
 * constructor is cached across calls.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Notification_CommentJsonAdapter(moshi: Moshi) : JsonAdapter<Notification.Comment>()
    {
 /**
  * selectName returns a key's index in this list, 0 to 5, which the when in fromJson matches on,
  * or -1 for any other key.
  */
 private val options: JsonReader.Options = JsonReader.Options.of("id", "titleArgs", "entityId",
         "timestamp", "userPicture", "isRead")

 /**
  * Shared by all three Long fields, id, entityId and timestamp.
  */
 private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
        "id")

 private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "titleArgs")

 private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userPicture")

 private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "isRead")

    /**
     * The capacity 42 fits the result exactly: "GeneratedJsonAdapter(" is 21 characters,
     * "Notification.Comment" is 20 and ")" is 1.
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("Notification.Comment").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<Notification.Comment>? = null

    public override fun fromJson(reader: JsonReader): Notification.Comment {
        var id: Long = 0L
        var titleArgs: List<String>? = null
        var entityId: Long = 0L
        var timestamp: Long = 0L
        var userPicture: String? = null
        var isRead: Boolean? = null
        // All bits start set, meaning "use the default" for every parameter. Each key that is read
        // clears its own bit: bit 0 for id up to bit 4 for userPicture.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed and ignored, so extra server fields do not fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a present key throws instead of falling back to
                    // the default.
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    // For example, input with only id and isRead leaves the mask at 0xfffffffe, so
                    // the constructor still applies defaults for titleArgs, entityId, timestamp
                    // and userPicture.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    titleArgs = this.listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("titleArgs", "titleArgs", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    entityId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId", "entityId",
                            reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    timestamp = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp",
                            reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    userPicture = this.stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("userPicture", "userPicture", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // isRead has no mask bit because it has no default. It is checked after the
                    // loop instead.
                    isRead = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead", "isRead",
                            reader)
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: Notification.Comment::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, List::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
        // The placeholder 0L or null passed for an absent key is ignored because its mask bit is
        // still set. The trailing null fills the marker parameter. A missing isRead throws before
        // the constructor runs.
        return localConstructor.newInstance(
            id,
            titleArgs,
            entityId,
            timestamp,
            userPicture,
            isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
            mask0,
            null
        )
    }

    /**
     * Always emits all six keys, with no nulls, since every field is non-null.
     */
    public override fun toJson(writer: JsonWriter, value: Notification.Comment?) {
        // Null input is rejected here, so callers must use nullSafe() to write a null as JSON
        // null.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("titleArgs")
        this.listOfStringAdapter.toJson(writer, value.titleArgs)
        writer.name("entityId")
        this.longAdapter.toJson(writer, value.entityId)
        writer.name("timestamp")
        this.longAdapter.toJson(writer, value.timestamp)
        writer.name("userPicture")
        this.stringAdapter.toJson(writer, value.userPicture)
        writer.name("isRead")
        this.booleanAdapter.toJson(writer, value.isRead)
        writer.endObject()
    }
}
