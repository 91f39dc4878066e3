/*
 * Creates a MentionInjectorDefault from RegexMentionQuery and "<@%d>", matching the string
 * MentionAdapterFactory gives its adapter.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.mention.MentionInjector
import cz.norsavo.brirarel.domain.mention.MentionInjectorDefault
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Scope and parameters are not consulted; every call returns a new injector.
 */
internal val MentionInjectorFactory: (Scope, ParametersHolder) -> MentionInjector =
    { scope, _ ->
        MentionInjectorDefault(
            RegexMentionQuery,
            "<@%d>"
        )
    }
