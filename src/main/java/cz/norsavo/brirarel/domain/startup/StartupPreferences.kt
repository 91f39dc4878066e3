/*
 * Initialises Kotpref with the context and returns the Config object, so initializers that list
 * this one can read Config's stored values afterwards.
 */
package cz.norsavo.brirarel.domain.startup

import android.content.Context
import androidx.startup.Initializer
import com.chibatching.kotpref.Kotpref
import cz.norsavo.brirarel.Config

class StartupPreferences : Initializer<Config> {

    override fun create(context: Context): Config =
        Config.also {
            Kotpref.init(context)
        }

    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()

}
