// The project's stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics, not served
// by Maven Central). There is no Crashlytics back end here: the log lines and the recorded non-fatal
// exceptions are kept in memory, each report with the log lines written before it, as Crashlytics
// attaches them. Only the members the app calls (domain/startup/StartupLogging): getInstance, log,
// recordException.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {

    /** A recorded non-fatal exception and the log lines that preceded it. */
    class Report(val exception: Throwable, val logs: List<String>)

    private val logs = ArrayDeque<String>()
    private val reports = mutableListOf<Report>()

    fun log(message: String) = synchronized(this) {
        logs.addLast(message)
        // Crashlytics keeps only the latest lines (64 kB); here the latest MaxLogs of them
        while (logs.size > MaxLogs) logs.removeFirst()
    }

    fun recordException(throwable: Throwable) = synchronized(this) {
        reports += Report(throwable, logs.toList())
    }

    /** The reports recorded so far, oldest first. */
    val recordedReports: List<Report> get() = synchronized(this) { reports.toList() }

    companion object {
        private const val MaxLogs = 256
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
