/*
 * Converts Notification.CommentLike values to and from JSON objects with Moshi, using one per-type
 * delegate adapter obtained once at construction for each property type. fromJson matches keys by
 * index against the options table and reads each value. It records in a bitmask which properties
 * that have defaults were seen. It then builds the object either with the plain constructor or
 * through Kotlin's synthetic default-arguments constructor, which it looks up once and caches in
 * constructorRef. toJson writes all eight properties in a fixed order, and isRead, having no
 * default, must be present when reading.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Notification_CommentLikeJsonAdapter(moshi: Moshi) : JsonAdapter<Notification.CommentLike>() {
    /**
     * The position of each name here is the index selectName returns, which the when branches in
     * fromJson and their mask bits depend on; reordering names means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "titleArgs", "entityId",
            "timestamp", "userPicture", "isRead", "refs", "groupCount")

    /**
     * Shared by id, entityId and timestamp, since all three are primitive longs.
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

    @Volatile
    private var constructorRef: Constructor<Notification.CommentLike>? = null

    /**
     * Capacity 46 is the exact length: 21 characters of prefix, 24 for the type name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("Notification.CommentLike").append(')') }

    override fun fromJson(reader: JsonReader): Notification.CommentLike {
        // Primitive properties start at zero placeholders; only the mask tells whether they were
        // actually read.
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
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws instead of falling back to a default, and a
                    // repeated key simply overwrites the earlier value.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clears bit 0; keys 0 to 7 clear bits 0 to 7 the same way, except isRead.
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
                    // isRead clears no bit because it has no default; its absence is reported
                    // after the loop when the object is built.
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
        // 0xffffff20 keeps only bit 5 set in the low byte, which nothing clears, so this holds
        // exactly when all seven defaulted properties were read; the non-null casts below rely on
        // that.
        if (mask == 0xffffff20.toInt()) {
            return Notification.CommentLike(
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
            // Example: with no refs key, bit 6 stays set, mask ends as 0xffffff60, and this path
            // passes refs as null so the synthetic constructor applies the declared default for
            // it.
            val localConstructor = constructorRef ?:
                    Notification.CommentLike::class.java.getDeclaredConstructor(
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
            // The trailing mask and null fill the synthetic constructor's bitmask and marker
            // parameters; set bits select defaults.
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
     * Every property is written, defaulted or not, so output always holds all eight keys; a null
     * value throws instead of producing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Notification.CommentLike?) {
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
