/*
 * Reads and writes DraftsResponse as a JSON object with "drafts" and "count", using a Moshi list
 * adapter for Poem.Published and an Int adapter. Missing keys are tracked in a bit mask, so the
 * class's own defaults fill them in through a constructor that is found by reflection once and
 * then cached.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DraftsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DraftsResponse>() {

  private val options: JsonReader.Options = JsonReader.Options.of("drafts", "count")

  private val listOfPublishedAdapter: JsonAdapter<List<Poem.Published>> =
      moshi.adapter<List<Poem.Published>>(Types.newParameterizedType(List::class.java,
      Poem.Published::class.java), emptySet(), "drafts")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "count")

  @Volatile
  private var constructorRef: Constructor<DraftsResponse>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("DraftsResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): DraftsResponse {
    var drafts: List<Poem.Published>? = null
    var count: Int? = 0
    // Bit 0 stands for drafts and bit 1 for count, and reading a key clears its bit. A JSON null
    // throws, and unknown keys are skipped.
    var mask1 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          drafts = listOfPublishedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("drafts",
              "drafts", reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count", "count", reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // For {"drafts":[a,b]}, mask1 stays 0xfffffffe, so the defaults constructor computes count as
    // drafts.size, giving 2. For {}, both bits stay set, which yields an empty list and a count of
    // 0.
    return if (mask1 == 0xfffffffc.toInt()) {
      // All parameters present
      DraftsResponse(
        drafts = drafts!!,
        count = count!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DraftsResponse> = this.constructorRef ?:
          DraftsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          drafts,
          count,
          mask1,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Always emits count as stored, even when it differs from the list size.
   */
  override fun toJson(writer: JsonWriter, value_: DraftsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("drafts")
    listOfPublishedAdapter.toJson(writer, value_.drafts)
    writer.name("count")
    intAdapter.toJson(writer, value_.count)
    writer.endObject()
  }
}
