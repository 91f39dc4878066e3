/*
 * Converts AcknowledgeSubscriptionInformation to and from a JSON object by matching keys against a
 * fixed options list. Reading stores each field in a nullable local as its key appears, in any
 * order, and builds the object only after the closing brace. An explicit null value therefore
 * fails at once, while an absent key fails only at the end. Writing always emits both keys in one
 * fixed order, and both directions share one string adapter taken from Moshi at construction.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AcknowledgeSubscriptionInformationJsonAdapter(moshi: Moshi) :
        JsonAdapter<AcknowledgeSubscriptionInformation>() {
    /**
     * selectName returns 0 for transaction_token and 1 for subscription_id, matching the positions
     * in this list.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("transaction_token", "subscription_id")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(
                    String::class.java, setOf<Annotation>(), "transactionToken")

    override fun toString(): String =
            "GeneratedJsonAdapter(${"AcknowledgeSubscriptionInformation"})"

    override fun fromJson(reader: JsonReader): AcknowledgeSubscriptionInformation {
        var transactionToken: String? = null
        var subscriptionId: String? = null
        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> transactionToken = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("transactionToken",
                                "transaction_token", reader)
                1 -> subscriptionId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subscriptionId",
                                "subscription_id", reader)
                -1 -> {
                    // Unknown key: skip it together with its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // A local that is still null here means its key never appeared; for example, input
        // {"subscription_id":"a"} throws missingProperty for transactionToken.
        return AcknowledgeSubscriptionInformation(
                transactionToken = transactionToken ?: throw Util.missingProperty("transactionToken",
                        "transaction_token", reader),
                subscriptionId = subscriptionId ?: throw Util.missingProperty("subscriptionId",
                        "subscription_id", reader))
    }

    override fun toJson(writer: JsonWriter,
            value_: AcknowledgeSubscriptionInformation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transaction_token")
        stringAdapter.toJson(writer, value_.transactionToken)
        writer.name("subscription_id")
        stringAdapter.toJson(writer, value_.subscriptionId)
        writer.endObject()
    }
}
