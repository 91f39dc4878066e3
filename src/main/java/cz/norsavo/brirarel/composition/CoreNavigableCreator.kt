/*
 * Builds the CoreNavigable for Koin by taking a FragmentActivity at parameter index 0 and passing
 * it to scope.createCoreNavigable, so callers must supply that activity.
 */
package cz.norsavo.brirarel.composition

import androidx.fragment.app.FragmentActivity
import cz.norsavo.brirarel.presentation.view.main.CoreNavigable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object CoreNavigableCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): CoreNavigable =
        scope.createCoreNavigable(parameters.elementAt(0, FragmentActivity::class))
}
