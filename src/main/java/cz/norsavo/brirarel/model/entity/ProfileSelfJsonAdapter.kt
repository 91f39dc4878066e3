/*
 * Converts ProfileSelf to and from a JSON object with "userId" and "response" keys, using Moshi
 * adapters for Long and Profile.Self. fromJson rejects explicit nulls and records in a mask
 * whether response was read. It then calls the cached defaults constructor, so a missing response
 * becomes Profile.Self(), while a missing userId throws. toJson always writes both keys.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileSelfJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileSelf>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "response")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "userId")

    private val selfAdapter: JsonAdapter<Profile.Self> = moshi.adapter(Profile.Self::class.java,
            emptySet(), "response")

    @Volatile
    private var constructorRef: Constructor<ProfileSelf>? = null

    /**
     * 33 is the exact length: 21 for the prefix, 11 for "ProfileSelf" and 1 for ")".
     */
    override fun toString(): String = buildString(33) {
                append("GeneratedJsonAdapter(").append("ProfileSelf").append(')') }

    override fun fromJson(reader: JsonReader): ProfileSelf {
        // Only bit 1, for the second parameter response, is ever cleared. userId has no default
        // here, so its bit is never touched.
        var mask0 = -1
        var userId: Long? = null
        var response: Profile.Self? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    userId = longAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                1 -> {
                    response = selfAdapter.fromJson(reader)
                    if (response == null) {
                        throw Util.unexpectedNull("response", "response", reader)
                    }
                    // With response present, mask0 becomes -3 (0xfffffffd), telling the
                    // constructor to use the parsed value instead of the default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Looked up once by reflection and cached in constructorRef for later reads.
        val localConstructor: Constructor<ProfileSelf> = this.constructorRef ?:
        ProfileSelf::class.java.getDeclaredConstructor(Long::class.java,
                Profile.Self::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                userId ?: throw Util.missingProperty("userId", "userId", reader),
                response,
                mask0,
                null
                )
    }

    override fun toJson(writer: JsonWriter, value: ProfileSelf?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value.userId)
        writer.name("response")
        selfAdapter.toJson(writer, value.response)
        writer.endObject()
    }
}
