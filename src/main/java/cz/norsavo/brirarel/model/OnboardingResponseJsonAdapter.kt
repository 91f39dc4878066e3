/*
 * Reads and writes OnboardingResponse as a JSON object with the boolean keys accepted_terms and
 * confirmed_email. While reading, fromJson clears one bit in a mask for each key it meets. If both
 * keys were found, it calls the plain constructor. Otherwise it calls a constructor that also
 * takes the mask, and caches that constructor in constructorRef.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) : JsonAdapter<OnboardingResponse>() {
    private val options: com.squareup.moshi.JsonReader.Options = JsonReader.Options.of("accepted_terms", "confirmed_email")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, setOf(), "acceptedTerms")
    @Volatile
    private var constructorRef: Constructor<OnboardingResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OnboardingResponse)"

    override fun fromJson(reader: com.squareup.moshi.JsonReader): OnboardingResponse {
        var acceptedTerms: Boolean? = false
        var confirmedEmail: Boolean? = false
        // Every bit starts set. Bit 0 is cleared by accepted_terms and bit 1 by confirmed_email,
        // so any bits still set mark parameters that are left to their defaults.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
        when (reader.selectName(options)) {
          // An explicit JSON null is rejected rather than replaced by a default.
          0 -> {
            // acceptedTerms
            acceptedTerms = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("acceptedTerms", "accepted_terms", reader)
            mask = mask and (1u.inv().toInt())
          }
          1 -> {
            // confirmedEmail
            confirmedEmail = booleanAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("confirmedEmail", "confirmed_email", reader)
            mask = mask and (2u.inv().toInt())
          }
          -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
        // -1 with bits 0 and 1 cleared equals 0xfffffffc, so this branch is taken only when both
        // keys were present.
        if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return OnboardingResponse(
                acceptedTerms = acceptedTerms!!,
                confirmedEmail = confirmedEmail!!
            )
        } else {
            // The constructor that takes the mask and a marker argument is looked up once per
            // adapter and then reused.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OnboardingResponse> = this.constructorRef ?: OnboardingResponse::class.java.getDeclaredConstructor(Boolean::class.java,
            Boolean::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
            acceptedTerms,
            confirmedEmail,
            mask,
            null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: OnboardingResponse?) {
        if (value_ == null) {
            // Null values are refused, so nullability must be handled outside this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("accepted_terms")
        booleanAdapter.toJson(writer, value_.acceptedTerms)
        writer.name("confirmed_email")
        booleanAdapter.toJson(writer, value_.confirmedEmail)
        writer.endObject()
    }
}
