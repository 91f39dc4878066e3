/*
 * Builds the HomeNavigable for Koin by taking a FragmentActivity at parameter index 0 and passing
 * it to scope.createHomeNavigable, so callers must supply that activity.
 */
package cz.norsavo.brirarel.composition

import androidx.fragment.app.FragmentActivity
import cz.norsavo.brirarel.presentation.view.home.HomeNavigable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object HomeNavigableCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): HomeNavigable =
        scope.createHomeNavigable(parameters.elementAt(0, FragmentActivity::class))
}
