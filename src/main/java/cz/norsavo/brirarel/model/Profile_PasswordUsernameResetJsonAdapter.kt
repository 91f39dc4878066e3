/*
 * Converts Profile.PasswordUsernameReset to and from a JSON object with a single "username" string
 * key. fromJson ignores other keys, rejects a JSON null for username and throws when the key is
 * absent, so every decoded object carries a username. toJson writes that one key.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Profile_PasswordUsernameResetJsonAdapter(moshi: Moshi) :
    JsonAdapter<Profile.PasswordUsernameReset>() {
    private val options: JsonReader.Options = JsonReader.Options.of("username")

    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter<String>(String::class.java, emptySet(), "username")

    override fun toString(): String = buildString(51) {
            append("GeneratedJsonAdapter(").append("Profile.PasswordUsernameReset").append(
                    ')')
        }

    override fun fromJson(reader: JsonReader): Profile.PasswordUsernameReset {
            // Stays null unless "username" is read, which lets the check after endObject report a
            // missing property instead of an unexpected null.
            var username: String? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // selectName returns 0 for "username" and -1 for any other key, whose name and value are
        // both skipped.
        when (reader.selectName(options)) {
          0 ->
              username = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("username", "username", reader)
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      return Profile.PasswordUsernameReset(
          username = username ?: throw Util.missingProperty("username", "username", reader)
      )
    }

    /**
     * A null argument throws NullPointerException; callers with nullable values wrap the adapter
     * with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Profile.PasswordUsernameReset?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        stringAdapter.toJson(writer, value_.username)
        writer.endObject()
    }
}
