/*
 * Provides a new no-argument MutableMentionDictionaryImpl on every call, resolving nothing from
 * the scope and ignoring injection parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.mention.MutableMentionDictionary
import cz.norsavo.brirarel.domain.mention.MutableMentionDictionaryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val MutableMentionDictionaryFactory: (Scope, ParametersHolder) -> MutableMentionDictionary =
    { scope, _ ->
        MutableMentionDictionaryImpl()
    }
