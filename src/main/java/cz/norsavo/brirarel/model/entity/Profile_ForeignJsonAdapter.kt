/*
 * Converts JSON objects to and from Profile.Foreign for Moshi. fromJson reads each known key into
 * a local and clears that key's bit in an int mask. It then passes the values and the mask to the
 * class's Kotlin default-arguments constructor, which is found by reflection once and cached, so
 * keys missing from the JSON get the class's own defaults. toJson writes all seven fields back
 * under the same key names, in the same order. Both directions share one delegate adapter per
 * value type.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Profile.Foreign], reading and writing its internal fields.
 */
@Suppress("unused")
class Profile_ForeignJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Profile.Foreign>() {

    /**
     * The position of a key in this list is the index selectName returns, and the when branches
     * and mask bits depend on it: "id" is 0 and bit 0, "bio" is 6 and bit 6. Reordering keys here
     * means reordering both.
     */
    private val options = JsonReader.Options.of(
        "id",
        "name",
        "following_count",
        "followers_count",
        "me_following",
        "picture",
        "bio"
    )

    /**
     * The delegates are nullable so that fromJson can see a JSON null and turn it into an error
     * through Util.unexpectedNull instead of accepting it.
     */
    private val nullableLongAdapter = moshi.adapter<Long?>(Long::class.java, emptySet(), "_id")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "_name")

    private val nullableBooleanAdapter = moshi.adapter<Boolean?>(Boolean::class.java, emptySet(), "meFollowing")

    // Default-arguments constructor, looked up once and cached.
    @Volatile
    private var constructorRef: Constructor<Profile.Foreign>? = null

    override fun fromJson(reader: JsonReader): Profile.Foreign {
        // These starting values are placeholders. While a field's mask bit stays set, the
        // constructor uses its declared default instead, so these zeros and nulls never reach the
        // object.
        var id: Long = 0
        var name: String? = null
        var followingCount: Long = 0
        var followersCount: Long = 0
        var meFollowing: Boolean = false
        var picture: String? = null
        var bio: String? = null
        // Every set bit makes the constructor use that parameter's default value.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A JSON null for a known key throws, while a missing key only leaves its default bit
            // set.
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("_id", "id", reader)
                    // 4294967294L.toInt() is -2, which has every bit set except bit 0, so this
                    // clears bit 0. Each later branch clears the bit at its own index, up to bit 6
                    // for bio. Example: JSON with only id and name ends with mask -4, so
                    // parameters 2 to 6 take their defaults. A repeated key overwrites the local
                    // and clears a bit that is already clear.
                    mask = mask and 4294967294L.toInt()
                }
                1 -> {
                    name = nullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("_name", "name", reader)
                    mask = mask and 4294967293L.toInt()
                }
                2 -> {
                    followingCount = nullableLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("_followingCount", "following_count", reader)
                    mask = mask and 4294967291L.toInt()
                }
                3 -> {
                    followersCount = nullableLongAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("_followersCount", "followers_count", reader)
                    mask = mask and 4294967287L.toInt()
                }
                4 -> {
                    meFollowing = nullableBooleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("meFollowing", "me_following", reader)
                    mask = mask and 4294967279L.toInt()
                }
                5 -> {
                    picture = nullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("_picture", "picture", reader)
                    mask = mask and 4294967263L.toInt()
                }
                6 -> {
                    bio = nullableStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("_about", "bio", reader)
                    mask = mask and 4294967231L.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name keeps the reader at the next key.
                    // Unknown keys never touch the mask.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The parameter list must match the synthetic constructor: the seven property types in
        // declaration order, then the Int mask and the marker type. Concurrent first calls may
        // each look it up, and the last write wins.
        val localConstructor: Constructor<Profile.Foreign> = constructorRef ?: Profile.Foreign::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType,
            String::class.java,
            Long::class.javaPrimitiveType,
            Long::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter, and mask tells the constructor which
        // arguments to ignore.
        return localConstructor.newInstance(
            id,
            name,
            followingCount,
            followersCount,
            meFollowing,
            picture,
            bio,
            mask,
            null
        )
    }


    override fun toJson(writer: JsonWriter, value: Profile.Foreign?) {
        // A null value is refused instead of being written as JSON null; wrapping the adapter with
        // nullSafe() handles that case.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // Every key is always written, so reading this output back with fromJson clears all seven
        // mask bits.
        nullableLongAdapter.toJson(writer, value._id)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value._name)

        writer.name("following_count")
        nullableLongAdapter.toJson(writer, value._followingCount)

        writer.name("followers_count")
        nullableLongAdapter.toJson(writer, value._followersCount)

        writer.name("me_following")
        nullableBooleanAdapter.toJson(writer, value.meFollowing)

        writer.name("picture")
        nullableStringAdapter.toJson(writer, value._picture)

        writer.name("bio")
        nullableStringAdapter.toJson(writer, value._about)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Profile.Foreign)"
}
