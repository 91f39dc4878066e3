package testing

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.KotprefModel
import com.chibatching.kotpref.KotprefPreferences
import com.google.firebase.FirebaseApp
import cz.norsavo.brirarel.Config
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import timber.log.Timber

/**
 * The app's process as Android starts it: the manifest's content providers are installed (Robolectric
 * installs none by itself), so androidx.startup's InitializationProvider runs the initializers it
 * lists, before any activity.
 *
 * Robolectric keeps one JVM for all tests, so what a process would lose when it ends is dropped by
 * [end] (and by [start], after tests that started parts of the app themselves): Koin, the startup
 * registry, WorkManager's instance, the chat's Firebase app, the log trees and Config's open
 * preference file.
 */
object AppProcess {

    /**
     * Starts the app's process; the caller has the server running (TestServer) first. [stored] runs
     * before the process starts, on the preferences an earlier run left (Config: a signed-in user).
     */
    fun start(stored: () -> Unit = {}): Application {
        end()
        val app = RuntimeEnvironment.getApplication()
        // Config opens its preference file once (a lazy of KotprefModel): a new process opens this
        // application's file, not the one an earlier test's Config still holds
        KotprefModel::class.java.getDeclaredField("kotprefPreference\$delegate").run {
            isAccessible = true
            set(Config, lazy { KotprefPreferences(app.getSharedPreferences(Config.kotprefName, Config.kotprefMode)) })
        }
        Kotpref.init(app)
        stored()
        // the providers of the manifest, in its order, as Android installs them when the process starts
        @Suppress("UNCHECKED_CAST")
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        return app
    }

    fun end() {
        stopKoin()
        AppInitializer::class.java.getDeclaredField("sInstance").run {
            isAccessible = true
            set(null, null)
        }
        for (field in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(field).run {
                isAccessible = true
                set(null, null)
            }
        }
        runCatching { FirebaseApp.getInstance(RuntimeEnvironment.getApplication().packageName).delete() }
        Timber.uprootAll()
    }
}
