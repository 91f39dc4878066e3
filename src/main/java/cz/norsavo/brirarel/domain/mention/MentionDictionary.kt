package cz.norsavo.brirarel.domain.mention

interface MentionDictionary {
    /**
     * Display name for a profile id; non-null even when the id is unknown.
     */
    fun getName(profileId: Long): String
}
