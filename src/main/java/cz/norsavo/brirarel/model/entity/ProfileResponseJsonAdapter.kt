/*
 * Reads and writes ProfileResponse as a JSON object holding one "users" array, with each element
 * handled by Moshi's Profile.Foreign adapter. fromJson records in a bit mask whether users
 * appeared, then builds the object through the Kotlin defaults constructor, which is looked up by
 * reflection once and cached. Unknown keys are skipped.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("users")

    private val listOfForeignAdapter: JsonAdapter<List<Profile.Foreign>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
        Profile.Foreign::class.java), emptySet(), "users")

    @Volatile
    private var constructorRef: Constructor<ProfileResponse>? = null

    /**
     * 37 is the exact length: 21 for the prefix, 15 for "ProfileResponse" and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProfileResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileResponse {
        // All bits set means every parameter takes its default. Clearing bit 0 marks users as
        // read, so a present list gives -2. An absent one leaves -1, and the null users is
        // replaced by the default.
        var mask0 = -1
        var users: List<Profile.Foreign>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    users = listOfForeignAdapter.fromJson(reader)
                    if (users == null) {
                        throw Util.unexpectedNull("users", "users", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val localConstructor: Constructor<ProfileResponse> = this.constructorRef ?:
        ProfileResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            users,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: ProfileResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        listOfForeignAdapter.toJson(writer, value.users)
        writer.endObject()
    }
}
