/*
 * Shorthands for logging an event with no parameters, or with a map built in place by a lambda.
 */
@file:JvmName("AnalyticsCollectorKt")

package com.brirarel.analytics.collector

fun AnalyticsCollector.logEvent(event: String) {
    logEvent(event, emptyMap())
}

inline fun AnalyticsCollector.logEvent(event: String, action: MutableMap<String, Any>.() -> Unit) {
    val map = buildMap<String, Any> { action(this) }
    logEvent(event, map)
}
