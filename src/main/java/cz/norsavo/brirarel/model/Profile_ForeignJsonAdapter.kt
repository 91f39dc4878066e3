/*
 * Converts Profile.Foreign to and from a JSON object with nine keys, renaming keys such as
 * "following_count" and "bio" to the followingCount and about properties. fromJson reads keys in
 * any order, rejects explicit nulls for every property except chat, and records in a bit mask
 * which keys arrived. When all nine arrive it calls the constructor directly. Otherwise it calls a
 * reflected constructor that takes the mask, so the constructor's parameter defaults fill the
 * missing properties. toJson always writes all nine keys in a fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Profile_ForeignJsonAdapter(moshi: Moshi) :
    JsonAdapter<Profile.Foreign>() {
    /**
     * Option indices 0 to 8 follow this order and must stay aligned with the when branches and the
     * mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "chat", "name",
            "following_count", "followers_count", "me_following", "follows_me", "picture", "bio")

    /**
     * Shared by id, followingCount and followersCount.
     */
    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "id")

    private val nullableChatInfoAdapter: JsonAdapter<ChatInfo?> =
        moshi.adapter<ChatInfo?>(ChatInfo::class.java, emptySet(), "chat")

    /**
     * Shared by name, picture and about, all three non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter<String>(String::class.java, emptySet(), "name")

    /**
     * Shared by meFollowing and followsMe.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "meFollowing")

    /**
     * Caches the reflected defaults constructor. Volatile makes a cached reference visible to
     * other threads, and concurrent first calls may each look it up, with the last write kept.
     */
    @Volatile
    private var constructorRef: Constructor<Profile.Foreign>? = null

    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("Profile.Foreign").append(')')
        }

    override fun fromJson(reader: JsonReader): Profile.Foreign {
            // These starting values reach the constructor only for absent keys, where the set mask
            // bit makes it use its own default instead.
            var id: Long? = 0L
            var chat: ChatInfo? = null
            var name: String? = null
            var followingCount: Long? = 0L
            var followersCount: Long? = 0L
            var meFollowing: Boolean? = false
            var followsMe: Boolean? = false
            var picture: String? = null
            var about: String? = null
      // Starts with all 32 bits set, and each branch clears the bit for its parameter position,
      // from bit 0 for id up to bit 8 for about.
      var mask0 = -1
      reader.beginObject()
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> {
              // id is non-null
              id = longAdapter.fromJson(reader)
            if (id == null) {
                throw Util.unexpectedNull("id", "id", reader)
            }
              // Clears bit 0. A repeated key clears the bit again, and its later value replaces
              // the earlier one.
              mask0 = mask0 and 0xfffffffe.toInt()
          }
          1 -> {
              // chat is nullable
              chat = nullableChatInfoAdapter.fromJson(reader)
              // chat may be null in JSON, so there is no null check, yet its bit is still cleared
              // because the key was present.
              mask0 = mask0 and 0xfffffffd.toInt()
          }
          2 -> {
              // name is non-null
              name = stringAdapter.fromJson(reader)
            if (name == null) {
                throw Util.unexpectedNull("name", "name", reader)
            }
              mask0 = mask0 and 0xfffffffb.toInt()
          }
          3 -> {
              // followingCount is non-null
              followingCount = longAdapter.fromJson(reader)
            if (followingCount == null) {
                throw Util.unexpectedNull("followingCount",
                        "following_count", reader)
            }
              mask0 = mask0 and 0xfffffff7.toInt()
          }
          4 -> {
              // followersCount is non-null
              followersCount = longAdapter.fromJson(reader)
            if (followersCount == null) {
                throw Util.unexpectedNull("followersCount",
                        "followers_count", reader)
            }
              mask0 = mask0 and 0xffffffef.toInt()
          }
          5 -> {
              // meFollowing is non-null
              meFollowing = booleanAdapter.fromJson(reader)
            if (meFollowing == null) {
                throw Util.unexpectedNull("meFollowing", "me_following",
                        reader)
            }
              mask0 = mask0 and 0xffffffdf.toInt()
          }
          6 -> {
              // followsMe is non-null
              followsMe = booleanAdapter.fromJson(reader)
            if (followsMe == null) {
                throw Util.unexpectedNull("followsMe", "follows_me",
                        reader)
            }
              mask0 = mask0 and 0xffffffbf.toInt()
          }
          7 -> {
              // picture is non-null
              picture = stringAdapter.fromJson(reader)
            if (picture == null) {
                throw Util.unexpectedNull("picture",
                        "picture", reader)
            }
              mask0 = mask0 and 0xffffff7f.toInt()
          }
          8 -> {
              // about is non-null
              about = stringAdapter.fromJson(reader)
            if (about == null) {
                throw Util.unexpectedNull("about",
                        "bio", reader)
            }
              mask0 = mask0 and 0xfffffeff.toInt()
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // Equals 0xfffffe00 only when bits 0 to 8 have all been cleared, so every local was assigned
      // by its branch and the assertions below hold. If only "bio" is missing, bit 8 stays set,
      // mask0 is 0xffffff00, and the reflective path runs instead.
      if (mask0 == 0xfffffe00.toInt()) {
          // All parameters with defaults are set, invoke the constructor directly
          return Profile.Foreign(
              id = id!!,
              chat = chat,
              name = name as String,
              followingCount = followingCount!!,
              followersCount = followersCount!!,
              meFollowing = meFollowing!!,
              followsMe = followsMe!!,
              picture = picture as String,
              about = about as String
          )
      }
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Profile.Foreign> =
          this.constructorRef ?: Profile.Foreign::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
              ChatInfo::class.java, String::class.java, Long::class.javaPrimitiveType,
              Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
              Boolean::class.javaPrimitiveType, String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                  .also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0, whose still-set bits select
      // defaults, then null for the marker parameter.
      return localConstructor.newInstance(id, chat, name, followingCount, followersCount,
              meFollowing, followsMe, picture, about, mask0, null)
    }

    /**
     * A null value throws; wrap the adapter with nullSafe for nullable writes.
     */
    override fun toJson(writer: JsonWriter, value_: Profile.Foreign?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("chat")
        // chat goes through the nullable adapter, so a null chat is passed on as null instead of
        // being rejected.
        nullableChatInfoAdapter.toJson(writer, value_.chat)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("following_count")
        longAdapter.toJson(writer, value_.followingCount)
        writer.name("followers_count")
        longAdapter.toJson(writer, value_.followersCount)
        writer.name("me_following")
        booleanAdapter.toJson(writer, value_.meFollowing)
        writer.name("follows_me")
        booleanAdapter.toJson(writer, value_.followsMe)
        writer.name("picture")
        stringAdapter.toJson(writer, value_.picture)
        writer.name("bio")
        // about is written under "bio", mirroring the key read in fromJson.
        stringAdapter.toJson(writer, value_.about)
        writer.endObject()
    }
}
