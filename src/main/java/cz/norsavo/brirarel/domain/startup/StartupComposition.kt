/*
 * Starts the global Koin container with the application context and koinModules, so later
 * initializers that are KoinComponents can resolve their dependencies with get; startKoin may only
 * run once per process.
 */
package cz.norsavo.brirarel.domain.startup

import android.content.Context
import androidx.startup.Initializer
import cz.norsavo.brirarel.composition.koinModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.context.startKoin

class StartupComposition : Initializer<KoinApplication> {

    override fun create(context: Context) =
        startKoin {
            androidContext(context)
            modules(koinModules)
        }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(StartupPreferences::class.java)

}
