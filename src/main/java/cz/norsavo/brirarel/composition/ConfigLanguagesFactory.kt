/*
 * Builds a ConfigLanguages for dependency injection by taking a reader and writer from the Koin
 * scope and wrapping them in ConfigLanguagesImpl.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.config.ConfigLanguages
import cz.norsavo.brirarel.domain.config.ConfigLanguagesImpl
import cz.norsavo.brirarel.domain.config.ConfigReader
import cz.norsavo.brirarel.domain.config.ConfigWriter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConfigLanguagesFactory : Function2<Scope, ParametersHolder, ConfigLanguages> {
  /**
   * Matches the Koin definition signature, so this object can be used as a definition; params is
   * ignored, and the call throws if either qualified binding is missing.
   */
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): ConfigLanguages {
    // Reader and writer are the instances registered under the language feature qualifier
    return ConfigLanguagesImpl(
      reader = scope.get<ConfigReader>(qualifier = languageFeature),
      writer = scope.get<ConfigWriter>(qualifier = languageFeature)
    )
  }
}
