/*
 * Wraps an sdk chat user as a list item, reading id, entity id, email and name straight through
 * from that user.
 */
package com.brirarel.chat.model

import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.chat.R

data class Contact(val user: sdk.chat.core.dao.User) : GenericAdapter.ViewTyped {

    val id: Long get() = user.id
    val entityId: String get() = user.entityID
    val email: String get() = user.email
    val name: String get() = user.name

    override val viewType: Int get() = R.layout.item_contact_search
    /**
     * Rows are keyed by the wrapped user's id.
     */
    override val identifier: Long get() = id
}
