/*
 * Converts Profiles to and from a JSON object with the keys userId and response, passing each
 * value through an adapter taken from the Moshi instance. Decoding accepts the keys in any order
 * and records in a bit mask which defaulted parameter was present. It then builds the object
 * through a reflected constructor that is looked up once and cached. Encoding always writes both
 * keys in the same order.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfilesJsonAdapter(moshi: Moshi) : JsonAdapter<Profiles>() {
    /**
     * The position of each name here is the number selectName returns, so the branches in fromJson
     * depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "response")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

    private val foreignAdapter: JsonAdapter<Profile.Foreign> = moshi.adapter(Profile.Foreign::class.java,
            emptySet(), "response")

    /**
     * Volatile so that a constructor cached by one thread is visible to others; if two threads
     * race, each simply does the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Profiles>? = null

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Profiles").append(')')
    }

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Profiles {
        var userId: Long? = null
        var response: Profile.Foreign? = null
        // Cleared bits mark defaulted parameters that were present in the JSON
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
                            reader)
                }
                1 -> {
                    response = foreignAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
                            "response", reader)
                    // Clears bit 1 (the second constructor parameter) so the constructor uses the
                    // decoded response rather than its default; -1 becomes 0xfffffffd.
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor = constructorRef ?: Profiles::class.java.getDeclaredConstructor(Long::class.java,
                Profile.Foreign::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            constructorRef = it
        }
        // A missing userId throws here, while an absent response is passed as null and replaced by
        // the default that the still-set bit selects.
        return localConstructor.newInstance(userId ?: throw Util.missingProperty("userId", "userId", reader),
                response, mask, /*DefaultConstructorMarker*/null)
    }

    override fun toJson(writer: JsonWriter, value: Profiles?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value.userId)
        writer.name("response")
        foreignAdapter.toJson(writer, value.response)
        writer.endObject()
    }
}
