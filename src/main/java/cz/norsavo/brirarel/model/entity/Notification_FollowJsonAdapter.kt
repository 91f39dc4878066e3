/*
 * Moshi adapter for Notification.Follow that handles the same six keys, id, titleArgs, entityId,
 * timestamp, userPicture and isRead, as the Comment adapter. fromJson accepts keys in any order
 * and skips unknown ones. It tracks which of the first five keys were seen in a bitmask and passes
 * that mask to the class's synthetic defaults constructor, so missing keys get their declared
 * defaults while isRead is mandatory. toJson writes every field back in a fixed key order.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class Notification_FollowJsonAdapter(moshi: Moshi) : JsonAdapter<Notification.Follow>() {
    /**
     * Index order here must match the when branches in fromJson, because selectName returns the
     * position of the matched key or -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "titleArgs", "entityId",
            "timestamp", "userPicture", "isRead")

    /**
     * Reused for the id, entityId and timestamp fields.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "titleArgs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userPicture")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isRead")

    /**
     * "GeneratedJsonAdapter(" (21 characters) plus "Notification.Follow" (19) plus ")" (1) gives
     * exactly the 41-character capacity.
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Notification.Follow").append(')')
    }

    @Volatile
    private var constructorRef: Constructor<Notification.Follow>? = null

    public override fun fromJson(reader: JsonReader): Notification.Follow {
        var id: Long = 0L
        var titleArgs: List<String>? = null
        var entityId: Long = 0L
        var timestamp: Long = 0L
        var userPicture: String? = null
        var isRead: Boolean? = null
        // -1 has every bit set. Reading a key clears its bit, from bit 0 for id to bit 4 for
        // userPicture, so any bit still set tells the constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Both the name and its value must be consumed to keep the reader positioned
                    // at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present key whose value is null fails with an error naming the field,
                    // rather than using the default.
                    id = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    titleArgs = this.listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("titleArgs", "titleArgs", reader)
                    // For example, after reading id and titleArgs the mask is -1 and 0xfffffffe
                    // and 0xfffffffd, which is 0xfffffffc, so only entityId, timestamp and
                    // userPicture stay defaulted.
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
                    // No bit is cleared here because isRead has no default. Its absence is caught
                    // when the constructor arguments are built.
                    isRead = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead", "isRead",
                            reader)
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructorRef ?: Notification.Follow::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, List::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stores the looked-up constructor so later calls skip getDeclaredConstructor.
            this.constructorRef = it }
        // The arguments follow the parameter types given to getDeclaredConstructor: the six
        // fields, then the mask and a null marker. Values for keys that were absent are overridden
        // by the defaults because their mask bits are set.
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
     * Writes each field unconditionally through its typed adapter, producing one JSON object per
     * value.
     */
    public override fun toJson(writer: JsonWriter, value: Notification.Follow?) {
        // Null is refused, so nullable output requires wrapping this adapter with nullSafe().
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
