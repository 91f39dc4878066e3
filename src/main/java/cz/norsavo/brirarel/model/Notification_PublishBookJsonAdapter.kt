/*
 * Reads and writes Notification.PublishBook as a JSON object with eight named fields, using a
 * Moshi adapter for each field type. fromJson matches each name against options and stores the
 * decoded values in locals. It also clears a bit in mask0 for each defaulted field it sees. After
 * the object ends, the mask decides whether the primary constructor or the reflective defaults
 * constructor builds the result. toJson writes the fields back in a fixed order, and the cached
 * constructor is the only state kept between calls.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Notification_PublishBookJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Notification.PublishBook>() {
  /**
   * Index order here is the contract with the when branches in fromJson: selectName returns 0 for
   * "id" through 7 for "groupCount", and -1 for any other name.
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

  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "refs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "groupCount")

  /**
   * Filled on the first read that needs defaults and reused afterwards; volatile so a reference
   * stored by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<Notification.PublishBook>? = null

  override fun toString(): String = "GeneratedJsonAdapter(Notification.PublishBook)"

  override fun fromJson(reader: JsonReader): Notification.PublishBook {
    // Primitive fields start at zero because the defaults constructor takes primitives and cannot
    // receive null; when a field is absent its bit stays set and the constructor ignores this
    // placeholder.
    var id: Long? = 0L
    var titleArgs: List<String>? = null
    var entityId: Long? = 0L
    var timestamp: Long? = 0L
    var userPicture: String? = null
    var isRead: Boolean? = null
    var refs: List<Long>? = null
    var groupCount: Int? = 0
    // Each cleared bit marks a property with a default value that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a field throws rather than falling back to the default; only an absent
          // key leads to the default.
          id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          titleArgs = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("titleArgs",
              "titleArgs", reader)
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
        // isRead clears no bit because it has no default, so an absent key fails later via
        // missingProperty while an explicit null fails here.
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
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0–4, 6 and 7 from -1 leaves 0xffffff20, where bit 5 (isRead) is the only low
    // bit still set. Example: JSON without "refs" also keeps bit 6, giving 0xffffff60, so control
    // falls through to the defaults constructor.
    if (mask0 == 0xffffff20.toInt()) {
      // All properties with defaults were read, so the primary constructor can be used.
      return Notification.PublishBook(
          id = id!!,
          titleArgs = titleArgs as List<String>,
          entityId = entityId!!,
          timestamp = timestamp!!,
          userPicture = userPicture as String,
          isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
          refs = refs as List<Long>,
          groupCount = groupCount!!
      )
    }
    // Some defaults are needed: use the synthetic defaults constructor.
    val localConstructor: Constructor<Notification.PublishBook> = this.constructorRef
        ?: Notification.PublishBook::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
            List::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            String::class.java, Boolean::class.javaPrimitiveType, List::class.java,
            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The lookup above lists the property types in declaration order, then the Int mask and the
    // marker type; mask0 tells that constructor which arguments to replace with declared defaults,
    // and the trailing null fills the marker slot.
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

  /**
   * A null value throws, so callers needing null must wrap with nullSafe. Every field is written
   * even when it equals its default, so the output always holds all eight keys.
   */
  override fun toJson(writer: JsonWriter, value_: Notification.PublishBook?) {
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
