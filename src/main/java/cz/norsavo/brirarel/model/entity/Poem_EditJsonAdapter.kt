/*
 * Converts Poem.Edit to and from a JSON object with seven snake_case fields. fromJson reads each
 * known field through a per-type adapter and clears one bit of a mask for each field present. It
 * then hands the values and the mask to a constructor found by reflection, which uses the class
 * defaults for fields whose bits are still set. toJson writes all seven fields every time,
 * including ones that were defaulted on read.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import cz.norsavo.brirarel.model.TextAlign
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Poem_EditJsonAdapter(moshi: Moshi) : JsonAdapter<Poem.Edit>() {
  /**
   * The reflected constructor is looked up on first use and cached here; volatile makes the cached
   * value visible across threads, and two threads racing may both look it up and get the same
   * constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Poem.Edit>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "text_align",
      "is_published", "tags", "language_id", "comments_allowed")

  /**
   * Shared by title and text, just as booleanAdapter serves both is_published and
   * comments_allowed.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val textAlignAdapter: JsonAdapter<TextAlign> =
      moshi.adapter(TextAlign::class.java, emptySet(), "textAlign")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isPublished")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "tags")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "languageId")

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Poem.Edit").append(')') }

  override fun fromJson(reader: JsonReader): Poem.Edit {
    var title: String? = null
    var text: String? = null
    var textAlign: TextAlign? = null
    // These primitive starting values are still passed when the field is absent, but the
    // constructor ignores them because their mask bits stay set.
    var isPublished: Boolean = false
    var tags: List<String>? = null
    var languageId: Long = 0L
    var commentsAllowed: Boolean = false
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          // Bit n of the mask matches option index n, so title clears bit 0.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          textAlign = textAlignAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("textAlign", "text_align", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isPublished = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPublished", "is_published", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          tags = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          languageId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("languageId",
              "language_id", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          commentsAllowed = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("commentsAllowed", "comments_allowed", reader)
          // For example, JSON holding only title and comments_allowed leaves mask0 as 0xffffffbe,
          // so the other five properties take their defaults.
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          reader.skipName()
          // Unknown names are dropped together with their values, so extra fields never cause a
          // failure.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter list must match exactly: the seven property types in declaration order, then
    // the Int mask, then the marker type; otherwise the lookup throws.
    val constructorRef:
        Constructor<Poem.Edit> =
        this.constructorRef ?:
            Poem.Edit::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, TextAlign::class.java, Boolean::class.javaPrimitiveType,
            List::class.java, Long::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
    // The trailing null fills the marker parameter, which exists only to set this constructor
    // apart from the public one.
    return constructorRef.newInstance(title, text, textAlign, isPublished, tags, languageId,
        commentsAllowed, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: Poem.Edit?) {
    // The null check runs before anything is written, so a rejected call leaves the writer
    // untouched.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The fields are written in option order, and each one goes through the same adapter that
    // reads it, so the output can be read back by fromJson.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("text_align")
    textAlignAdapter.toJson(writer, value.textAlign)
    writer.name("is_published")
    booleanAdapter.toJson(writer, value.isPublished)
    writer.name("tags")
    listOfStringAdapter.toJson(writer, value.tags)
    writer.name("language_id")
    longAdapter.toJson(writer, value.languageId)
    writer.name("comments_allowed")
    booleanAdapter.toJson(writer, value.commentsAllowed)
    writer.endObject()
  }
}
