/*
 * Describes one tab of a user's profile by pairing the user's id with the fragment class to show.
 * fragment writes the whole tab into the fragment's arguments under ARG_TAB, and from() restores
 * it, so the tab fragment learns both the user and its own kind. title maps the three known
 * classes to strings and throws otherwise.
 */
package cz.norsavo.brirarel.model

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.profile.bookmarks.ProfileBookmarksFragment
import cz.norsavo.brirarel.ui.profile.books.ProfileBooksFragment
import cz.norsavo.brirarel.ui.profile.poems.ProfilePoemsFragment
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabProfile(
        val userId: Long,
        override val viewType: Class<out Fragment>
) : GenericFragmentAdapter.FragmentFactory, Parcelable {

    /**
     * The stored tab includes userId, so from() restores both fields together.
     */
    override val fragment: Fragment get() {
        return super.fragment.apply { arguments = bundleOf(ARG_TAB to this@TabProfile) }
    }

    @get:StringRes
    val title: Int
        get() = when (viewType) {
            ProfilePoemsFragment::class.java     -> R.string.profile_tab_poems
            ProfileBookmarksFragment::class.java -> R.string.profile_tab_bookmarks
            ProfileBooksFragment::class.java     -> R.string.profile_tab_books
            else     -> throw IllegalArgumentException()
        }

    companion object {
        /**
         * Throws IllegalArgumentException when the bundle lacks ARG_TAB.
         */
        fun from(bundle: Bundle) = requireNotNull(bundle.getParcelable<TabProfile>(ARG_TAB))
        const val ARG_TAB = "arg_tab"
    }
}
