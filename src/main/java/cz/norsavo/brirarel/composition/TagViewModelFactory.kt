/*
 * Builds the tag view model from a starting list of tags passed as a Koin parameter, plus the
 * miscellaneous repository and the bus.
 */
package cz.norsavo.brirarel.composition

import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.ui.tags.TagViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TagViewModelFactory : (Scope, ParametersHolder) -> TagViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TagViewModel {
        return TagViewModel(
            initialTags = parameters.elementAt(0, List::class),
            miscRepo = scope.get<MiscRepository>(),
            rxBus = scope.get<RxBus>()
        )
    }
}
