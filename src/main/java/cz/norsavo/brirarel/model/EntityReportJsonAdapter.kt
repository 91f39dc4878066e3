/*
 * Moshi adapter that reads and writes EntityReport as a JSON object with the keys entity_id,
 * entity_type and issues. fromJson keeps each field in a nullable local while it scans the keys
 * against the shared options table, and builds the report only after the object closes. toJson
 * writes the three keys in a fixed order through delegate adapters that are created once in the
 * constructor.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class EntityReportJsonAdapter(moshi: Moshi) : JsonAdapter<EntityReport>() {

    /**
     * The order of the keys here fixes the indexes 0, 1 and 2 that fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entity_id", "entity_type",
            "issues")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
            emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "type")

    private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "issues")

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("EntityReport").append(')')
    }

    override fun fromJson(reader: JsonReader): EntityReport {
        var id: Long? = null
        var type: Int? = null
        var issues: List<Int>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped, and a repeated key overwrites the earlier
            // value; for example {"entity_id":5,"entity_type":1,"issues":[0,2],"x":true} yields
            // EntityReport(5, 1, [0, 2]).
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "entity_id", reader)
                1 -> type = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "entity_type", reader)
                2 -> issues = listOfIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("issues", "issues", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that is missing from the object raises a missingProperty error here,
        // while an explicit JSON null was already rejected as it was read.
        return EntityReport(
                id = id ?: throw Util.missingProperty("id", "entity_id", reader),
                type = type ?: throw Util.missingProperty("type", "entity_type", reader),
                issues = issues ?: throw Util.missingProperty("issues", "issues", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: EntityReport?) {
        // Null is refused, so callers that want null output must wrap the adapter with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entity_id")
        longAdapter.toJson(writer, value.id)
        writer.name("entity_type")
        intAdapter.toJson(writer, value.type)
        writer.name("issues")
        listOfIntAdapter.toJson(writer, value.issues)
        writer.endObject()
    }
}
