/*
 * Converts a ProfileSelf to and from a JSON object with the keys userId and response, passing each
 * value to an adapter taken from the Moshi instance. fromJson records in a bitmask whether
 * response arrived. If it did, it calls the primary constructor directly. Otherwise it looks up a
 * reflective constructor, caches it in constructorRef and passes it the mask so that response gets
 * its default. toJson writes both keys.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileSelfJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSelf>() {

    /**
     * Holds the reflective constructor after its first lookup. It is volatile so a value stored by
     * one thread is visible to others, and concurrent first calls just store equivalent
     * constructors.
     */
    @Volatile
    private var constructorRef: Constructor<ProfileSelf>? = null

    private val options = JsonReader.Options.of(
        "userId",
        "response",
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")
    private val selfAdapter: JsonAdapter<Profile.Self> = moshi.adapter(Profile.Self::class.java, emptySet(), "response")

    /**
     * The capacity of 33 is the exact length of the result: 21 characters of prefix, 11 for the
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("ProfileSelf").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileSelf {
        var userId: Long? = null
        var response: Profile.Self? = null
        // Bit 1 is cleared once `response` has been read; otherwise its default value is used.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                1 -> {
                    response = selfAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response", "response", reader)
                    mask0 = mask0 and (1 shl 1).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Clearing bit 1 of -1 gives -3, so this branch means response was read. userId is checked
        // on its own because it has no default and no bit.
        if (mask0 == -3) {
            return ProfileSelf(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                response = response as Profile.Self,
            )
        }

        // Falls back to the synthetic constructor that fills in the default `response`.
        val localConstructor: Constructor<ProfileSelf> = this.constructorRef
            ?: ProfileSelf::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                Profile.Self::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        // The Int argument is the mask, which tells the constructor which parameters to default.
        // response is still null here, and its set bit marks it for defaulting.
        return localConstructor.newInstance(
            userId ?: throw Util.missingProperty("userId", "userId", reader),
            response,
            mask0,
            null,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ProfileSelf?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("response")
        selfAdapter.toJson(writer, value_.response)
        writer.endObject()
    }
}
