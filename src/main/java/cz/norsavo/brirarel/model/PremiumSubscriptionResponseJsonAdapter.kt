/*
 * Converts PremiumSubscriptionResponse to and from JSON with Moshi. It shares one Long adapter
 * across both timestamps and one String adapter across the three text fields. fromJson reads keys
 * in any order, skips unknown ones and rejects explicit nulls. It clears one of six mask bits per
 * key seen. When all six are present, the public constructor is used. Otherwise the synthetic
 * defaults constructor is found reflectively, cached in constructorRef and invoked with the mask,
 * so absent fields take their declared defaults. toJson writes all six keys every time.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PremiumSubscriptionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PremiumSubscriptionResponse>() {
    /**
     * The position in this list is the index that selectName returns, from 0 for valid_from up to
     * 5 for is_valid. It must stay aligned with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("valid_from", "valid_to",
			"platform", "status", "level", "is_valid")

    /**
     * This adapter serves both valid_from and valid_to.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
			"validFrom")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
			"platform")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
			emptySet(), "isValid")

    /**
     * The reflective constructor is cached after first use. Volatile makes the cached value
     * visible across threads, and concurrent lookups just store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PremiumSubscriptionResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" +
					"PremiumSubscriptionResponse" + ")"

    override fun fromJson(reader: JsonReader): PremiumSubscriptionResponse {
        // 0L and false are placeholders that let primitives reach the reflective constructor. The
        // real defaults replace them, for example -1 when valid_from is absent.
        var validFrom: Long? = 0L
        var validTo: Long? = 0L
        // Null placeholders are allowed for the String slots because they are references. The mask
        // makes the constructor substitute empty strings.
        var platform: String? = null
        var status: String? = null
        var level: String? = null
        var isValid: Boolean? = false
        // Bits 0 to 5 map to the parameters in declaration order, and a bit that is still set
        // means "use the default".
        var _mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws, and the error names both the property and its
                    // JSON key.
                    validFrom = this.longAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("validFrom", "valid_from", reader)
                    _mask0 = _mask0 and 0x01.inv()
                }
                1 -> {
                    validTo = this.longAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("validTo", "valid_to", reader)
                    _mask0 = _mask0 and 0x02.inv()
                }
                2 -> {
                    // The same String adapter decodes platform, status and level, and none of them
                    // may be null.
                    platform = this.stringAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("platform", "platform", reader)
                    _mask0 = _mask0 and 0x04.inv()
                }
                3 -> {
                    status = this.stringAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("status", "status", reader)
                    _mask0 = _mask0 and 0x08.inv()
                }
                4 -> {
                    level = this.stringAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("level", "level", reader)
                    _mask0 = _mask0 and 0x10.inv()
                }
                5 -> {
                    isValid = this.booleanAdapter.fromJson(reader) ?:
							throw Util.unexpectedNull("isValid", "is_valid", reader)
                    _mask0 = _mask0 and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, meaning every key was read. For example,
        // {"platform":"x","is_valid":true} clears only 0x04 and 0x20, giving 0xffffffdb. That case
        // takes the reflective path, where both timestamps become -1 and status and level become
        // empty.
        if (_mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PremiumSubscriptionResponse(
                validFrom = validFrom!!,
                validTo = validTo!!,
                platform = platform!!,
                status = status!!,
                level = level!!,
                isValid = isValid!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<PremiumSubscriptionResponse> = this.constructorRef ?:
					PremiumSubscriptionResponse::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
					Long::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java, 
					Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                validFrom,
                validTo,
                platform,
                status,
                level,
                isValid,
                _mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PremiumSubscriptionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaults are written out too, so a record decoded from partial JSON comes back with -1,
        // "" or false for its missing keys.
        writer.beginObject()
        writer.name("valid_from")
        this.longAdapter.toJson(writer, value_.validFrom)
        writer.name("valid_to")
        this.longAdapter.toJson(writer, value_.validTo)
        writer.name("platform")
        this.stringAdapter.toJson(writer, value_.platform)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("level")
        this.stringAdapter.toJson(writer, value_.level)
        writer.name("is_valid")
        this.booleanAdapter.toJson(writer, value_.isValid)
        writer.endObject()
    }
}
