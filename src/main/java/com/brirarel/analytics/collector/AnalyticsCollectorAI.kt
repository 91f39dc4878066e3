/*
 * Turns each event into a JSON row in the local payload table instead of sending it. The event
 * name, timestamp and device id are merged with the caller's parameters, numbers become strings,
 * and Moshi serializes the map.
 */
package com.brirarel.analytics.collector

import com.brirarel.analytics.database.DaoPayload
import com.brirarel.analytics.database.PayloadEntity
import com.brirarel.analytics.network.AnalyticsServiceProvider
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter

class AnalyticsCollectorAI(
    private val dao: DaoPayload,
    private val moshi: Moshi,
    private val provider: AnalyticsServiceProvider
) : AnalyticsCollector {

    override fun logEvent(event: String, params: Map<String, Any?>) {
        // The timestamp is in fractional seconds; for example, 1500 ms gives 1.5.
        val map = mutableMapOf<String, Any?>(
            "event_type" to event,
            "timestamp" to (System.currentTimeMillis() / 1000.0),
            "device_id" to provider.provideDeviceId().toString(),
        )
        // Parameters are added after the fixed keys, so a parameter named timestamp or device_id
        // replaces them.
        map.putAll(params.mapValues { (_, value) ->
            when (value) {
                is Number -> value.toString()
                else -> value
            }
        })
        dao.insert(
            PayloadEntity(map.toJson())
        )
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun Map<String, Any?>.toJson(): String =
        moshi.adapter<Map<String, Any?>>().toJson(this)

}
