/*
 * Builds the poem-backed SearchDataLoader for Koin from the PoemRepository bound without a
 * qualifier in the scope.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.loader.SearchDataLoader
import cz.norsavo.brirarel.domain.loader.SearchDataLoaderPoem
import cz.norsavo.brirarel.domain.repository.PoemRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SearchDataLoaderFactory : Function2<Scope, ParametersHolder, SearchDataLoader> {
  override fun invoke(
    scope: Scope,
    params: ParametersHolder
  ): SearchDataLoader {
    // The params holder is never read, so parameters passed at injection have no effect on the
    // loader created.
    return SearchDataLoaderPoem(
      repo = scope.get<PoemRepository>()
    )
  }
}
