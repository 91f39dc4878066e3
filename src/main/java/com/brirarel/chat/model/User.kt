/*
 * Models a user either as Self, holding id, name and picture, or as Other, a list row that can
 * also carry a nullable uid.
 */
package com.brirarel.chat.model

import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.chat.R

sealed class User {

    class Self(
        val id: Long,
        val name: String,
        val picture: String
    ) : User()

    data class Other(
        val id: Long,
        val uid: String?,
        val name: String,
        val picture: String
    ) : GenericAdapter.ViewTyped {
        /**
         * Other uses the same row layout as Contact and is keyed by its id.
         */
        override val viewType: Int get() = R.layout.item_contact_search
        override val identifier: Any get() = id
    }
}
