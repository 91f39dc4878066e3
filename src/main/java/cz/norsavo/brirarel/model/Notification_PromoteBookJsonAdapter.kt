/*
 * Converts Notification.PromoteBook to and from a JSON object with Moshi, using one delegate
 * adapter per field type, each built once in the constructor. fromJson reads keys in any order and
 * dispatches each one by the index that selectName finds in options. It records in a bit mask
 * which of the defaulted keys appeared. When every key except isRead was present it calls the
 * class constructor directly; otherwise it passes the mask to the Kotlin defaults constructor,
 * which it finds by reflection and caches in constructorRef. toJson writes all eight keys back in
 * a fixed order through the same delegates.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Notification_PromoteBookJsonAdapter(moshi: Moshi) :
        JsonAdapter<Notification.PromoteBook>() {
    /**
     * The order of names here fixes the indices 0 to 7 that selectName returns in fromJson, so
     * inserting or reordering a name means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "titleArgs", "entityId", "timestamp", "userPicture", "isRead", "refs", "groupCount")

    /**
     * One Long adapter serves id, entityId and timestamp; the "id" string is only the label Moshi
     * receives for this lookup.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "titleArgs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "userPicture")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
            emptySet(), "isRead")

    /**
     * The element type is the boxed Long because list elements cannot be primitives, which keeps
     * this lookup distinct from the primitive Long adapter above.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "refs")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "groupCount")

    /**
     * Caches the reflective defaults constructor once it is first needed; volatile so a lookup
     * done on one thread is visible to others, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Notification.PromoteBook>? = null

    override fun toString(): String {
        // Capacity 46 is the exact length of the result: 21 characters of prefix, 24 of class name
        // and 1 closing parenthesis.
        return buildString(46) {
            append("GeneratedJsonAdapter(").append("Notification.PromoteBook").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Notification.PromoteBook {
        var id: Long = 0
        var titleArgs: List<String>? = null
        var entityId: Long = 0
        var timestamp: Long = 0
        var userPicture: String? = null
        var isRead: Boolean? = null
        var refs: List<Long>? = null
        var groupCount: Int = 0
        // Starts with all 32 bits set; reading a defaulted key clears that key's bit, so any bit
        // still set tells the defaults constructor to use its default for that parameter.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null here, as for every key, throws through
                    // Util.unexpectedNull instead of being stored; only an absent key leaves the
                    // initial value.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    titleArgs = listOfStringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("titleArgs", "titleArgs", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    entityId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
                            "entityId", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    timestamp = longAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("timestamp", "timestamp", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    userPicture = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("userPicture", "userPicture", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    // isRead clears no bit, so bit 5 stays set in every outcome; if the key is
                    // absent, missingProperty reports it after the loop.
                    isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead",
                            "isRead", reader)
                }
                6 -> {
                    refs = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refs",
                            "refs", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    groupCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupCount",
                            "groupCount", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff20 has bits 0 to 4, 6 and 7 clear, which means all seven defaulted keys were
        // read. For example, {"isRead":true} alone leaves mask at -1 and takes the reflective
        // branch, while all eight keys give exactly 0xffffff20 and the direct call. The unchecked
        // casts hold because those cleared bits prove each value was assigned.
        if (mask == 0xffffff20.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Notification.PromoteBook(
                id = id,
                titleArgs = titleArgs as List<String>,
                entityId = entityId,
                timestamp = timestamp,
                userPicture = userPicture as String,
                isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
                refs = refs as List<Long>,
                groupCount = groupCount,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Notification.PromoteBook::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                List::class.java,
                Long::class.javaPrimitiveType,
                Long::class.javaPrimitiveType,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the ten looked-up parameter types: the eight values in constructor
            // order, then the mask and a null marker. Unset primitives pass 0 and unset objects
            // pass null, and the constructor replaces them with defaults wherever their mask bit
            // is set.
            val instance = localConstructor.newInstance(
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
            return instance
        }
    }

    /**
     * A null value throws NullPointerException rather than writing JSON null; callers that need
     * null output wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Notification.PromoteBook?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every key is written on every call, including keys that were optional on input, so a
        // decoded object re-encodes with its defaults spelled out.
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
