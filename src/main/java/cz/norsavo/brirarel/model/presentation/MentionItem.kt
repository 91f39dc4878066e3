/*
 * Lists the rows of the mention dropdown: one User row per profile, identified by that profile's
 * id, or the single Empty row, each with its own layout.
 */
package cz.norsavo.brirarel.model.presentation

import com.brirarel.arch.adapter.GenericAdapter

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.Profile

sealed class MentionItem : GenericAdapter.ViewTyped {

    data class User(val profile: Profile) : MentionItem() {
        override val identifier: Long
            get() = profile.id

        override val viewType: Int
            get() = R.layout.item_dropdown_mention
    }

    object Empty : MentionItem() {
        /**
         * As a singleton, Empty is equal only to itself, so a constant hash fits that equality.
         */
        override fun equals(other: Any?): Boolean = this === other

        override fun hashCode(): Int = 0

        override val viewType: Int
            get() = R.layout.item_dropdown_mention_empty
    }
}
