// Stand-in for the unserved Firebase Analytics (com.google.firebase:firebase-analytics): one
// process-wide instance that keeps each event logged to it (name and parameters, in order) in
// memory, where the real SDK would queue it for upload. Written from the project's callers
// (com.brirarel.analytics AnalyticsCollectorFirebase, model/common/IAnalytics,
// model/fragment/BrirarelFragment).
package com.google.firebase.analytics

import android.app.Activity
import android.content.Context
import android.os.Bundle

class FirebaseAnalytics private constructor() {

    /** One logged event: its name and a copy of its parameters. */
    class Event(val name: String, val params: Bundle)

    private val logged = mutableListOf<Event>()

    /** The events logged so far, oldest first. */
    val events: List<Event>
        get() = synchronized(logged) { logged.toList() }

    fun logEvent(name: String, params: Bundle?) {
        val copy = if (params == null) Bundle() else Bundle(params)
        synchronized(logged) { logged += Event(name, copy) }
    }

    /** Logs a screen_view, as the real SDK does for the screen set here. */
    fun setCurrentScreen(activity: Activity, screenName: String?, screenClassOverride: String?) {
        logEvent("screen_view", Bundle().apply {
            putString("screen_name", screenName)
            putString("screen_class", screenClassOverride ?: activity.javaClass.simpleName)
        })
    }

    companion object {
        internal val shared = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}
