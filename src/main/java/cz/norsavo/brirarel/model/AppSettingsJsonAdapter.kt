/*
 * Converts AppSettings to and from a JSON object whose thirteen snake_case keys map onto the
 * class's properties. fromJson reads keys in any order and matches each name to an index in
 * options, which picks both the local variable to fill and the bit of mask0 to clear. Unknown keys
 * are skipped. When every key was seen, the public constructor is called directly; otherwise the
 * defaults constructor is looked up once through reflection, cached in constructorRef, and given
 * the mask. toJson always writes all thirteen keys in the same order as options.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AppSettingsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AppSettings>() {
    /**
     * Cache for the reflective defaults constructor, filled on the first object that lacks a key
     * and reused after that; volatile so a value stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<AppSettings>? = null

    /**
     * The position of each name is the index selectName returns, and it must match the when
     * branches and the mask bits: index n clears bit 1 shl n, so "merchandise_enabled" at 7 clears
     * 0x80.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("chat_enabled", "store_enabled", 
        "store_url", "publisher_enabled", "publisher_create_book_url", "publisher_my_books_url", 
        "publisher_earnings_url", "merchandise_enabled", "merchandise_my_merchandise_url", 
        "merchandise_create_merchandise_url", "newsfeed_ai_enabled", "books_enabled",
        "paid_membership_enabled")
  
    /**
     * One boolean adapter is shared by all seven boolean keys and one string adapter by all six
     * URL keys.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(),
        "isChatEnabled")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "storeUrl")

    /**
     * Capacity 33 is exactly the length of "GeneratedJsonAdapter(AppSettings)": 21 + 11 + 1.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("AppSettings").append(')')
    }

    override fun fromJson(reader: JsonReader): AppSettings {
        // These starting values are placeholders; a value is used only if its mask bit was
        // cleared, and otherwise the constructor's default replaces it.
        var boolean0: Boolean = false
        var boolean1: Boolean = false
        var string0: String? = null
        var boolean2: Boolean = false
        var string1: String? = null
        var string2: String? = null
        var string3: String? = null
        var boolean3: Boolean = false
        var string4: String? = null
        var string5: String? = null
        var boolean4: Boolean = false
        var boolean5: Boolean = false
        var boolean6: Boolean = false
        // A cleared bit marks a field that was present in the JSON
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives -1 for a name not in options, which falls through to the else
            // branch.
            when (reader.selectName(options)) {
                0 -> {
                    // A key given as JSON null throws here instead of taking the default; only a
                    // missing key gets a default.
                    boolean0 = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isChatEnabled", "chat_enabled", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    boolean1 = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isStoreEnabled", "store_enabled", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    string0 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("storeUrl", "store_url", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    boolean2 = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isPublisherEnabled", "publisher_enabled", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    string1 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("publisherCreateUrl", "publisher_create_book_url", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    string2 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("publisherBooksUrl", "publisher_my_books_url", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    string3 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("publisherEarningsUrl", "publisher_earnings_url", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    boolean3 = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isMerchandiseEnabled", "merchandise_enabled", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    string4 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("merchandiseUrl", "merchandise_my_merchandise_url", reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    string5 = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("merchandiseCreateUrl", "merchandise_create_merchandise_url", reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    boolean4 = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("recommendedFeedEnabled", "newsfeed_ai_enabled", reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    boolean5 = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bookstoreEnabled", "books_enabled", reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    boolean6 = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("paidMembershipEnabled", "paid_membership_enabled", reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                else -> {
                    // The unknown name and its whole value, including any nested object, are
                    // consumed so the loop stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // All thirteen keys present means bits 0 to 12 are cleared, so mask0 equals 0x1fff.inv()
        // and no defaults are needed; a repeated key just overwrites its value and clears the same
        // bit again.
        if (mask0 == 0x1fff.inv()) {
            // The casts cannot fail here because every string branch either assigned a non-null
            // value or threw.
            return AppSettings(
                isChatEnabled = boolean0,
                isStoreEnabled = boolean1,
                storeUrl = string0 as String,
                isPublisherEnabled = boolean2,
                publisherCreateUrl = string1 as String,
                publisherBooksUrl = string2 as String,
                publisherEarningsUrl = string3 as String,
                isMerchandiseEnabled = boolean3,
                merchandiseUrl = string4 as String,
                merchandiseCreateUrl = string5 as String,
                recommendedFeedEnabled = boolean4,
                bookstoreEnabled = boolean5,
                paidMembershipEnabled = boolean6
            )
        }

        // Some fields are missing: the synthetic defaults constructor fills them in
        val localConstructor: Constructor<AppSettings> = this.constructorRef
            ?: AppSettings::class.java.getDeclaredConstructor(
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
                Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // The set bits in mask0 tell the constructor which arguments to replace with defaults. For
        // example, if only "store_url" is absent, bit 2 (0x4) stays set and storeUrl gets its
        // declared default while the null in string0 is ignored. The trailing null fills the
        // DEFAULT_CONSTRUCTOR_MARKER parameter.
        return localConstructor.newInstance(
            boolean0, boolean1, string0, boolean2, string1, string2, string3, boolean3, string4, string5,
            boolean4, boolean5, boolean6, mask0, null
        )
    }

    /**
     * Writes every property on each call, so the output always holds all thirteen keys even when
     * values equal their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: AppSettings?) {
        // A null AppSettings is rejected; callers that need to write null must use the nullSafe
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Key order matches options, so reading back the output takes each branch once and reaches
        // the fast all-present path.
        writer.beginObject()
        writer.name("chat_enabled")
        booleanAdapter.toJson(writer, value_.isChatEnabled)
        writer.name("store_enabled")
        booleanAdapter.toJson(writer, value_.isStoreEnabled)
        writer.name("store_url")
        stringAdapter.toJson(writer, value_.storeUrl)
        writer.name("publisher_enabled")
        booleanAdapter.toJson(writer, value_.isPublisherEnabled)
        writer.name("publisher_create_book_url")
        stringAdapter.toJson(writer, value_.publisherCreateUrl)
        writer.name("publisher_my_books_url")
        stringAdapter.toJson(writer, value_.publisherBooksUrl)
        writer.name("publisher_earnings_url")
        stringAdapter.toJson(writer, value_.publisherEarningsUrl)
        writer.name("merchandise_enabled")
        booleanAdapter.toJson(writer, value_.isMerchandiseEnabled)
        writer.name("merchandise_my_merchandise_url")
        stringAdapter.toJson(writer, value_.merchandiseUrl)
        writer.name("merchandise_create_merchandise_url")
        stringAdapter.toJson(writer, value_.merchandiseCreateUrl)
        writer.name("newsfeed_ai_enabled")
        booleanAdapter.toJson(writer, value_.recommendedFeedEnabled)
        writer.name("books_enabled")
        booleanAdapter.toJson(writer, value_.bookstoreEnabled)
        writer.name("paid_membership_enabled")
        booleanAdapter.toJson(writer, value_.paidMembershipEnabled)
        writer.endObject()
    }
}
