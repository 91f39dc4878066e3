/*
 * Creates a UsersViewModel for Koin from passed arguments plus user, comment, poem and book
 * repositories, the bus and a database manager taken from the scope.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.users.UsersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UsersViewModelFactory : Function2<Scope, ParametersHolder, UsersViewModel> {
    /**
     * Only args comes from the parameters holder, and each other dependency is whatever single
     * binding the scope holds for its type.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = UsersViewModel(
            args = it.component1(),
            userRepo = scope.get(),
            commentRepo = scope.get(),
            poemRepo = scope.get(),
            bookRepo = scope.get(),
            rxBus = scope.get(),
            databaseManager = scope.get()
    )
}
