/*
 * Reads and writes Author as a JSON object with keys id and name, handing each value to a Moshi
 * adapter. fromJson records which keys appeared in a bit mask and passes it to Author's
 * default-arguments constructor, which is found by reflection on the first parse and then cached,
 * so missing keys take the class defaults. toJson writes only id and name, and picture is rebuilt
 * from id whenever an Author is constructed.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthorJsonAdapter(moshi: Moshi) : JsonAdapter<Author>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "name")

    @Volatile
    private var constructorRef: Constructor<Author>? = null

    override fun fromJson(reader: JsonReader): Author? {
        var id: Long = 0
        var name: String? = null
        // All bits set means every parameter uses its default; bit 0 stands for id and bit 1 for
        // name.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                            reader)
                    // Clears bit 0. If only name is present, the mask ends as 0xfffffffd, so id
                    // becomes -1 rather than the local 0.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                            "name", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        val localConstructorRef = this.constructorRef
        val constructor = localConstructorRef ?: Author::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing null fills the marker parameter of the default-arguments constructor.
        return constructor.newInstance(id, name, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Author?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 28 is the exact length: 21 for the prefix, 6 for Author and 1 for the
        // closing parenthesis.
        return StringBuilder(28).append("GeneratedJsonAdapter(").append("Author").append(')').toString()
    }
}
