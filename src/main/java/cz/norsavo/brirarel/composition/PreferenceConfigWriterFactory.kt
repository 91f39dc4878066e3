/*
 * Resolves the preferenceFeature-qualified ConfigSharedPreferences as a ConfigWriter, the same
 * qualified definition PreferenceConfigReaderFactory reads through.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.config.ConfigSharedPreferences
import cz.norsavo.brirarel.domain.config.ConfigWriter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val PreferenceConfigWriterFactory: (Scope, ParametersHolder) -> ConfigWriter =
    { scope, _ -> scope.get<ConfigSharedPreferences>(preferenceFeature) }
