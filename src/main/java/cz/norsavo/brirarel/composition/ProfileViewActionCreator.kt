/*
 * Builds the ProfileViewAction for Koin by delegating to scope.createActionProfile, without
 * reading any supplied parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.view.profile.ProfileViewAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object ProfileViewActionCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewAction =
        scope.createActionProfile()
}
