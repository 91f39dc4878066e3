/*
 * Builds a new profile view model per call, combining navigation args passed as a Koin parameter
 * with the bus, user repository and database manager resolved from the scope.
 */
package cz.norsavo.brirarel.composition

import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.domain.database.DatabaseManager
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.ui.profile.ProfileFragmentArgs
import cz.norsavo.brirarel.ui.profile.ProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileViewModelFactory : (Scope, ParametersHolder) -> ProfileViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileViewModel {
        return ProfileViewModel(
            args = parameters.elementAt<ProfileFragmentArgs>(0, ProfileFragmentArgs::class),
            rxBus = scope.get<RxBus>(),
            userRepo = scope.get<UserRepository>(),
            databaseManager = scope.get<DatabaseManager>()
        )
    }
}
