/*
 * Declares row types shared by detail screens: divider, spacer and author rows each fix their
 * layout through a default viewType, so implementing items only supply data.
 */
package cz.norsavo.brirarel.model.presentation

import android.content.res.Resources
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import com.brirarel.arch.adapter.GenericAdapter
import cz.norsavo.brirarel.R
import java.util.Date

sealed class BaseDetailItem : GenericAdapter.ViewTyped {

    interface Divider : GenericAdapter.ViewTyped {

        @get:LayoutRes
        override val viewType get() = R.layout.item_detail_divider

        override fun equals(other: Any?): Boolean
        override fun hashCode(): Int

    }

    interface Spacer : GenericAdapter.ViewTyped {
        @get:DimenRes val sizeRes: Int

        @get:LayoutRes
        override val viewType get() = R.layout.item_detail_spacer

        /**
         * Resolves sizeRes through Resources.getDimension, which returns the size in pixels scaled
         * for the current display.
         */
        fun getSize(resources: Resources): Float =
                resources.getDimension(sizeRes)
    }

    interface Author : GenericAdapter.ViewTyped {
        val name: CharSequence
        val imageUrl: String
        val date: Date
        val parentHasMargin: Boolean

        @get:LayoutRes
        override val viewType get() = R.layout.item_detail_poem_author

        /**
         * Callback the host implements to react when the author row is clicked.
         */
        interface Action {
            fun onAuthorClick()
        }
    }

}
