/*
 * Reads and writes Notification.Comment as a JSON object with eight fixed keys, using one Moshi
 * adapter per property type. fromJson records which keys arrived in a bit mask. When every
 * defaulted key was present, it calls the primary constructor. Otherwise it reflectively calls the
 * Kotlin defaults constructor and caches it in constructorRef for later calls. toJson writes every
 * property, so its output takes the direct branch when read back.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Notification_CommentJsonAdapter(
        moshi: Moshi
) : JsonAdapter<Notification.Comment>() {
    /**
     * The index in this list is what selectName returns, so the order must match the when branches
     * and the mask bits in fromJson; keys are matched exactly, camelCase included.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "titleArgs", "entityId",
            "timestamp", "userPicture", "isRead", "refs", "groupCount")
    /**
     * One Long adapter serves id, entityId and timestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "titleArgs")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userPicture")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRead")
    /**
     * javaObjectType gives the boxed Long, which a generic list element type needs.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "refs")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "groupCount")

    /**
     * Resolved lazily on the first partial document; concurrent first calls may each look it up
     * and store it, with the same result.
     */
    @Volatile
    private var constructorRef: Constructor<Notification.Comment>? = null

    override fun toString(): String {
        return StringBuilder(42).append("GeneratedJsonAdapter(").append("Notification.Comment").append(')').toString()
    }

    override fun fromJson(reader: JsonReader): Notification.Comment {
        var localConstructor = constructorRef
        // Starts with all bits set; bit n stands for constructor parameter n (id is 0x1,
        // groupCount 0x80) and is cleared once that key is read.
        var mask = -1
        // Placeholders for absent keys; when a bit stays set, the defaults constructor ignores the
        // passed value and computes the declared default.
        var id: Long? = 0L
        var titleArgs: List<String>? = null
        var entityId: Long? = 0L
        var timestamp: Long? = 0L
        var userPicture: String? = null
        var isRead: Boolean? = null
        var refs: List<Long>? = null
        var groupCount: Int? = 0

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, unlike a missing key, which leaves the
                    // mask bit set and falls back to the default.
                    val x = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    id = x
                    // 0xffffffff - 0x1 is every bit but bit 0, so and-ing clears only id's bit.
                    mask = mask and (0xffffffff - 0x1).toInt()
                }
                1 -> {
                    val x = listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("titleArgs", "titleArgs", reader)
                    titleArgs = x
                    mask = mask and (0xffffffff - 0x2).toInt()
                }
                2 -> {
                    val x = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("entityId", "entityId", reader)
                    entityId = x
                    mask = mask and (0xffffffff - 0x4).toInt()
                }
                3 -> {
                    val x = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    timestamp = x
                    mask = mask and (0xffffffff - 0x8).toInt()
                }
                4 -> {
                    val x = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("userPicture", "userPicture", reader)
                    userPicture = x
                    mask = mask and (0xffffffff - 0x10).toInt()
                }
                5 -> {
                    val x = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isRead", "isRead", reader)
                    isRead = x
                    // isRead has no default value, so its mask bit stays set
                }
                6 -> {
                    val x = listOfLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("refs", "refs", reader)
                    refs = x
                    mask = mask and (0xffffffff - 0x40).toInt()
                }
                7 -> {
                    val x = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("groupCount", "groupCount", reader)
                    groupCount = x
                    mask = mask and (0xffffffff - 0x80).toInt()
                }
            }
        }
        reader.endObject()
        // Only bit 0x20, which belongs to isRead, can remain set. Example: a document lacking only
        // refs ends with mask 0xffffff60, so the else branch runs and refs gets its default.
        return if (mask == 0xffffff20.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            val _id = id!!
            val _titleArgs = titleArgs!!
            val _entityId = entityId!!
            val _timestamp = timestamp!!
            val _userPicture = userPicture!!
            // A document without isRead fails on both branches, even if every other key is
            // present.
            val _isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader)
            val _refs = refs!!
            val _groupCount = groupCount!!
            Notification.Comment(_id, _titleArgs, _entityId, _timestamp, _userPicture, _isRead, _refs,
                    _groupCount)
        } else {
            // Reflectively invoke the synthetic defaults constructor with the mask
            if (localConstructor == null) {
                // The parameter list is the eight property types, then an Int for the mask and
                // Moshi's marker type for the trailing slot.
                @Suppress("UNCHECKED_CAST")
                localConstructor = Notification.Comment::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType, List::class.java,
                        Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, String::class.java,
                        Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    constructorRef = it
                }
            }
            // Primitive parameters receive the boxed values, and null is passed for the marker
            // slot.
            localConstructor.newInstance(id, titleArgs, entityId, timestamp, userPicture,
                    isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
                    refs, groupCount, mask, null)
        }
    }

    /**
     * Writes all eight keys in the fixed order, with the same names fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value_: Notification.Comment?) {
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
