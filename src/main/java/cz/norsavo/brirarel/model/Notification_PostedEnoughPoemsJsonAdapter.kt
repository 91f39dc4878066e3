/*
 * Reads and writes Notification.PostedEnoughPoems as a JSON object of eight fields, delegating
 * each value to a sub-adapter obtained once from Moshi. fromJson collects fields in whatever order
 * they arrive and clears one mask bit per defaulted parameter it sees. The finished mask decides
 * between the primary constructor and a reflectively found defaults constructor, which is cached
 * after the first lookup. toJson emits all fields in a fixed sequence, and an adapter instance
 * holds no other state between calls.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

class Notification_PostedEnoughPoemsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Notification.PostedEnoughPoems>() {
  /**
   * Branch numbers in fromJson are positions in this list, so the two must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "titleArgs", "entityId",
      "timestamp", "userPicture", "isRead", "refs", "groupCount")

  /**
   * A single Long adapter serves id, entityId and timestamp.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "titleArgs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userPicture")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRead")

  /**
   * The element type is given as java.lang.Long through javaObjectType, because list elements are
   * boxed.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "refs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "groupCount")

  @Volatile
  private var constructorRef: Constructor<Notification.PostedEnoughPoems>? = null

  /**
   * 52 matches the final length: a 21-character prefix, a 30-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("Notification.PostedEnoughPoems").append(')')
    }

  override fun fromJson(reader: JsonReader): Notification.PostedEnoughPoems {
    // Defaulted parameters start from placeholder zeros or nulls, which are only passed when their
    // mask bit says the real default must be used.
    var id: Long? = 0L
    var titleArgs: List<String>? = null
    var entityId: Long? = 0L
    var timestamp: Long? = 0L
    var userPicture: String? = null
    var isRead: Boolean? = null
    var refs: List<Long>? = null
    var groupCount: Int? = 0
    // Every bit starts at 1. Reading a defaulted field clears bit 0 for id through bit 7 for
    // groupCount, so the set bits that remain name the fields to default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Fields not in options are consumed and dropped, name and value alike.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null value in the JSON is rejected, not treated as missing.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          titleArgs = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("titleArgs", "titleArgs", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          entityId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
              "entityId", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          userPicture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userPicture",
              "userPicture", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        // isRead has no mask bit to clear because it has no default, so its absence is reported
        // separately after reading.
        5 -> isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead",
            "isRead", reader)
        6 -> {
          refs = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refs", "refs",
              reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          groupCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupCount",
              "groupCount", reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // The test passes only when bits 0–4, 6 and 7 are all cleared. If just id is missing, mask0 is
    // 0xffffff21 and the reflective constructor supplies the default id.
    if (mask0 == 0xffffff20.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Notification.PostedEnoughPoems(
        id = id!!,
        titleArgs = titleArgs!!,
        entityId = entityId!!,
        timestamp = timestamp!!,
        userPicture = userPicture!!,
        isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
        refs = refs!!,
        groupCount = groupCount!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructorRef = this.constructorRef ?:
        Notification.PostedEnoughPoems::class.java.getDeclaredConstructor(Long::class.java,
        List::class.java, Long::class.java, Long::class.java, String::class.java, Boolean::class.java,
        List::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask is passed as the extra Int argument so defaults apply only to absent fields. The
    // null fills the marker parameter, and a missing isRead throws before any object is built.
    return localConstructorRef.newInstance(
        id,
        titleArgs,
        entityId,
        timestamp,
        userPicture,
        isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
        refs,
        groupCount,
        mask0,
        null
    )
  }

  /**
   * The output always contains every field, in options order, so reading it back takes the direct
   * constructor path.
   */
  override fun toJson(writer: JsonWriter, value_: Notification.PostedEnoughPoems?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.name("titleArgs")
    listOfStringAdapter.toJson(writer, value_.titleArgs)
    writer.name("entityId")
    longAdapter.toJson(writer, value_.entityId)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.name("userPicture")
    stringAdapter.toJson(writer, value_.userPicture)
    writer.name("isRead")
    booleanAdapter.toJson(writer, value_.isRead)
    writer.name("refs")
    listOfLongAdapter.toJson(writer, value_.refs)
    writer.name("groupCount")
    intAdapter.toJson(writer, value_.groupCount)
    writer.endObject()
  }
}
