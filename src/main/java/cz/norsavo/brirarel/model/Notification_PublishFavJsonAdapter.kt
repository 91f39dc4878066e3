/*
 * Converts JSON objects to and from `PublishFav` using Moshi. Reading fills one nullable local per
 * known field from the reader, skips unknown names, rejects explicit nulls, and then builds the
 * object. `groupCount` is the one field allowed to be absent, and a bit mask records whether it
 * was seen. If it was seen, the adapter calls the normal constructor; if not, it calls a cached
 * reflective constructor so the class's own default applies. Writing emits all eight fields in a
 * fixed order.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import cz.norsavo.brirarel.model.Notification.PublishFav
import java.lang.reflect.Constructor

class Notification_PublishFavJsonAdapter(moshi: Moshi) : JsonAdapter<PublishFav>() {
   /**
    * The order of these names must match the `when` branches in `fromJson`, because `selectName`
    * returns the index of the matching name, or -1 for any other name.
    */
   private val options: JsonReader.Options = JsonReader.Options.of("id", "titleArgs", "entityId", "timestamp",
      "userPicture", "isRead", "refs", "groupCount")

   /**
    * The same adapter reads and writes the three primitive long fields `id`, `entityId` and
    * `timestamp`.
    */
   private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(java.lang.Long.TYPE,
       emptySet(), "id")

   private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(MutableList::class.java, String::class.java),
          emptySet(), "titleArgs")

   private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
       emptySet(), "userPicture")

   private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isRead")

   private val listOfLongAdapter: JsonAdapter<List<Long>> = moshi.adapter<List<Long>>(
       Types.newParameterizedType(MutableList::class.java, java.lang.Long::class.java),
       emptySet(), "refs")

   private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Integer.TYPE, emptySet(), "groupCount")

   @Volatile
   private var constructorRef: Constructor<PublishFav>? = null

   override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("Notification.PublishFav").append(')')
   }

   override fun fromJson(reader: JsonReader): PublishFav {
      var id: Long? = null
      var titleArgs: List<String>? = null
      var entityId: Long? = null
      var timestamp: Long? = null
      var userPicture: String? = null
      var isRead: Boolean? = null
      var refs: List<Long>? = null
      // This starts at 0 rather than null so it can fill the primitive int slot of the defaults
      // constructor when the field is absent. That constructor ignores the value when bit 7 of
      // `mask` is set.
      var groupCount: Int? = 0
      // A set bit means the matching constructor parameter takes its default. Only bit 7, for
      // `groupCount`, is ever cleared.
      var mask: Int = 0xffffffff.toInt()
      reader.beginObject()
      while (reader.hasNext()) {
         when (reader.selectName(options)) {
            -1 -> {
               // Unknown name, skip it.
               reader.skipName()
               reader.skipValue()
            }
            0 -> {
               // An explicit JSON null throws here instead of being stored. If a name appears
               // twice, the later value overwrites the earlier one.
               id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
            }
            1 -> {
               titleArgs = listOfStringAdapter.fromJson(reader) ?:
                       throw Util.unexpectedNull("titleArgs", "titleArgs", reader)
            }
            2 -> {
               entityId = longAdapter.fromJson(reader) ?:
                       throw Util.unexpectedNull("entityId", "entityId", reader)
            }
            3 -> {
               timestamp = longAdapter.fromJson(reader) ?:
                       throw Util.unexpectedNull("timestamp", "timestamp", reader)
            }
            4 -> {
               userPicture = stringAdapter.fromJson(reader) ?:
                       throw Util.unexpectedNull("userPicture", "userPicture", reader)
            }
            5 -> {
               isRead = booleanAdapter.fromJson(reader)
                       ?: throw Util.unexpectedNull("isRead", "isRead", reader)
            }
            6 -> {
               refs = listOfLongAdapter.fromJson(reader) ?:
                       throw Util.unexpectedNull("refs", "refs", reader)
            }
            7 -> {
               groupCount = intAdapter.fromJson(reader) ?:
                       throw Util.unexpectedNull("groupCount", "groupCount", reader)
               // Marks groupCount as explicitly present
               mask = mask and 0xffffff7f.toInt()
            }
         }
      }
      reader.endObject()
      // Example: if `groupCount` is present, `mask` is 0xffffff7f and the primary constructor is
      // used. If it is absent, `mask` stays 0xffffffff and the reflective path runs. Either path
      // throws `missingProperty` for any required field that never appeared.
      if (mask == 0xffffff7f.toInt()) {
         return PublishFav(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            titleArgs = titleArgs ?: throw Util.missingProperty("titleArgs", "titleArgs", reader),
            entityId = entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
            timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
            userPicture = userPicture ?: throw Util.missingProperty("userPicture", "userPicture",
                reader),
            isRead = isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
            refs = refs ?: throw Util.missingProperty("refs", "refs", reader),
            groupCount = groupCount!!
         )
      }

      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = constructorRef ?:
          PublishFav::class.java.getDeclaredConstructor(java.lang.Long.TYPE,
         MutableList::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE, String::class.java,
         java.lang.Boolean.TYPE, MutableList::class.java, Integer.TYPE, Integer.TYPE,
         Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The ten parameter types looked up above are the eight fields, the int mask and the
      // constructor marker, so the arguments here pass the placeholder `groupCount`, then `mask`,
      // then null for the marker.
      return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "id", reader),
         titleArgs ?: throw Util.missingProperty("titleArgs", "titleArgs", reader),
          entityId ?: throw Util.missingProperty("entityId", "entityId", reader),
          timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader),
          userPicture ?: throw Util.missingProperty("userPicture", "userPicture", reader),
          isRead ?: throw Util.missingProperty("isRead", "isRead", reader),
          refs ?: throw Util.missingProperty("refs", "refs", reader),
          groupCount, mask, null)
   }

   override fun toJson(writer: JsonWriter, value: PublishFav?) {
      // A null value fails immediately; callers that need to write nulls must wrap the adapter
      // with `nullSafe()`.
      if (value == null) {
         throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every field is written, including `groupCount` when it holds its default, so reading this
      // output back always takes the primary-constructor path.
      writer.beginObject()
      writer.name("id")
      longAdapter.toJson(writer, value.id)
      writer.name("titleArgs")
      listOfStringAdapter.toJson(writer, value.titleArgs)
      writer.name("entityId")
      longAdapter.toJson(writer, value.entityId)
      writer.name("timestamp")
      longAdapter.toJson(writer, value.timestamp)
      writer.name("userPicture")
      stringAdapter.toJson(writer, value.userPicture)
      writer.name("isRead")
      booleanAdapter.toJson(writer, value.isRead)
      writer.name("refs")
      listOfLongAdapter.toJson(writer, value.refs)
      writer.name("groupCount")
      intAdapter.toJson(writer, value.groupCount)
      writer.endObject()
   }
}
