/*
 * Reads and writes NotificationsResponse as a JSON object whose only recognised key is
 * "notifications", and a Moshi adapter for List<Notification> handles the list. Reading skips
 * unknown keys and records in one mask bit whether the list was seen. It then constructs through
 * the Kotlin defaults constructor, so a missing key yields the class's empty-list default. Writing
 * always emits the key.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NotificationsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NotificationsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("notifications")

    /**
     * The adapter is built from a parameterized List<Notification> type, so Moshi resolves the
     * element adapter for Notification.
     */
    private val listOfNotificationAdapter: JsonAdapter<List<Notification>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Notification::class.java,
            ),
            emptySet(),
            "notifications",
        )

    @Volatile
    private var constructorRef: Constructor<NotificationsResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(NotificationsResponse)"

    override fun fromJson(reader: JsonReader): NotificationsResponse {
        var notifications: List<Notification>? = null

        // Only bit 0 is used. For the input {} it stays -1 and notifications stays null, so the
        // constructor substitutes listOf().
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for this key throws rather than using the default. A repeated
                    // key replaces the earlier list.
                    notifications =
                        listOfNotificationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "notifications",
                            "notifications",
                            reader,
                        )
                    mask0 = mask0 and 0xfffffffeL.toInt()
                }
            }
        }
        reader.endObject()
        // The defaults constructor fills in every parameter whose mask bit is still set.
        val localConstructor: Constructor<NotificationsResponse> =
            this.constructorRef ?: NotificationsResponse::class.java.getDeclaredConstructor(
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        val result =
            localConstructor.newInstance(
                notifications,
                mask0,
                null,
            )
        return result
    }

    override fun toJson(
        writer: JsonWriter,
        value: NotificationsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("notifications")
        listOfNotificationAdapter.toJson(writer, value.notifications)
        writer.endObject()
    }
}
