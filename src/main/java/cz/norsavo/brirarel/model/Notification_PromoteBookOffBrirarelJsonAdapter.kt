/*
 * Decodes and encodes Notification.PromoteBookOffBrirarel with Moshi delegates that are resolved
 * once when the adapter is constructed. fromJson walks the object a single time, routing each
 * recognised key through its options index to a delegate and clearing one mask bit per defaulted
 * key it meets. The final mask chooses between a plain constructor call and the reflective
 * defaults constructor cached in constructorRef. toJson emits the same keys in the same order from
 * the instance's properties.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Same contract as the PromoteBook adapter, for Notification.PromoteBookOffBrirarel: eight keys,
 * where only isRead is required and the other seven are optional with constructor defaults.
 */
class Notification_PromoteBookOffBrirarelJsonAdapter(moshi: Moshi) :
        JsonAdapter<Notification.PromoteBookOffBrirarel>() {
    /**
     * Each name's position is the index that the when in fromJson matches on, so this list and
     * those branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "titleArgs", "entityId", "timestamp", "userPicture", "isRead", "refs", "groupCount")

    /**
     * Shared by id, entityId and timestamp, which are all primitive longs; the "id" argument only
     * labels the lookup.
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
     * Uses the boxed Long class because a generic List cannot hold primitive longs.
     */
    private val listOfLongAdapter: JsonAdapter<List<Long>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
            emptySet(), "refs")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "groupCount")

    /**
     * Filled the first time the reflective path runs, then reused by later calls; because the
     * field is volatile, other threads see the stored value.
     */
    @Volatile
    private var constructorRef: Constructor<Notification.PromoteBookOffBrirarel>? = null

    override fun toString(): String {
        // Capacity 57 equals the result's length: 21 for "GeneratedJsonAdapter(", 35 for the class
        // name and 1 for ')'.
        return buildString(57) {
            append("GeneratedJsonAdapter(").append("Notification.PromoteBookOffBrirarel")
                    .append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Notification.PromoteBookOffBrirarel {
        var id: Long = 0
        var titleArgs: List<String>? = null
        var entityId: Long = 0
        var timestamp: Long = 0
        var userPicture: String? = null
        var isRead: Boolean? = null
        var refs: List<Long>? = null
        var groupCount: Int = 0
        // -1 means no defaulted key has been seen yet; key indices 0 to 4, 6 and 7 clear their own
        // bit, and index 5 (isRead) clears none.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a key fails here with Util.unexpectedNull rather than
                    // falling back to the default; only leaving the key out triggers the default.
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
                    // No bit is cleared for isRead; whether it was seen is checked by the null
                    // test when the object is built.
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
        // Equality holds only when all seven defaulted keys were present. With
        // {"isRead":false,"id":3}, only bit 0 is cleared, giving 0xfffffffe, so the else branch
        // runs and the constructor supplies the other six defaults. In the direct branch, the
        // cleared bits guarantee that the casts of titleArgs, userPicture and refs see assigned
        // values.
        if (mask == 0xffffff20.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Notification.PromoteBookOffBrirarel(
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
            val localConstructor = this.constructorRef ?: Notification.PromoteBookOffBrirarel::class.java.getDeclaredConstructor(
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
            // The value order must match the parameter types passed to getDeclaredConstructor:
            // eight fields, the Int mask, then null for the marker. Placeholders 0 and null are
            // replaced by the constructor's defaults wherever a mask bit is set, and a missing
            // isRead throws before the call.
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
     * Rejects null with NullPointerException instead of emitting JSON null; nullable positions
     * need nullSafe() around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Notification.PromoteBookOffBrirarel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All eight keys are written unconditionally and in options order, so the output always
        // carries the fields that input could omit.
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
