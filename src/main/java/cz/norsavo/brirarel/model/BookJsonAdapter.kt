/*
 * Converts Book objects to and from JSON objects with Moshi, mapping snake_case keys such as
 * author_name and page_count onto Book's properties. Reading matches each key against a fixed
 * option table and hands the value to a per-type adapter obtained from the Moshi instance at
 * construction. It also records in a bitmask which of the 19 properties were seen. When all were
 * seen, Book is built directly; otherwise a reflectively found constructor receives the mask so
 * that absent properties take Book's defaults, and that constructor is cached across calls.
 * Writing emits all 19 keys in a fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Holds one delegate adapter per value type, shared by every property of that type; for example
 * stringAdapter serves all 13 String properties, whatever name it was requested under.
 */
class BookJsonAdapter(moshi: Moshi) : JsonAdapter<Book>() {
    /**
     * Position in this list is the index selectName returns, so the order must stay in step with
     * the when branches in fromJson and with the mask bit each branch clears (index n clears bit
     * n).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "title", "author", "author_name", "author_description", "description",
            "publish_date", "cover_img", "preview", "url_buy", "url_edit", "isbn", "binding",
            "size", "finish", "page_count", "price", "color", "illustrations")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")
    private val authorAdapter: JsonAdapter<Author> =
            moshi.adapter<Author>(Author::class.java, emptySet(), "author")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "publishDate")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "pageCount")
    private val priceAdapter: JsonAdapter<Price> =
            moshi.adapter<Price>(Price::class.java, emptySet(), "price")
    private val booleanAdapter: JsonAdapter<Boolean> =
            moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "color")

    /**
     * Caches the reflective constructor so the getDeclaredConstructor lookup runs only while this
     * is still null; volatile so a value stored by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Book>? = null

    /**
     * The capacity 26 is the exact length of the built text: "GeneratedJsonAdapter(" is 21
     * characters, "Book" is 4 and ")" is 1.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Book").append(')')
    }

    /**
     * Keys may arrive in any order and unknown keys are skipped. A JSON null for any known key
     * throws the error from Util.unexpectedNull, naming both the property and the JSON key. A
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Book {
        var id: String? = null
        var title: String? = null
        var author: Author? = null
        var authorName: String? = null
        var authorDescription: String? = null
        var description: String? = null
        // The primitive-typed properties start at zero or false rather than null because the
        // reflective constructor takes primitive parameters, and a null there would fail on
        // unboxing; when the key is absent this placeholder is still passed, but the set mask bit
        // makes the constructor use Book's default instead.
        var publishDate: Long? = 0L
        var coverImg: String? = null
        var preview: String? = null
        var urlBuy: String? = null
        var urlEdit: String? = null
        var isbn: String? = null
        var binding: String? = null
        var size: String? = null
        var finish: String? = null
        var pageCount: Int? = 0
        var price: Price? = null
        var color: Boolean? = false
        var illustrations: Boolean? = false
        // All 32 bits start set, and each recognised key clears bit n for its option index n, so
        // any set bit among the low 19 marks a property that was absent from the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clearing with and-not leaves the bit cleared if the same key appears again,
                    // so duplicates cannot flip a property back to missing.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    author = authorAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("author", "author", reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    authorName = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("authorName", "author_name", reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    authorDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "authorDescription", "author_description", reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    description = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    publishDate = longAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("publishDate", "publish_date", reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    coverImg = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("coverImg", "cover_img", reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    preview = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("preview", "preview", reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    urlBuy = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("urlBuy", "url_buy", reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    urlEdit = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("urlEdit", "url_edit", reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    isbn = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("isbn", "isbn", reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    binding = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("binding", "binding", reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                13 -> {
                    size = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("size", "size", reader)
                    mask0 = mask0 and 0x00002000.inv()
                }
                14 -> {
                    finish = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("finish", "finish", reader)
                    mask0 = mask0 and 0x00004000.inv()
                }
                15 -> {
                    pageCount = intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("pageCount", "page_count", reader)
                    mask0 = mask0 and 0x00008000.inv()
                }
                16 -> {
                    price = priceAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("price", "price", reader)
                    mask0 = mask0 and 0x00010000.inv()
                }
                17 -> {
                    color = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "color", "color", reader)
                    mask0 = mask0 and 0x00020000.inv()
                }
                18 -> {
                    illustrations = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "illustrations", "illustrations", reader)
                    mask0 = mask0 and 0x00040000.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be consumed so that the next hasNext and
                    // selectName calls start at the following key.
                    reader.skipValue()
                }
            }
        }
        // The loop exits only when hasNext is false, so the reader is at the closing brace that
        // endObject requires.
        reader.endObject()

        // 0xfff80000 has the low 19 bits clear and the rest set, which is the mask after all 19
        // keys were read. For example, a payload lacking only isbn (index 11) leaves mask0 at
        // 0xfff80800 and takes the reflective path; in the direct branch each cast and non-null
        // assertion holds because every variable was assigned.
        if (mask0 == 0xfff80000.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return Book(
                id = id as String,
                title = title as String,
                author = author as Author,
                authorName = authorName as String,
                authorDescription = authorDescription as String,
                description = description as String,
                publishDate = publishDate!!.toLong(),
                coverImg = coverImg as String,
                preview = preview as String,
                urlBuy = urlBuy as String,
                urlEdit = urlEdit as String,
                isbn = isbn as String,
                binding = binding as String,
                size = size as String,
                finish = finish as String,
                pageCount = pageCount!!.toInt(),
                price = price as Price,
                color = color!!,
                illustrations = illustrations!!
            )
        } else {
            // Reflectively invoke the synthetic constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Book::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Author::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Long::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Price::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Arguments follow the parameter list looked up above: the 19 property values in
            // declaration order, then mask0, whose set bits tell the constructor which parameters
            // to replace with Book's defaults, then null for the marker parameter. Reference-typed
            // variables left null for absent keys are passed unchanged and replaced in the same
            // way.
            return localConstructor.newInstance(
                id,
                title,
                author,
                authorName,
                authorDescription,
                description,
                publishDate,
                coverImg,
                preview,
                urlBuy,
                urlEdit,
                isbn,
                binding,
                size,
                finish,
                pageCount,
                price,
                color,
                illustrations,
                mask0,
                null
            )
        }
    }

    /**
     * Every property is written unconditionally, so the output always holds all 19 keys, under the
     * same names as options, letting the written JSON read back through fromJson.
     */
    override fun toJson(writer: JsonWriter, value_: Book?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("author")
        authorAdapter.toJson(writer, value_.author)
        writer.name("author_name")
        stringAdapter.toJson(writer, value_.authorName)
        writer.name("author_description")
        stringAdapter.toJson(writer, value_.authorDescription)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("publish_date")
        longAdapter.toJson(writer, value_.publishDate)
        writer.name("cover_img")
        stringAdapter.toJson(writer, value_.coverImg)
        writer.name("preview")
        stringAdapter.toJson(writer, value_.preview)
        writer.name("url_buy")
        stringAdapter.toJson(writer, value_.urlBuy)
        writer.name("url_edit")
        stringAdapter.toJson(writer, value_.urlEdit)
        writer.name("isbn")
        stringAdapter.toJson(writer, value_.isbn)
        writer.name("binding")
        stringAdapter.toJson(writer, value_.binding)
        writer.name("size")
        stringAdapter.toJson(writer, value_.size)
        writer.name("finish")
        stringAdapter.toJson(writer, value_.finish)
        writer.name("page_count")
        intAdapter.toJson(writer, value_.pageCount)
        writer.name("price")
        priceAdapter.toJson(writer, value_.price)
        writer.name("color")
        booleanAdapter.toJson(writer, value_.color)
        writer.name("illustrations")
        booleanAdapter.toJson(writer, value_.illustrations)
        // Each name call above is followed by exactly one value written by its adapter, which the
        // writer needs before the next name or before closing the object.
        writer.endObject()
    }
}
