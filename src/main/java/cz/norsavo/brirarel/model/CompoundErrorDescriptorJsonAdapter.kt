/*
 * Converts between JSON objects and CompoundErrorDescriptor values using Moshi's streaming reader
 * and writer. fromJson matches each key against a fixed name table, reads its value through one of
 * two shared delegate adapters, and clears one bit of an Int mask per matched key. The mask then
 * decides whether the object is built through its ordinary constructor or through a reflectively
 * looked-up constructor that takes the mask. toJson writes all twenty-five keys back in table
 * order. The only mutable state is the cached reflective constructor, which fromJson fills on
 * first need and reuses afterwards.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

/**
 * The Moshi instance is used only during construction to resolve the two delegate adapters; it is
 * not stored.
 */
class CompoundErrorDescriptorJsonAdapter(moshi: Moshi) : JsonAdapter<CompoundErrorDescriptor>() {
    /**
     * The index of each name here is what selectName returns, and fromJson ties each index both to
     * a when branch and to the mask bit at the same position. Inserting or reordering a name
     * therefore means shifting every later branch and mask constant to match.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("error_code", "messages", "detail", "email",
            "password", "platform", "device_name", "fb_token", "id_token", "oauth_verifier",
            "request_token", "push_token", "name", "picture", "accepted_terms", "language_id",
            "old_password", "new_password", "title", "text", "text_align", "is_published",
            "tags", "comment_id", "poem_name")

    /**
     * One String adapter serves error_code, detail and poem_name; the name argument is only passed
     * along to Moshi's adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "errorCode")

    /**
     * Shared by the twenty-two list-valued keys; the parameterized List<String> type is built so
     * the element type is known, which List::class.java alone would not carry.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "messages")

    /**
     * Cache for the constructor lookup in the missing-keys path; volatile so a value stored by one
     * thread is seen by others. Concurrent first uses may each do the lookup and store it, which
     * only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<CompoundErrorDescriptor>? = null

    /**
     * 45 is only the initial StringBuilder capacity; the text is built from fixed literals.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("CompoundErrorDescriptor").append(')')
    }

    /**
     * Each local starts null and stays null if its key never appears; a key whose JSON value is
     * null throws from unexpectedNull instead of being stored, so a null local after the loop
     * always means the key was absent.
     */
    override fun fromJson(reader: JsonReader): CompoundErrorDescriptor {
        var errorCode: String? = null
        var messages: List<String>? = null
        var detail: String? = null
        var email: List<String>? = null
        var password: List<String>? = null
        var platform: List<String>? = null
        var device: List<String>? = null
        var fbToken: List<String>? = null
        var idToken: List<String>? = null
        var oAuthVerifier: List<String>? = null
        var requestToken: List<String>? = null
        var pushToken: List<String>? = null
        var name: List<String>? = null
        var picture: List<String>? = null
        var acceptTerms: List<String>? = null
        var languageId: List<String>? = null
        var oldPassword: List<String>? = null
        var newPassword: List<String>? = null
        var title: List<String>? = null
        var text: List<String>? = null
        var textAlign: List<String>? = null
        var isPublished: List<String>? = null
        var tags: List<String>? = null
        var commentId: List<String>? = null
        var poemName: String? = null
        // -1 has all 32 bits set; bit i is cleared when the key at options index i is read, so
        // after parsing, a set bit among bits 0 to 24 marks a missing key. Reading the same key
        // twice overwrites the local and clears an already cleared bit, so the last value wins.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the options index of the next name, or -1 when the name is not in
            // the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped as well, or the reader would still be positioned
                    // on it when the next hasNext and selectName run.
                    reader.skipValue()
                }
                0 -> {
                    errorCode = stringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("errorCode", "error_code", reader)
                    // The hex literal is too large for Int, so it is a Long and toInt keeps its
                    // low 32 bits: 0x0fffffffe becomes -2, every bit set except bit 0. Each later
                    // branch uses the same pattern with the next bit cleared, ending at bit 24 for
                    // poem_name.
                    mask = mask and 0x0fffffffe.toInt()
                }
                1 -> {
                    messages = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("messages",
                        "messages", reader)
                    mask = mask and 0x0fffffffd.toInt()
                }
                2 -> {
                    detail = stringAdapter.fromJson(reader) ?: throw unexpectedNull("detail",
                        "detail", reader)
                    mask = mask and 0x0fffffffb.toInt()
                }
                3 -> {
                    email = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("email",
                        "email", reader)
                    mask = mask and 0x0fffffff7.toInt()
                }
                4 -> {
                    password = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("password", "password", reader)
                    mask = mask and 0x0ffffffef.toInt()
                }
                5 -> {
                    platform = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("platform", "platform", reader)
                    mask = mask and 0x0ffffffdf.toInt()
                }
                6 -> {
                    device = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("device", "device_name", reader)
                    mask = mask and 0x0ffffffbf.toInt()
                }
                7 -> {
                    fbToken = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("fbToken", "fb_token", reader)
                    mask = mask and 0x0ffffff7f.toInt()
                }
                8 -> {
                    idToken = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("idToken", "id_token", reader)
                    mask = mask and 0x0fffffeff.toInt()
                }
                9 -> {
                    oAuthVerifier = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("oAuthVerifier", "oauth_verifier", reader)
                    mask = mask and 0x0fffffdff.toInt()
                }
                10 -> {
                    requestToken = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("requestToken", "request_token", reader)
                    mask = mask and 0x0fffffbff.toInt()
                }
                11 -> {
                    pushToken = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("pushToken", "push_token", reader)
                    mask = mask and 0x0fffff7ff.toInt()
                }
                12 -> {
                    name = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("name",
                        "name", reader)
                    mask = mask and 0x0ffffefff.toInt()
                }
                13 -> {
                    picture = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("picture",
                        "picture", reader)
                    mask = mask and 0x0ffffdfff.toInt()
                }
                14 -> {
                    acceptTerms = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("acceptTerms", "accepted_terms", reader)
                    mask = mask and 0x0ffffbfff.toInt()
                }
                15 -> {
                    languageId = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("languageId", "language_id", reader)
                    mask = mask and 0x0ffff7fff.toInt()
                }
                16 -> {
                    oldPassword = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("oldPassword", "old_password", reader)
                    mask = mask and 0x0fffeffff.toInt()
                }
                17 -> {
                    newPassword = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("newPassword", "new_password", reader)
                    mask = mask and 0x0fffdffff.toInt()
                }
                18 -> {
                    title = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                        "title", reader)
                    mask = mask and 0x0fffbffff.toInt()
                }
                19 -> {
                    text = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("text",
                        "text", reader)
                    mask = mask and 0x0fff7ffff.toInt()
                }
                20 -> {
                    textAlign = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("textAlign", "text_align", reader)
                    mask = mask and 0x0ffefffff.toInt()
                }
                21 -> {
                    isPublished = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("isPublished", "is_published", reader)
                    mask = mask and 0x0ffdfffff.toInt()
                }
                22 -> {
                    tags = listOfStringAdapter.fromJson(reader) ?: throw unexpectedNull("tags",
                        "tags", reader)
                    mask = mask and 0x0ffbfffff.toInt()
                }
                23 -> {
                    commentId = listOfStringAdapter.fromJson(reader) ?: throw
                            unexpectedNull("commentId", "comment_id", reader)
                    mask = mask and 0x0ff7fffff.toInt()
                }
                24 -> {
                    poemName = stringAdapter.fromJson(reader) ?: throw unexpectedNull("poemName",
                        "poem_name", reader)
                    mask = mask and 0x0feffffff.toInt()
                }
            }
        }
        // Consumes the closing brace so the reader sits just past this object for whatever reads
        // next.
        reader.endObject()
        // After all 25 keys, bits 0 to 24 are clear and bits 25 to 31 are still set from the
        // starting -1, which is exactly 0xfe000000. Only then are all locals non-null, so the !!
        // casts in this branch cannot fail.
        if (mask == 0x0fe000000.toInt()) {
            // All parameters are present
            return CompoundErrorDescriptor(
                errorCode = errorCode!!,
                messages = messages!!,
                detail = detail!!,
                email = email!!,
                password = password!!,
                platform = platform!!,
                device = device!!,
                fbToken = fbToken!!,
                idToken = idToken!!,
                oAuthVerifier = oAuthVerifier!!,
                requestToken = requestToken!!,
                pushToken = pushToken!!,
                name = name!!,
                picture = picture!!,
                acceptTerms = acceptTerms!!,
                languageId = languageId!!,
                oldPassword = oldPassword!!,
                newPassword = newPassword!!,
                title = title!!,
                text = text!!,
                textAlign = textAlign!!,
                isPublished = isPublished!!,
                tags = tags!!,
                commentId = commentId!!,
                poemName = poemName!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<CompoundErrorDescriptor> =
                this.constructorRef ?: CompoundErrorDescriptor::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, String::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, List::class.java, List::class.java, List::class.java,
                    List::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // Storing the constructor means getDeclaredConstructor runs only for the
                        // first object that lacks a key. The requested parameters are the 25
                        // property types followed by the Int mask and Kotlin's marker type, the
                        // shape Kotlin emits for constructors with default parameter values;
                        // getDeclaredConstructor throws NoSuchMethodException if no constructor
                        // has that shape.
                        this.constructorRef = it
                    }
            // Missing keys are passed as null and the mask tells the constructor which arguments
            // to replace with their declared defaults; for example, with only error_code and
            // messages present the mask is 0xfffffffc, so parameters 2 to 24 take defaults. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                errorCode,
                messages,
                detail,
                email,
                password,
                platform,
                device,
                fbToken,
                idToken,
                oAuthVerifier,
                requestToken,
                pushToken,
                name,
                picture,
                acceptTerms,
                languageId,
                oldPassword,
                newPassword,
                title,
                text,
                textAlign,
                isPublished,
                tags,
                commentId,
                poemName,
                mask, /* DefaultConstructorMarker */
                null
            )
        }
    }

    /**
     * Unlike fromJson, this path keeps no mask: every property is written under its key, in the
     * same order as the options table, whatever its value.
     */
    override fun toJson(writer: JsonWriter, value_: CompoundErrorDescriptor?) {
        // This adapter never writes a JSON null for the whole object; a nullSafe() wrapper handles
        // that case before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("error_code")
        // The names written here match the options strings, so output whose properties are all
        // non-null reads back through fromJson with all 25 bits cleared and takes the direct
        // constructor path.
        stringAdapter.toJson(writer, value_.errorCode)
        writer.name("messages")
        listOfStringAdapter.toJson(writer, value_.messages)
        writer.name("detail")
        stringAdapter.toJson(writer, value_.detail)
        writer.name("email")
        listOfStringAdapter.toJson(writer, value_.email)
        writer.name("password")
        listOfStringAdapter.toJson(writer, value_.password)
        writer.name("platform")
        listOfStringAdapter.toJson(writer, value_.platform)
        writer.name("device_name")
        listOfStringAdapter.toJson(writer, value_.device)
        writer.name("fb_token")
        listOfStringAdapter.toJson(writer, value_.fbToken)
        writer.name("id_token")
        listOfStringAdapter.toJson(writer, value_.idToken)
        writer.name("oauth_verifier")
        listOfStringAdapter.toJson(writer, value_.oAuthVerifier)
        writer.name("request_token")
        listOfStringAdapter.toJson(writer, value_.requestToken)
        writer.name("push_token")
        listOfStringAdapter.toJson(writer, value_.pushToken)
        writer.name("name")
        listOfStringAdapter.toJson(writer, value_.name)
        writer.name("picture")
        listOfStringAdapter.toJson(writer, value_.picture)
        writer.name("accepted_terms")
        listOfStringAdapter.toJson(writer, value_.acceptTerms)
        writer.name("language_id")
        listOfStringAdapter.toJson(writer, value_.languageId)
        writer.name("old_password")
        listOfStringAdapter.toJson(writer, value_.oldPassword)
        writer.name("new_password")
        listOfStringAdapter.toJson(writer, value_.newPassword)
        writer.name("title")
        listOfStringAdapter.toJson(writer, value_.title)
        writer.name("text")
        listOfStringAdapter.toJson(writer, value_.text)
        writer.name("text_align")
        listOfStringAdapter.toJson(writer, value_.textAlign)
        writer.name("is_published")
        listOfStringAdapter.toJson(writer, value_.isPublished)
        writer.name("tags")
        listOfStringAdapter.toJson(writer, value_.tags)
        writer.name("comment_id")
        listOfStringAdapter.toJson(writer, value_.commentId)
        writer.name("poem_name")
        stringAdapter.toJson(writer, value_.poemName)
        writer.endObject()
    }
}
