/*
 * Creates a MentionAdapterDefault from RegexMentionTemplate and the string "<@%d>", the same
 * string MentionInjectorFactory passes to MentionInjectorDefault.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.mention.MentionAdapter
import cz.norsavo.brirarel.domain.mention.MentionAdapterDefault
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Nothing is resolved from the scope, so every call constructs a new, independent adapter.
 */
internal val MentionAdapterFactory: (Scope, ParametersHolder) -> MentionAdapter =
    { scope, _ ->
        MentionAdapterDefault(
            RegexMentionTemplate,
            "<@%d>"
        )
    }
