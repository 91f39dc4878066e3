/*
 * Converts between JSON objects and Notification.Like values using Moshi. Reading walks the
 * object's keys through a fixed name table and hands each value to a delegate adapter for its
 * type. It also keeps a bit mask of the constructor parameters it has seen. The object is then
 * built through Kotlin's default-arguments constructor, which is looked up by reflection once and
 * cached. Writing emits all six fields in a fixed order through the same delegates.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Notification_LikeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification.Like>() {
    /**
     * selectName returns the index of a name in this table, so the order must match the when
     * branches in fromJson: 0 is id, and so on up to 5 for isRead.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "titleArgs",
        "entityId", "timestamp", "userPicture", "isRead")

    /**
     * One Long delegate is shared by id, entityId and timestamp.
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
     * Caches the reflected constructor. Concurrent first calls may each look it up, and each
     * stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Notification.Like>? = null

    override fun toString(): String = "GeneratedJsonAdapter(Notification.Like)"

    override fun fromJson(reader: JsonReader): Notification.Like {
        // These starting values only fill slots for absent keys; the constructor ignores any slot
        // whose mask bit is still set.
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
                    // A JSON null for a known key throws rather than falling back to a default. A
                    // repeated key overwrites the earlier value, and its bit is already cleared.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    // Example: if only id and isRead are present, mask0 ends as 0xfffffffe. Bits 1
                    // to 4 stay set, so titleArgs, entityId, timestamp and userPicture take the
                    // constructor's defaults.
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
                // isRead touches no mask bit. If it is absent, missingProperty reports it when the
                // instance is built.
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
        // The signature is the Kotlin default-arguments constructor: the six properties, then the
        // Int mask, then a marker parameter that receives null below.
        val localConstructor: Constructor<Notification.Like> = this.constructorRef
            ?: Notification.Like::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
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

    override fun toJson(writer: JsonWriter, value: Notification.Like?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        // Every property is written, even one equal to its default, in the same order as the name
        // table.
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
