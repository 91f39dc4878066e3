// Stand-in for the unserved Smartlook SDK's event properties (com.smartlook.android:smartlook-analytics);
// written from the project's callers (com.brirarel.analytics AnalyticsCollectorSmartlook).
package com.smartlook.android.core.api.model

/** Named string values sent with a Smartlook event. */
class Properties {

    private val values = LinkedHashMap<String, String?>()

    fun putString(name: String, value: String?): Properties = apply { values[name] = value }

    internal fun toMap(): Map<String, String?> = values.toMap()
}
