/*
 * Moshi adapter for ProfileResponse that reads only the "users" array and skips every other name.
 * Each element goes to the adapter Moshi supplies for List<Profile.Foreign>. Reading users clears
 * bit 0 of the mask. If that bit stays set, the cached reflective default-argument constructor is
 * used, so users becomes the data class's empty list. toJson writes the single field and throws on
 * a null value.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfileResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProfileResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("users")

    private val listOfForeignAdapter: JsonAdapter<List<Profile.Foreign>> =
        moshi.adapter<List<Profile.Foreign>>(Types.newParameterizedType(List::class.java,
            Profile.Foreign::class.java), emptySet(), "users")

    @Volatile
    private var constructorRef: Constructor<ProfileResponse>? = null

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProfileResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProfileResponse {
        var users: List<Profile.Foreign>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for users throws here rather than producing an empty list.
                    users = listOfForeignAdapter.fromJson(reader) ?: throw Util.unexpectedNull("users",
                        "users", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of 0xfffffffe means users was read; an object without a users key keeps mask -1
        // and takes the reflective path below, with users still null.
        if (mask == 0xfffffffe.toInt()) {
            return ProfileResponse(
                users = users as List<Profile.Foreign>
            )
        }
        // Concurrent first calls may each perform the lookup; the last write wins, and later calls
        // reuse the stored constructor.
        val localConstructor = this.constructorRef ?:
        ProfileResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(users, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ProfileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("users")
        listOfForeignAdapter.toJson(writer, value_.users)
        writer.endObject()
    }
}
