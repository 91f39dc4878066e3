/*
 * Converts JSON objects to and from Profiles with Moshi. fromJson requires userId and throws a
 * missing-property error after the loop if it never appeared. It treats response as optional: the
 * bit 0x2 in the mask records whether response was read. The result is built with the primary
 * constructor when response was present, and with the cached reflective defaults constructor
 * otherwise. toJson always writes both keys.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProfilesJsonAdapter(moshi: Moshi) : JsonAdapter<Profiles>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "response")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "userId")

  private val foreignAdapter: JsonAdapter<Profile.Foreign> = moshi.adapter(Profile.Foreign::class.java,
      emptySet(), "response")

  @Volatile
  private var constructorRef: Constructor<Profiles>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Profiles").append(')') }

  override fun fromJson(reader: JsonReader): Profiles {
    var userId: Long? = null
    var response: Profile.Foreign? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // userId has no default, so it clears no mask bit; a missing userId is caught by
        // Util.missingProperty when the object is built.
        0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
                reader)
        1 -> {
            response = foreignAdapter.fromJson(reader)
            if (response == null) {
                throw Util.unexpectedNull("response", "response", reader)
            }
            mask0 = mask0 and 0x2.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffd is -1 with only bit 0x2 cleared, so it matches just when response was read. For
    // {"userId":5} the mask stays -1, and the else branch supplies the default Profile.Foreign().
    if (mask0 == 0xfffffffd.toInt()) {
        // All parameters with default values are present,
        // therefore we can invoke the constructor.
      return Profiles(
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          response!!)
    } else {
      // The parameters are userId, response, the Int mask and the marker type. The lookup runs
      // once, and its result is cached in constructorRef.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Profiles> = this.constructorRef ?:
        Profiles::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Profile.Foreign::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
          also { this.constructorRef = it }
      return localConstructor.newInstance(
          userId ?: throw Util.missingProperty("userId", "userId", reader),
          response,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws; use nullSafe() for nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: Profiles?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("response")
    foreignAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
