/*
 * Reads and writes a Bookmark as a JSON object with keys bookmark_id and poem, passing each value
 * to an adapter taken from the Moshi instance. fromJson records in a bit mask which keys arrived.
 * When any key is missing, it builds the object through a cached reflective constructor that takes
 * that mask. toJson writes both keys in the same fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class BookmarkJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bookmark>() {
  private val options: JsonReader.Options = JsonReader.Options.of("bookmark_id", "poem")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(
      Long::class.javaPrimitiveType, emptySet(), "id")

  private val publishedAdapter: JsonAdapter<Poem.Published> = moshi.adapter(
      Poem.Published::class.java, emptySet(), "poem")

  @Volatile
  private var constructorRef: Constructor<Bookmark>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Bookmark").append(')')
    }

  override fun fromJson(reader: JsonReader): Bookmark {
    var id: Long? = 0L
    var poem: Poem.Published? = null
    // Every bit starts set, and reading a key clears its bit: bit 0 stands for bookmark_id and bit
    // 1 for poem.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of falling back to a default, and a repeated key
          // overwrites the earlier value.
          id = longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "bookmark_id",
              reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          poem = publishedAdapter.fromJson(reader) ?: throw unexpectedNull("poem", "poem",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both bits cleared leaves 0xfffffffc, so the non-null assertions below cannot fail.
    return if (mask0 == 0xfffffffc.toInt()) {
      Bookmark(
        id = id!!,
        poem = poem!!
      )
    } else {
      // The constructor is looked up once and kept in the volatile field; two threads racing may
      // both look it up, but they get an equal constructor. Each parameter whose bit is still set
      // receives its declared default.
      val localConstructor: Constructor<Bookmark> = this.constructorRef ?:
          Bookmark::class.java.getDeclaredConstructor(Long::class.javaPrimitiveType,
          Poem.Published::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          id, 
          poem,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Bookmark?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bookmark_id")
    longAdapter.toJson(writer, value_.id)
    writer.name("poem")
    publishedAdapter.toJson(writer, value_.poem)
    writer.endObject()
  }
}
