/*
 * Adds filling and clearing to the profile-id-to-name lookup.
 */
package cz.norsavo.brirarel.domain.mention

import cz.norsavo.brirarel.model.Profile

interface MutableMentionDictionary: MentionDictionary {
    fun add(profile: Profile)
    fun clear()
}
