/*
 * Converts RawNotification to and from a JSON object with seven keys, passing each value through
 * an adapter from the Moshi instance; one Long adapter serves id, entity_id and timestamp.
 * Decoding fills local variables in any key order, clears one mask bit per defaulted parameter it
 * sees, and hands the values and the mask to a reflected constructor that is cached after first
 * use. timestamp and is_read have no default, so their absence throws, and an explicit null for
 * any key throws. Encoding writes all seven keys in the same order.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RawNotificationJsonAdapter(moshi: Moshi) : JsonAdapter<RawNotification>() {
    /**
     * Positions 0 to 6 are the branch numbers in fromJson, so reordering these names breaks the
     * mapping.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("id", "event", "title_args", "entity_id", "timestamp", "is_read",
                    "user_picture")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "event")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "titleArgs")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isRead")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userPicture")

    @Volatile
    private var constructorRef: Constructor<RawNotification>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RawNotification").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): RawNotification {
        // These 0 placeholders are always passed but ignored while their mask bit stays set, so an
        // absent id, event or entity_id becomes -1 rather than 0.
        var id: Long = 0
        var event: Int = 0
        var titleArgs: List<String>? = null
        var entityId: Long = 0
        var timestamp: Long? = null
        var isRead: Boolean? = null
        var userPicture: String? = null
        // Cleared bits mark defaulted parameters that were present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Bit n matches the n-th constructor parameter: id 0, event 1, titleArgs 2,
                    // entityId 3, userPicture 6. timestamp (4) and isRead (5) have no defaults and
                    // are never cleared. For example, with only id and user_picture present, mask
                    // ends as 0xffffffbe, so event, title_args and entity_id become -1, an empty
                    // list and -1.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    event = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    titleArgs = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "titleArgs", "title_args", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    entityId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
                            "entity_id", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                            "timestamp", reader)
                }
                5 -> {
                    isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead",
                            "is_read", reader)
                }
                6 -> {
                    userPicture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "userPicture", "user_picture", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // selectName returns -1 for names not in options. The name and its whole value
                    // are skipped so that unrecognized keys do not fail the decode.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looks up the constructor overload that takes the seven values, an Int mask and a marker
        // type; the reflective lookup runs once and is then kept in constructorRef.
        val localConstructor = constructorRef ?: RawNotification::class.java.getDeclaredConstructor(
                Long::class.java, Int::class.java, List::class.java, Long::class.java,
                Long::class.java, Boolean::class.java, String::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // A null titleArgs or userPicture reaches this call only while its bit is set, so the
        // declared default replaces it.
        return localConstructor.newInstance(id, event, titleArgs, entityId, timestamp ?: throw
        Util.missingProperty("timestamp", "timestamp", reader), isRead ?: throw Util.missingProperty(
                "isRead", "is_read", reader), userPicture, mask, /*DefaultConstructorMarker*/null)
    }

    override fun toJson(writer: JsonWriter, value: RawNotification?) {
        // Null values are rejected here; callers that need null support wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("event")
        intAdapter.toJson(writer, value.event)
        writer.name("title_args")
        listOfStringAdapter.toJson(writer, value.titleArgs)
        writer.name("entity_id")
        longAdapter.toJson(writer, value.entityId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value.timestamp)
        writer.name("is_read")
        booleanAdapter.toJson(writer, value.isRead)
        writer.name("user_picture")
        stringAdapter.toJson(writer, value.userPicture)
        writer.endObject()
    }
}
