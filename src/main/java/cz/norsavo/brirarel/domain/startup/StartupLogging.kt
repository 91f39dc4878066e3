/*
 * Plants one Timber tree at startup, chosen by package name. Builds with a different package get
 * DebugTree, and the release package gets a tree that forwards logs to Crashlytics. The Timber
 * forest is returned as the result.
 */
package cz.norsavo.brirarel.domain.startup

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber
import timber.log.Timber.DebugTree
import timber.log.Timber.Forest

class StartupLogging : Initializer<Forest> {

    override fun create(context: Context): Forest {
        val isTesting = isTestingEnvironment(context)
        if (isTesting) Timber.plant(DebugTree())
        else if (!isTesting) Timber.plant(CrashReportingTree())
        return Timber
    }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()

    /**
     * Any package name other than this exact id counts as testing.
     */
    private fun isTestingEnvironment(context: Context) =
        context.packageName != "cz.norsavo.brirarel"

    private class CrashReportingTree : Timber.Tree() {

        /**
         * Each message goes to the Crashlytics log as "priority/tag message", for example "6/Net
         * timeout". A non-null throwable is also recorded as an exception.
         */
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            val crashlytics = FirebaseCrashlytics.getInstance().apply {
                val enhancedMessage = String.format("%d/%s %s", priority, tag, message)
                log(enhancedMessage)
            }
            when {
                t != null -> crashlytics.recordException(t)
            }
        }

    }

}
