/*
 * Converts JSON objects to and from Profile.Self for Moshi, covering nine keys including email,
 * language_id and unread_notifications_count. fromJson collects each key present into a local and
 * clears its bit in an int mask. It then hands the values and the mask to the class's Kotlin
 * default-arguments constructor, which is fetched by reflection on first use and kept in a
 * volatile field. Absent keys fall back to the class defaults, while a JSON null for a known key
 * fails. toJson writes every property under the same keys, in the same order.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Profile.Self].
 */
@Suppress("unused")
class Profile_SelfJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Profile.Self>() {

    /**
     * The index in this list equals the when branch and the mask bit: "id" is 0 and "bio" is 8.
     * Inserting a key shifts every later branch, bit and constructor position.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "following_count",
        "followers_count",
        "language_id",
        "email",
        "unread_notifications_count",
        "picture",
        "bio"
    )
    /**
     * This delegate serves all five Long fields, and the String delegate below serves all four
     * text fields.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")


    // Default-arguments constructor, looked up once and cached.
    @Volatile
    private var constructorRef: Constructor<Profile.Self>? = null

    override fun fromJson(reader: JsonReader): Profile.Self {
        // Placeholders only: while a field's bit stays set, the constructor substitutes its own
        // default and ignores the value here.
        var id: Long = 0
        var name: String? = null
        var followingCount: Long = 0
        var followersCount: Long = 0
        var languageId: Long = 0
        var email: String? = null
        var unreadCount: Long = 0
        var picture: String? = null
        var about: String? = null
        // Every set bit makes the constructor use that parameter's default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    // 4294967294L.toInt() is -2, so this clears bit 0. Later branches clear bits 1
                    // through 8; for example, 4294967039L.toInt() is -257, which clears bit 8 for
                    // bio. A JSON object with all nine keys ends at mask -512, with bits 0 to 8
                    // clear, so no defaults are used.
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    followingCount = nullableLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("followingCount", "following_count", reader)
                    mask = mask and 4294967291L.toInt()
                }
                3 -> {
                    followersCount = nullableLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("followersCount", "followers_count", reader)
                    mask = mask and 4294967287L.toInt()
                }
                4 -> {
                    languageId = nullableLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("languageId", "language_id", reader)
                    mask = mask and 4294967279L.toInt()
                }
                5 -> {
                    email = nullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("email", "email", reader)
                    mask = mask and 4294967263L.toInt()
                }
                6 -> {
                    // A missing unread_notifications_count keeps the class default for
                    // unreadCount, but an explicit null throws.
                    unreadCount = nullableLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("unreadCount", "unread_notifications_count", reader)
                    mask = mask and 4294967231L.toInt()
                }
                7 -> {
                    picture = nullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("picture", "picture", reader)
                    mask = mask and 4294967167L.toInt()
                }
                8 -> {
                    // The JSON key "bio" fills the about parameter, and toJson writes value.about
                    // back under "bio".
                    about = nullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("about", "bio", reader)
                    mask = mask and 4294967039L.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed, name and value together, and leave the mask
                    // untouched, so extra keys do not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The types must match the synthetic constructor exactly: the nine property types in
        // declaration order, then the Int mask and the marker class. If they do not match,
        // getDeclaredConstructor throws NoSuchMethodException on the first parse.
        val localConstructor: Constructor<Profile.Self> = constructorRef
                ?: Profile.Self::class.java.getDeclaredConstructor(
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        Long::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
        // The final null fills the marker slot. The constructor reads mask to decide which
        // arguments to replace with defaults.
        return localConstructor.newInstance(
                id,
                name,
                followingCount,
                followersCount,
                languageId,
                email,
                unreadCount,
                picture,
                about,
                mask,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value: Profile.Self?) {
        // Writing a null Profile.Self is refused; callers that need a JSON null use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Each primitive property is boxed to pass through the nullable delegate, and all nine
        // keys are always written.
        nullableLongAdapter.toJson(writer, value.id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("following_count")
        nullableLongAdapter.toJson(writer, value.followingCount)

        writer.name("followers_count")
        nullableLongAdapter.toJson(writer, value.followersCount)

        writer.name("language_id")
        nullableLongAdapter.toJson(writer, value.languageId)

        writer.name("email")
        nullableStringAdapter.toJson(writer, value.email)

        writer.name("unread_notifications_count")
        nullableLongAdapter.toJson(writer, value.unreadCount)

        writer.name("picture")
        nullableStringAdapter.toJson(writer, value.picture)

        writer.name("bio")
        nullableStringAdapter.toJson(writer, value.about)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Profile.Self)"
}
