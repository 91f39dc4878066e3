/*
 * Hands out the ConfigSharedPreferences definition qualified by languageFeature as a ConfigReader,
 * so reads go through that qualified instance.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.config.ConfigReader
import cz.norsavo.brirarel.domain.config.ConfigSharedPreferences
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LanguageConfigReaderFactory: (Scope, ParametersHolder) -> ConfigReader =
    { scope, _ -> scope.get<ConfigSharedPreferences>(languageFeature) }
