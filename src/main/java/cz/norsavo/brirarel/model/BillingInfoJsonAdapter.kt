/*
 * Converts between JSON objects and BillingInfo values using Moshi: fromJson reads twelve string
 * fields into locals, and toJson writes the same twelve keys. While reading, fromJson records
 * which keys it has seen in a bit mask. If every key was present, it calls the normal constructor.
 * Otherwise it passes the mask to a reflective constructor, which it looks up once and caches in
 * constructorRef for later reads.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BillingInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BillingInfo>() {
  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the when branches 0 to 11 in fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("degree", "author_name", "first_name", "last_name", "billing_email",
        "phone_number", "tax_country", "paypal_id", "date_of_birth", "place_of_birth",
        "country_of_birth", "tax_id")

  /**
   * One String adapter is shared by all twelve fields, since every property is read and written as
   * a string.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "degree")

  /**
   * Starts null and is filled on the first read that lacks a key. If two threads both find it
   * null, each looks it up and stores an equivalent Constructor.
   */
  @Volatile
  private var constructorRef: Constructor<BillingInfo>? = null

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("BillingInfo").append(')') }

  /**
   * Any value that is JSON null throws the exception built by unexpectedNull, which names both the
   * Kotlin property and the JSON key. A key that appears twice keeps its last value.
   */
  override fun fromJson(reader: JsonReader): BillingInfo {
    var degree: String? = null
    var authorName: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var billingEmail: String? = null
    var phoneNumber: String? = null
    var taxCountry: String? = null
    var paypalID: String? = null
    var dateOfBirth: String? = null
    var placeOfBirth: String? = null
    var countryOfBirth: String? = null
    var taxID: String? = null
    // Starts with all 32 bits set; each key read clears its own bit (bit 0 for degree up to bit 11
    // for tax_id), so a set low bit marks a key absent from the input.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName matches the next name against options and returns its index, or -1 for a name
      // not in the list.
      when (reader.selectName(options)) {
        0 -> {
          degree = stringAdapter.fromJson(reader)
          if (degree == null) {
            throw unexpectedNull("degree", "degree", reader)
          }
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          authorName = stringAdapter.fromJson(reader)
          if (authorName == null) {
            throw unexpectedNull("authorName", "author_name", reader)
          }
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          firstName = stringAdapter.fromJson(reader)
          if (firstName == null) {
            throw unexpectedNull("firstName", "first_name", reader)
          }
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          lastName = stringAdapter.fromJson(reader)
          if (lastName == null) {
            throw unexpectedNull("lastName", "last_name", reader)
          }
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          billingEmail = stringAdapter.fromJson(reader)
          if (billingEmail == null) {
            throw unexpectedNull("billingEmail", "billing_email", reader)
          }
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          phoneNumber = stringAdapter.fromJson(reader)
          if (phoneNumber == null) {
            throw unexpectedNull("phoneNumber", "phone_number", reader)
          }
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          taxCountry = stringAdapter.fromJson(reader)
          if (taxCountry == null) {
            throw unexpectedNull("taxCountry", "tax_country", reader)
          }
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          paypalID = stringAdapter.fromJson(reader)
          if (paypalID == null) {
            throw unexpectedNull("paypalID", "paypal_id", reader)
          }
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          dateOfBirth = stringAdapter.fromJson(reader)
          if (dateOfBirth == null) {
            throw unexpectedNull("dateOfBirth", "date_of_birth", reader)
          }
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          placeOfBirth = stringAdapter.fromJson(reader)
          if (placeOfBirth == null) {
            throw unexpectedNull("placeOfBirth", "place_of_birth", reader)
          }
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          countryOfBirth = stringAdapter.fromJson(reader)
          if (countryOfBirth == null) {
            throw unexpectedNull("countryOfBirth", "country_of_birth", reader)
          }
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          taxID = stringAdapter.fromJson(reader)
          if (taxID == null) {
            throw unexpectedNull("taxID", "tax_id", reader)
          }
          mask0 = mask0 and 0x00000800.inv()
        }
        -1 -> {
          // Unknown keys are skipped together with their values, including nested objects or
          // arrays, so extra fields in the input do not cause a failure.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equals 0xFFFFF000 only when bits 0 to 11 are all clear, meaning all twelve keys were read,
    // so the casts below cannot fail.
    if (mask0 == 0xFFFFF000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return BillingInfo(
          degree = degree as String,
          authorName = authorName as String,
          firstName = firstName as String,
          lastName = lastName as String,
          billingEmail = billingEmail as String,
          phoneNumber = phoneNumber as String,
          taxCountry = taxCountry as String,
          paypalID = paypalID as String,
          dateOfBirth = dateOfBirth as String,
          placeOfBirth = placeOfBirth as String,
          countryOfBirth = countryOfBirth as String,
          taxID = taxID as String
      )
    } else {
      // Kotlin's default-argument constructor takes the usual parameters plus an Int mask and a
      // marker, and fills in defaults for parameters whose mask bit is set. For example, if only
      // degree and tax_id are missing, mask0 is 0xFFFFF801 and bits 0 and 11 select defaults for
      // those two.
      @Suppress("UNCHECKED_CAST", "RedundantNullableReturnType")
      var localConstructor: Constructor<BillingInfo>? = constructorRef
      if (localConstructor == null) {
        // The reflective lookup happens once per adapter instance; its parameter list must match
        // the Kotlin default-argument constructor's signature exactly, or getDeclaredConstructor
        // throws.
        localConstructor = BillingInfo::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        )
        this.constructorRef = localConstructor
      }
      // Missing fields are passed as null and the constructor replaces them according to mask0.
      // The final null fills the marker parameter.
      return localConstructor.newInstance(
          degree,
          authorName,
          firstName,
          lastName,
          billingEmail,
          phoneNumber,
          taxCountry,
          paypalID,
          dateOfBirth,
          placeOfBirth,
          countryOfBirth,
          taxID,
          mask0,
          null
      )
    }
  }

  /**
   * A null value is rejected rather than written as JSON null. Callers that need nulls must use
   * the nullSafe wrapper named in the message.
   */
  override fun toJson(writer: JsonWriter, value_: BillingInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All twelve keys are always written in a fixed order, so output from this method, read back
    // by fromJson, takes the direct-constructor path.
    writer.beginObject()
    writer.name("degree")
    stringAdapter.toJson(writer, value_.degree)
    writer.name("author_name")
    stringAdapter.toJson(writer, value_.authorName)
    writer.name("first_name")
    stringAdapter.toJson(writer, value_.firstName)
    writer.name("last_name")
    stringAdapter.toJson(writer, value_.lastName)
    writer.name("billing_email")
    stringAdapter.toJson(writer, value_.billingEmail)
    writer.name("phone_number")
    stringAdapter.toJson(writer, value_.phoneNumber)
    writer.name("tax_country")
    stringAdapter.toJson(writer, value_.taxCountry)
    writer.name("paypal_id")
    stringAdapter.toJson(writer, value_.paypalID)
    writer.name("date_of_birth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.name("place_of_birth")
    stringAdapter.toJson(writer, value_.placeOfBirth)
    writer.name("country_of_birth")
    stringAdapter.toJson(writer, value_.countryOfBirth)
    writer.name("tax_id")
    stringAdapter.toJson(writer, value_.taxID)
    writer.endObject()
  }
}
