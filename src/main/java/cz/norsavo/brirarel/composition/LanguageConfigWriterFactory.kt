/*
 * Resolves the languageFeature-qualified ConfigSharedPreferences and hands it out as a
 * ConfigWriter, the same qualified definition LanguageConfigReaderFactory reads from.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.config.ConfigSharedPreferences
import cz.norsavo.brirarel.domain.config.ConfigWriter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val LanguageConfigWriterFactory: (Scope, ParametersHolder) -> ConfigWriter =
    { scope, _ -> scope.get<ConfigSharedPreferences>(languageFeature) }
