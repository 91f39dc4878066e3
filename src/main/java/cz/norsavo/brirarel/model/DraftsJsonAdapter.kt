/*
 * Turns a JSON object with "response" and "id" keys into a Drafts and back. It reads the response
 * through a DraftsResponse adapter and id through an Int adapter, both obtained from Moshi once.
 * fromJson records in a bit mask which keys arrived. When both did, it calls the plain
 * constructor; otherwise it hands the mask to a defaults constructor found by reflection and
 * cached in constructorRef.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DraftsJsonAdapter(moshi: Moshi) : JsonAdapter<Drafts>() {

  private val options: JsonReader.Options = JsonReader.Options.of("response", "id")

  private val draftsResponseAdapter: JsonAdapter<DraftsResponse> =
      moshi.adapter<DraftsResponse>(DraftsResponse::class.java, emptySet(), "response")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Drafts>? = null

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("Drafts").append(')')
  }

  override fun fromJson(reader: JsonReader): Drafts {
    var response: DraftsResponse? = null
    var id: Int? = 0
    // Each set bit marks a parameter not yet read: bit 0 for response and bit 1 for id. An
    // explicit JSON null for either throws instead of clearing the bit, and a repeated key
    // overwrites the earlier value.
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
          response = draftsResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
              "response", reader)
          mask1 = mask1 and 0xfffffffe.toInt()
        }
        1 -> {
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask1 = mask1 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Both keys were present only when the low two bits are cleared. With just "response" given,
    // mask1 ends as 0xfffffffe, so bit 1 tells the defaults constructor to use the declared
    // default for id and ignore the placeholder 0.
    return if (mask1 == 0xfffffffc.toInt()) {
      // All parameters present
      Drafts(
        response = response!!,
        id = id!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Drafts> = this.constructorRef ?:
          Drafts::class.java.getDeclaredConstructor(DraftsResponse::class.java, Int::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          response,
          id,
          mask1,
          /* DefaultConstructorMarker */ null)
    }
  }

  /**
   * Writes both keys every time, response first and then id.
   */
  override fun toJson(writer: JsonWriter, value_: Drafts?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("response")
    draftsResponseAdapter.toJson(writer, value_.response)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
