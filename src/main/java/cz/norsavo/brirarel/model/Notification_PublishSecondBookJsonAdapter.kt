/*
 * Serializes Notification.PublishSecondBook with Moshi, using the same eight JSON keys and the
 * same type-specific delegate adapters in both directions. Reading records each recognised key in
 * a bit mask. A complete object goes straight to the primary constructor, while a partial one goes
 * through a reflectively found default-arguments constructor that is cached after the first use.
 * Writing emits every property in a fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Notification_PublishSecondBookJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Notification.PublishSecondBook>() {
  /**
   * Each name's position is the index that selectName reports, so this list and the when branches
   * in fromJson must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "titleArgs", "entityId",
      "timestamp", "userPicture", "isRead", "refs", "groupCount")

  /**
   * One Long adapter serves id, entityId and timestamp.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "titleArgs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userPicture")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isRead")

  /**
   * Long::class.javaObjectType gives the boxed element type that Types.newParameterizedType needs
   * for List<Long>.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "refs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "groupCount")

  /**
   * Holds the default-arguments constructor after the first lookup; concurrent first calls may
   * each look it up, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Notification.PublishSecondBook>? = null

  /**
   * 52 equals the length of "GeneratedJsonAdapter(Notification.PublishSecondBook)".
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("Notification.PublishSecondBook").append(')') }

  override fun fromJson(reader: JsonReader): Notification.PublishSecondBook {
    // Zero starting values only supply legal primitives to newInstance; those slots are overridden
    // by defaults whenever their bit is still set.
    var id: Long? = 0L
    var titleArgs: List<String>? = null
    var entityId: Long? = 0L
    var timestamp: Long? = 0L
    var userPicture: String? = null
    var isRead: Boolean? = null
    var refs: List<Long>? = null
    var groupCount: Int? = 0
    // Each handled key clears its own bit, so at the end a bit still set stands for a property
    // that did not occur in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options return -1 and are skipped with their values, so extra fields do not
      // cause an error.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A present key with a null value throws unexpectedNull instead of falling back to a
          // default.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          titleArgs = listOfStringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("titleArgs", "titleArgs", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          entityId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityId",
              "entityId", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          userPicture = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("userPicture", "userPicture", reader)
          mask0 = mask0 and 0x10.inv()
        }
        // No bit is cleared here, because isRead is checked separately through missingProperty
        // when the object is built.
        5 -> isRead = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isRead",
            "isRead", reader)
        6 -> {
          refs = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("refs", "refs",
              reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          groupCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupCount",
              "groupCount", reader)
          mask0 = mask0 and 0x80.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // This matches only when bits 0x01 to 0x10 and 0x40 to 0x80 are all cleared. For example, if
    // refs is missing, 0x40 stays set and mask0 becomes -224 + 64 = -160, so the reflective branch
    // builds the object with the default for refs.
    if (mask0 == -224) {
      return Notification.PublishSecondBook(
        id = id!!,
        titleArgs = titleArgs!!,
        entityId = entityId!!,
        timestamp = timestamp!!,
        userPicture = userPicture!!,
        isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
        refs = refs!!,
        groupCount = groupCount!!
      )
    } else {
      // The parameter list mirrors the eight properties in declaration order, followed by the Int
      // mask and DEFAULT_CONSTRUCTOR_MARKER.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Notification.PublishSecondBook> = this.constructorRef ?:
          Notification.PublishSecondBook::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          List::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
          String::class.java, Boolean::class.javaPrimitiveType, List::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The arguments are passed in declaration order, then mask0, then null as the marker
      // argument.
      return localConstructor.newInstance(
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
  }

  override fun toJson(writer: JsonWriter, value_: Notification.PublishSecondBook?) {
    // A null value throws instead of producing JSON null; nullSafe() is the way to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Properties are written in the same order as the options table, including those that fromJson
    // could fill from defaults.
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
