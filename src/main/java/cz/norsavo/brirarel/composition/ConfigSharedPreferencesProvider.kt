/*
 * Builds ConfigSharedPreferences from the Android context held by the Koin scope, naming the store
 * after the app's package.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.config.ConfigSharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val ConfigSharedPreferencesProvider: (Scope, ParametersHolder) -> ConfigSharedPreferences =
    { scope, _ ->
        val context = scope.androidContext()
        val prefsName = context.packageName + ".languages"
        ConfigSharedPreferences(context, prefsName)
    }
