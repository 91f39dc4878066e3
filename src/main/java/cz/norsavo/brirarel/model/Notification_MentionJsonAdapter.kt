/*
 * Reads and writes Notification.Mention as a JSON object with Moshi, using one delegate adapter
 * per field type. fromJson tracks in a bit mask which keys with defaults were present. It builds
 * the value directly when all of them were present, and otherwise through the cached Kotlin
 * defaults constructor. toJson emits every property in a fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Notification_MentionJsonAdapter(moshi: Moshi) : JsonAdapter<Notification.Mention>() {
    /**
     * The branch numbers in fromJson are indices into this list, so reordering names here changes
     * which variable each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "titleArgs", "entityId",
        "timestamp", "userPicture", "isRead", "refs", "groupCount")

    /**
     * Shared by the three Long fields id, entityId and timestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "titleArgs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "userPicture")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "isRead")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
        "refs")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "groupCount")

    @Volatile
    private var constructorRef: Constructor<Notification.Mention>? = null

    /**
     * 42 equals 21 characters for "GeneratedJsonAdapter(" plus 20 for "Notification.Mention" plus
     * the closing parenthesis.
     */
    override fun toString(): String =
        StringBuilder(42).append("GeneratedJsonAdapter(").append("Notification.Mention").append(')').
            toString()

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Notification.Mention {
        // entityId and timestamp copy this 0L, and groupCount starts at 0, so every primitive
        // argument to newInstance is non-null even when its key never appears.
        var id: Long? = 0L
        var titleArgs: List<String>? = null
        var entityId: Long? = id
        var timestamp: Long? = id
        var userPicture: String? = null
        var isRead: Boolean? = null
        var refs: List<Long>? = null
        var groupCount: Int? = 0
        // -1 has every bit set; bit n stands for constructor parameter n, and a set bit asks the
        // defaults constructor to use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys are matched against options, and any key outside the list is skipped with its
            // value rather than raising an error.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value throws unexpectedNull right away, so no defaulted field can
                    // reach the constructor as null.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    titleArgs = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "titleArgs", "titleArgs", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    entityId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
                        "entityId", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
                        "timestamp", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    userPicture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "userPicture", "userPicture", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    // Parsing isRead leaves mask0 unchanged since the parameter has no default; a
                    // body without it fails later with missingProperty.
                    isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead",
                        "isRead", reader)
                }
                6 -> {
                    refs = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refs",
                        "refs", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    groupCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "groupCount", "groupCount", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        // endObject consumes the closing brace, so the reader is positioned after this object when
        // the method returns.
        reader.endObject()
        // For example, a body that lacks only "groupCount" leaves bit 7 set, giving 0xffffffa0.
        // That differs from 0xffffff20, so construction goes through reflection.
        if (mask0 == 0xffffff20.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Notification.Mention(
                id!!,
                titleArgs as List<String>,
                entityId!!,
                timestamp!!,
                userPicture as String,
                isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
                refs as List<Long>,
                groupCount!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Notification.Mention::class.java.
                getDeclaredConstructor(Long::class.javaPrimitiveType, List::class.java,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Caching here means getDeclaredConstructor runs only until a lookup has been
                    // stored.
                    this.constructorRef = it
                }
            // Arguments follow the parameter types given above: the eight values, then mask0 as
            // the Int that selects defaults, then null for the DEFAULT_CONSTRUCTOR_MARKER slot.
            return localConstructor.newInstance(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
                refs,
                groupCount,
                mask0,
                null
            )
        }
    }

    /**
     * Each property is written under the same key fromJson reads, so output of this adapter parses
     * back without taking any defaults.
     */
    override fun toJson(writer: JsonWriter, value_: Notification.Mention?) {
        // A null value throws here instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("titleArgs")
        listOfStringAdapter.toJson(writer, value_.titleArgs)
        writer.name("entityId")
        longAdapter.toJson(writer, value_.entityId)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.name("userPicture")
        stringAdapter.toJson(writer, value_.userPicture)
        writer.name("isRead")
        booleanAdapter.toJson(writer, value_.isRead)
        writer.name("refs")
        listOfLongAdapter.toJson(writer, value_.refs)
        writer.name("groupCount")
        intAdapter.toJson(writer, value_.groupCount)
        writer.endObject()
    }
}
