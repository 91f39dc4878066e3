/*
 * Reads and writes a Notification.Reply as a JSON object of eight named fields, handing each value
 * to a delegate adapter obtained from Moshi. fromJson walks the object once, stores each
 * recognised value in a local and skips unknown keys. It rejects explicit nulls at once and
 * reports absent required keys only after the object closes. A bit mask records whether groupCount
 * appeared. If it did, the plain constructor is called. If not, a reflectively found
 * default-arguments constructor, cached in constructorRef, fills in the declared default. toJson
 * writes all eight keys back in a fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.norsavo.brirarel.model.Notification.Reply
import java.lang.reflect.Constructor

@Suppress("SpellCheckingInspection")
class Notification_ReplyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Notification.Reply>() {
    /**
     * The order of these names fixes the indices that selectName returns in fromJson, from 0 for
     * id up to 7 for groupCount, so reordering them requires renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "id",
            "titleArgs",
            "entityId",
            "timestamp",
            "userPicture",
            "isRead",
            "refs",
            "groupCount"
            )
    /**
     * One adapter serves id, entityId and timestamp; Long::class.java is the primitive long type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.java,
            emptySet(),
            "id"
            )
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
            Types.newParameterizedType(List::class.java,
                    String::class.java),
            emptySet(),
            "titleArgs"
            )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "userPicture"
            )
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
            Boolean::class.java,
            emptySet(),
            "isRead"
            )
    /**
     * Uses the boxed Long class because list elements are objects, unlike the primitive type
     * behind longAdapter.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(
            Types.newParameterizedType(List::class.java,
                    Long::class.javaObjectType),
            emptySet(),
            "refs"
            )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java,
            emptySet(),
            "groupCount"
            )

    /**
     * Synthetic default-arguments constructor of Reply, looked up by reflection only when
     * groupCount is absent and then reused; volatile so a value stored by one thread is visible to
     * others, while concurrent first calls at worst look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<Reply>? = null

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("Notification.Reply").append(')')
    }

    /**
     * Each key is matched by its index in options. A key repeated in the input is read again, so
     * its last value wins.
     */
    @Suppress("UNREACHABLE_CODE")
    override fun fromJson(reader: JsonReader): Reply {
        // All 32 bits start set, and only bit 7 (0x80, the eighth constructor parameter,
        // groupCount) is ever cleared, when that key is read.
        var mask0 = -1
        reader.beginObject()
        var id: Long? = null
        var titleArgs: List<String>? = null
        var entityId: Long? = null
        var timestamp: Long? = null
        var userPicture: String? = null
        var isRead: Boolean? = null
        var refs: List<Long>? = null
        // Starts at 0 rather than null so that a non-null value can be passed to the reflective
        // constructor, where bit 7 being set makes the constructor use its declared default
        // instead.
        var groupCount: Int? = 0
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader)
                    // An explicit JSON null fails here immediately, whereas an absent key is only
                    // reported after the whole object has been read.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    titleArgs = listOfStringAdapter.fromJson(reader)
                    if (titleArgs == null) {
                        throw Util.unexpectedNull("titleArgs", "titleArgs",
                                reader)
                    }
                }
                2 -> {
                    entityId = longAdapter.fromJson(reader)
                    if (entityId == null) {
                        throw Util.unexpectedNull("entityId", "entityId", reader)
                    }
                }
                3 -> {
                    timestamp = longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }
                4 -> {
                    userPicture = stringAdapter.fromJson(reader)
                    if (userPicture == null) {
                        throw Util.unexpectedNull("userPicture", "userPicture", reader)
                    }
                }
                5 -> {
                    isRead = booleanAdapter.fromJson(reader)
                    if (isRead == null) {
                        throw Util.unexpectedNull("isRead", "isRead", reader)
                    }
                }
                6 -> {
                    refs = listOfLongAdapter.fromJson(reader)
                    if (refs == null) {
                        throw Util.unexpectedNull("refs", "refs", reader)
                    }
                }
                7 -> {
                    groupCount = intAdapter.fromJson(reader)
                    if (groupCount == null) {
                        throw Util.unexpectedNull("groupCount", "groupCount",
                                reader)
                    }
                    // Example: -1 and 0x80.inv() gives 0xffffff7f, the value compared after the
                    // loop.
                    mask0 = mask0 and 0x00000080.inv()
                }
            }
        }
        reader.endObject()
        // Equal only when groupCount appeared; if it did not, mask0 is still -1 and the reflective
        // path is taken.
        if (mask0 == 0xffffff7f.toInt()) {
            // Any required field still null at this point was absent from the JSON and throws a
            // missing-property error naming the first such field in parameter order; groupCount!!
            // cannot fail because a null there was rejected when read.
            @Suppress("UNCHECKED_CAST")
            return Reply(
                    id = id ?: throw
                    Util.missingProperty("id", "id", reader),
                    titleArgs = titleArgs ?: throw
                    Util.missingProperty("titleArgs", "titleArgs", reader),
                    entityId = entityId ?: throw
                    Util.missingProperty("entityId", "entityId", reader),
                    timestamp = timestamp ?: throw
                    Util.missingProperty("timestamp", "timestamp", reader),
                    userPicture = userPicture ?: throw
                    Util.missingProperty("userPicture", "userPicture", reader),
                    isRead = isRead ?: throw
                    Util.missingProperty("isRead", "isRead", reader),
                    refs = refs ?: throw
                    Util.missingProperty("refs", "refs", reader),
                    groupCount = groupCount!!
                    )
        } else {
            // This parameter list must match the synthetic constructor that Kotlin emits for
            // default arguments: the eight properties, one Int bit mask and the marker type.
            @Suppress("UNCHECKED_CAST")
            val constructorRef =
                    this.constructorRef ?:
                    Reply::class.java.getDeclaredConstructor(
                            Long::class.javaPrimitiveType,
                            List::class.java,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            String::class.java,
                            Boolean::class.javaPrimitiveType,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Passes the placeholder 0 for groupCount, the mask with bit 7 set so the declared
            // default is used instead, and null for the marker argument.
            return constructorRef.newInstance(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    titleArgs ?: throw Util.missingProperty("titleArgs",
                            "titleArgs", reader),
                    entityId ?: throw Util.missingProperty("entityId", "entityId",
                            reader),
                    timestamp ?: throw Util.missingProperty("timestamp",
                            "timestamp", reader),
                    userPicture ?: throw
                    Util.missingProperty("userPicture", "userPicture", reader),
                    isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
                    refs ?: throw Util.missingProperty("refs", "refs", reader),
                    groupCount,
                    mask0,
                    null
                    )
        }
    }

    /**
     * Writes every property in a fixed order, including groupCount even when it equals its
     * default, so the output always has all eight keys; a null Reply must be handled by a nullSafe
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: Reply?) {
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
