/*
 * Exposes the ConfigSharedPreferences definition selected by preferenceFeature, rather than
 * languageFeature, as a ConfigReader for injection.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.config.ConfigReader
import cz.norsavo.brirarel.domain.config.ConfigSharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val PreferenceConfigReaderFactory: (Scope, ParametersHolder) -> ConfigReader =
    { scope, _ -> scope.get<ConfigSharedPreferences>(preferenceFeature) }
