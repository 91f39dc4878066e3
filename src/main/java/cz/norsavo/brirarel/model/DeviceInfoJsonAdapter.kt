/*
 * Reads and writes DeviceInfo as a JSON object with a single id key. Unknown keys are skipped.
 * Parsing throws if id is null or missing, and writing a null DeviceInfo throws unless the adapter
 * is wrapped with nullSafe.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DeviceInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DeviceInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "id")

  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("DeviceInfo").append(')') }

  public override fun fromJson(reader: JsonReader): DeviceInfo {
    var id: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Here selectName returns 0 for id, its only option, and -1 for any other name, and an
        // explicit null id is rejected at this point.
        0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This is reached only after endObject, so a missing id is reported once the whole object has
    // been read.
    return DeviceInfo(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DeviceInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    longAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
