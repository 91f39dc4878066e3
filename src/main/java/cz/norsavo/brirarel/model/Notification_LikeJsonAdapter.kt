/*
 * Converts JSON objects to Notification.Like values and back through Moshi. fromJson matches keys
 * by their position in a fixed name list and clears one bit per defaulted key it reads. It then
 * calls either the plain constructor or the Kotlin defaults constructor, which it finds by
 * reflection and caches. toJson writes all eight properties through the same delegate adapters.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class Notification_LikeJsonAdapter(moshi: Moshi) : JsonAdapter<Notification.Like>() {
    /**
     * selectName returns a key's index in this list, so the order must match the when branches in
     * fromJson: "id" is 0 and "groupCount" is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "titleArgs", "entityId",
        "timestamp", "userPicture", "isRead", "refs", "groupCount")

    /**
     * One Long adapter serves id, entityId and timestamp in both directions.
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
    private var constructorRef: Constructor<Notification.Like>? = null

    /**
     * The capacity of 39 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 17
     * of "Notification.Like" and one ')'.
     */
    override fun toString(): String =
        StringBuilder(39).append("GeneratedJsonAdapter(").append("Notification.Like").append(')').
            toString()

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): Notification.Like {
        // Primitive fields start non-null because newInstance cannot pass null to a primitive
        // parameter; when the key is absent, the defaults constructor uses the declared default
        // instead.
        var id: Long? = 0L
        var titleArgs: List<String>? = null
        var entityId: Long? = id
        var timestamp: Long? = id
        var userPicture: String? = null
        var isRead: Boolean? = null
        var refs: List<Long>? = null
        var groupCount: Int? = 0
        // Every bit starts set. Each key read clears its own bit, so a bit still set after the
        // loop means that parameter takes its default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped together with their values; a repeated key is
            // read again, and its last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of being stored, so each variable ends as either
                    // its initial value or a parsed non-null value.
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
                    // isRead clears no bit because it has no default; if the key is absent,
                    // missingProperty throws when the object is built.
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
        reader.endObject()
        // 0xffffff20 leaves bit 5 (isRead) as the only set bit among the low eight, which happens
        // only when all seven defaulted keys were read. A body missing only "refs" leaves
        // 0xffffff60 and takes the reflective path.
        if (mask0 == 0xffffff20.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Notification.Like(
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
            val localConstructor = this.constructorRef ?: Notification.Like::class.java.
                getDeclaredConstructor(Long::class.javaPrimitiveType, List::class.java,
                Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The defaults constructor takes the eight values, then mask0 to mark which values to
            // replace with defaults, then null for the marker parameter.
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
     * Defaulted properties are written too, so the output always has all eight keys in the order
     * of options.
     */
    override fun toJson(writer: JsonWriter, value_: Notification.Like?) {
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
