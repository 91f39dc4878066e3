/*
 * Converts Notification.PostSixMorePoems to and from a JSON object with eight named fields, using
 * sub-adapters fetched once from the given Moshi. fromJson reads the fields in any order and
 * tracks which defaulted parameters were present in a bitmask. It then calls the primary
 * constructor if all seven were given, or the cached synthetic defaults constructor if not. toJson
 * writes every field back in a fixed order. The lazily filled constructor cache is the only
 * mutable state shared between calls.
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

class Notification_PostSixMorePoemsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Notification.PostSixMorePoems>() {
  /**
   * selectName returns indices in this order, and the when branches in fromJson are numbered to
   * match, so reordering these names means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "titleArgs", "entityId",
      "timestamp", "userPicture", "isRead", "refs", "groupCount")

  /**
   * Reused for id, entityId and timestamp, since all three are Long.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

  private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "titleArgs")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "userPicture")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isRead")

  /**
   * javaObjectType makes the element type the boxed java.lang.Long that a generic list holds.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(), "refs")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "groupCount")

  @Volatile
  private var constructorRef: Constructor<Notification.PostSixMorePoems>? = null

  /**
   * 51 is the exact length of the result: 21 for the prefix, 29 for the class name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("Notification.PostSixMorePoems").append(')')
    }

  override fun fromJson(reader: JsonReader): Notification.PostSixMorePoems {
    // These zero and null starting values are placeholders that reach the constructor only through
    // the defaults path, where the mask marks them as absent.
    var id: Long? = 0L
    var titleArgs: List<String>? = null
    var entityId: Long? = 0L
    var timestamp: Long? = 0L
    var userPicture: String? = null
    var isRead: Boolean? = null
    var refs: List<Long>? = null
    var groupCount: Int? = 0
    // All bits start set, and each defaulted field that is read clears its own bit (id is bit 0,
    // up to groupCount at bit 7). A bit still set means "use the default".
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown name is skipped together with its value, so extra JSON fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the default.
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
        // No bit is cleared here because isRead has no default. Bit 5 stays set, and a missing
        // isRead is caught after the loop.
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
    // 0xffffff20 leaves only bit 5 and the unused high bits set, meaning all seven defaulted
    // fields were read. For example, JSON without refs and groupCount leaves 0xffffffe0 and takes
    // the reflective path.
    if (mask0 == 0xffffff20.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Notification.PostSixMorePoems(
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
        Notification.PostSixMorePoems::class.java.getDeclaredConstructor(Long::class.java,
        List::class.java, Long::class.java, Long::class.java, String::class.java, Boolean::class.java,
        List::class.java, Int::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The mask tells the synthetic constructor which arguments to replace with defaults, and the
    // final null fills its marker parameter.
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
   * Writes all eight fields even when they equal their defaults, in the same order as the options
   * list.
   */
  override fun toJson(writer: JsonWriter, value_: Notification.PostSixMorePoems?) {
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
