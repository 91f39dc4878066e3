/*
 * Keeps profile names in a map keyed by id, and unknown ids read as "Unknown".
 */
package cz.norsavo.brirarel.domain.mention

import cz.norsavo.brirarel.model.Profile

class MutableMentionDictionaryImpl : MutableMentionDictionary {
    private val names = mutableMapOf<Long, String>()
    override fun getName(profileId: Long) = names[profileId] ?: "Unknown"

    override fun add(profile: Profile) {
        // Adding an id again replaces its stored name.
        names.set(profile.id, profile.name)
    }

    override fun clear() = names.clear()
}
