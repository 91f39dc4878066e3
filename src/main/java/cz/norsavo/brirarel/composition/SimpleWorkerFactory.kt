/*
 * Wraps scope.createSimpleWorker() as a Koin definition lambda; injection parameters are ignored.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.job.SimpleWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val SimpleWorkerFactory: (Scope, ParametersHolder) -> SimpleWorker =
    { scope, _ ->
        scope.createSimpleWorker()
    }
