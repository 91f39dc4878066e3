/*
 * Serializes Notification.Follow to and from JSON with Moshi. It uses the same eight keys and the
 * same delegate adapters as the CommentLike adapter. While reading, fromJson clears one mask bit
 * per defaulted property it finds. It then chooses the direct constructor when nothing is missing,
 * and otherwise the reflective default-arguments constructor held in constructorRef. toJson emits
 * every property in a fixed order. Missing isRead always fails, because that property has no
 * default.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Notification_FollowJsonAdapter(moshi: Moshi) : JsonAdapter<Notification.Follow>() {
    /**
     * Indices returned by selectName follow this order and drive both the when branches and the
     * bit each one clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "titleArgs", "entityId",
            "timestamp", "userPicture", "isRead", "refs", "groupCount")

    /**
     * Reused for the three long properties id, entityId and timestamp.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "titleArgs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userPicture")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isRead")

    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "refs")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "groupCount")

    /**
     * Looked up on first use of the reflective path and reused afterward; concurrent first calls
     * may each look it up, which is harmless since they find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Notification.Follow>? = null

    /**
     * 41 is the exact length of the result: 21 prefix characters, 19 for the type name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Notification.Follow").append(')') }

    override fun fromJson(reader: JsonReader): Notification.Follow {
        // Zero placeholders for primitives are overwritten only if their keys appear.
        var id = 0L
        var titleArgs: List<String>? = null
        var entityId = 0L
        var timestamp = 0L
        var userPicture: String? = null
        var isRead: Boolean? = null
        var refs: List<Long>? = null
        var groupCount = 0
        // Each cleared bit marks a defaulted property that was present in the JSON
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are discarded along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws; a duplicate key replaces the earlier value.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Key index n clears bit n, so bit 0 stands for id; isRead is the one index
                    // with no bit.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    titleArgs = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleArgs", "titleArgs", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    entityId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId", "entityId", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    userPicture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPicture", "userPicture", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // No mask bit for isRead because it has no default; its presence is checked at
                    // construction instead.
                    isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead", "isRead", reader)
                }
                6 -> {
                    refs = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refs", "refs", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    groupCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupCount", "groupCount", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Only bit 5 remains set in the low byte when all seven defaulted properties were read,
        // giving 0xffffff20; the casts below depend on this.
        if (mask == 0xffffff20.toInt()) {
            return Notification.Follow(
                id = id,
                titleArgs = titleArgs as List<String>,
                entityId = entityId,
                timestamp = timestamp,
                userPicture = userPicture as String,
                isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
                refs = refs as List<Long>,
                groupCount = groupCount
            )
        } else {
            // Example: if groupCount is absent, bit 7 stays set, mask becomes 0xffffffa0, and
            // groupCount is passed as 0 while the synthetic constructor substitutes its default.
            val localConstructor = constructorRef ?: Notification.Follow::class.java.getDeclaredConstructor(
                    Long::class.javaPrimitiveType,
                    List::class.java,
                    Long::class.javaPrimitiveType,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // The mask tells the synthetic constructor which arguments to replace with defaults,
            // and null fills its marker parameter.
            return localConstructor.newInstance(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
                refs,
                groupCount,
                mask,
                null
            )
        }
    }

    /**
     * All eight keys are always written regardless of defaults; a null value throws rather than
     * writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Notification.Follow?) {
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
