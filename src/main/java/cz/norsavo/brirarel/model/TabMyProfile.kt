/*
 * Describes one tab of the user's own profile screen by fragment class and carries it into that
 * fragment's arguments. fragment stores the tab under ARG_TAB, from() reads it back, and title
 * picks one of three strings, throwing for any other class.
 */
package cz.norsavo.brirarel.model

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.profile.self.books.MyBooksFragment
import cz.norsavo.brirarel.ui.profile.self.drafts.MyDraftsFragment
import cz.norsavo.brirarel.ui.profile.self.published.MyPublishedFragment
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabMyProfile(
        override val viewType: Class<out Fragment>
) : GenericFragmentAdapter.FragmentFactory, Parcelable {

    /**
     * ARG_TAB has the same value in every tab type, so a bundle must be read with the from() of
     * the matching type.
     */
    override val fragment: Fragment get() {
        return super.fragment.apply { arguments = bundleOf(ARG_TAB to this@TabMyProfile) }
    }

    @get:StringRes
    val title: Int
        get() = when (viewType) {
            MyDraftsFragment::class.java -> R.string.me_tab_drafts
            MyPublishedFragment::class.java -> R.string.me_tab_published
            MyBooksFragment::class.java -> R.string.me_tab_books
            else -> throw IllegalArgumentException()
        }

    companion object {
        const val ARG_TAB = "arg_tab"

        fun from(bundle: Bundle): TabMyProfile {
            // The parcel type is inferred from the return type. A missing entry throws
            // IllegalArgumentException.
            return requireNotNull(bundle.getParcelable(ARG_TAB))
        }
    }
}
