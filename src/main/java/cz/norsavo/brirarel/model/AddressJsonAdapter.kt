/*
 * Converts Address to and from a JSON object with six keys. fromJson reads the known keys, skips
 * unknown ones and clears one mask bit for each field it reads. It then uses the plain constructor
 * when all six fields arrived, or the cached reflective defaults constructor so that missing
 * fields take their defaults. toJson always writes all six keys in a fixed order. Only country
 * accepts JSON null.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Address>() {
  /**
   * Indexes 0 to 5 returned by selectName select the matching when branch, and bits 0 to 5 of the
   * mask follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("street", "apartment", "town",
      "province", "country", "zip")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "street")

  /**
   * This separate adapter lets country read and write null, while stringAdapter is used for the
   * other fields, which throw on null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "country")

  @Volatile
  private var constructorRef: Constructor<Address>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Address").append(')') }

  override fun fromJson(reader: JsonReader): Address {
    var street: String? = null
    var apartment: String? = null
    var town: String? = null
    var province: String? = null
    var country: String? = null
    var zip: String? = null
    // Bits 0 to 5 start set, which means "use the default", and each field clears its own bit when
    // it is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          street = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("street", "street", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          apartment = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("apartment", "apartment", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          town = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("town", "town", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          province = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("province", "province", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          // An explicit null is kept as null and still clears bit 4, so a null country is
          // different from a missing country, which takes its default.
          country = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          zip = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("zip", "zip", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xffffffc0 only when all six low bits are cleared. In that case each
    // non-null field was assigned, so the casts cannot fail. For {"street":"A","zip":"1"} the mask
    // is 0xffffffde, so the reflective path runs.
    return if (mask0 == 0xffffffc0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Address(
        street = street as String,
        apartment = apartment as String,
        town = town as String,
        province = province as String,
        country = country,
        zip = zip as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: Address::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Fields that were never read are passed as null, and their set mask bits make the synthetic
      // constructor use their defaults instead. The final null fills its marker parameter.
      localConstructor.newInstance(
          street,
          apartment,
          town,
          province,
          country,
          zip,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Address?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("street")
    stringAdapter.toJson(writer, value_.street)
    writer.name("apartment")
    stringAdapter.toJson(writer, value_.apartment)
    writer.name("town")
    stringAdapter.toJson(writer, value_.town)
    writer.name("province")
    stringAdapter.toJson(writer, value_.province)
    // Country goes through the nullable adapter, so a null value is handed on rather than
    // rejected.
    writer.name("country")
    nullableStringAdapter.toJson(writer, value_.country)
    writer.name("zip")
    stringAdapter.toJson(writer, value_.zip)
    writer.endObject()
  }
}
