/*
 * Builds the ProfileSelfViewAction for Koin by delegating to scope.createActionProfileSelf,
 * without reading any of the supplied parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object ProfileSelfViewActionCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): ProfileSelfViewAction =
        scope.createActionProfileSelf()
}
