/*
 * Maps JSON objects to Notification.Publish values and back, mirroring the Like adapter field for
 * field. fromJson reads each known key through a Long, List<String>, String or Boolean delegate.
 * It clears one mask bit per optional parameter it sees and skips unknown keys along with their
 * values. It then calls the reflected default-arguments constructor, cached after the first call,
 * with the mask. toJson writes every property back in the name-table order.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Notification_PublishJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification.Publish>() {
    /**
     * The position of each name is its selectName result, so reordering this table requires
     * renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "titleArgs",
        "entityId", "timestamp", "userPicture", "isRead")

    /**
     * id, entityId and timestamp all share this Long delegate.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
        "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(), "titleArgs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "userPicture")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isRead")

    /**
     * Holds the constructor after the first lookup. The field is volatile, so other threads see
     * the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<Notification.Publish>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Notification.Publish)"

    override fun fromJson(reader: JsonReader): Notification.Publish {
        // Absent keys leave these values in place, but the constructor discards them wherever the
        // matching mask bit remains set.
        var id: Long? = 0L
        var titleArgs: List<String>? = null
        var entityId: Long? = 0L
        var timestamp: Long? = 0L
        var userPicture: String? = null
        var isRead: Boolean? = null
        // Each cleared bit marks a parameter that was read; set bits fall back to the
        // constructor's default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Explicit nulls are rejected with unexpectedNull, which names the property
                    // and the reader's path.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    // Bits 0 to 4 map to id, titleArgs, entityId, timestamp and userPicture. For
                    // example, reading only titleArgs and isRead gives mask0 = 0xfffffffd.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    titleArgs = listOfStringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("titleArgs", "titleArgs", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    entityId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
                        "entityId", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "timestamp", "timestamp", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    userPicture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userPicture", "userPicture", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                // There is no mask bit for isRead, so an absent isRead is only caught at
                // construction.
                5 -> isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead",
                    "isRead", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The lookup fixes the parameter types: long, List, long, long, String, boolean, then the
        // int mask and a marker. A change to Publish's constructor must be reflected here.
        val localConstructor: Constructor<Notification.Publish> = this.constructorRef
            ?: Notification.Publish::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
                List::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
                String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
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

    override fun toJson(writer: JsonWriter, value: Notification.Publish?) {
        // A null value throws here; nullable output requires wrapping this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("titleArgs")
        listOfStringAdapter.toJson(writer, value.titleArgs)
        writer.name("entityId")
        longAdapter.toJson(writer, value.entityId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("userPicture")
        stringAdapter.toJson(writer, value.userPicture)
        writer.name("isRead")
        booleanAdapter.toJson(writer, value.isRead)
        writer.endObject()
    }
}
