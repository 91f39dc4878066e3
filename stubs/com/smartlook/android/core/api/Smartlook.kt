// Stand-in for the unserved Smartlook SDK (com.smartlook.android:smartlook-analytics): one process-wide
// instance that keeps each tracked event (name and properties, in order) and the current user in
// memory, where the real SDK would record and upload them. Written from the project's callers
// (com.brirarel.analytics AnalyticsCollectorSmartlook, domain/database/DatabaseManager,
// domain/repository/RegistrationRepository).
package com.smartlook.android.core.api

import com.smartlook.android.core.api.model.Properties

class Smartlook private constructor() {

    /** One tracked event: its name and its properties. */
    class Event(val name: String, val properties: Map<String, String?>)

    private val tracked = mutableListOf<Event>()

    /** The events tracked so far, oldest first. */
    val events: List<Event>
        get() = synchronized(tracked) { tracked.toList() }

    /** The user the recorded session belongs to. */
    val user = User()

    fun trackEvent(name: String, properties: Properties?) {
        val event = Event(name, properties?.toMap().orEmpty())
        synchronized(tracked) { tracked += event }
    }

    companion object {
        @JvmStatic
        val instance = Smartlook()
    }
}

/** The current Smartlook user: anonymous until an identifier is set. */
class User internal constructor() {

    @Volatile
    var identifier: String? = null

    /** Starts a new, anonymous user: the identifier is dropped. */
    fun openNew() {
        identifier = null
    }
}
