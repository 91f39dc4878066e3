/*
 * Describes one home-feed tab by the fragment class it shows. Because it is Parcelable, the
 * fragment getter can store the tab in the new fragment's arguments under ARG_TAB, and from()
 * reads it back so the fragment knows its own tab. title maps each of the four known classes to a
 * string resource and throws for any other.
 */
package cz.norsavo.brirarel.model

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.home.poems.following.HomeFollowingFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.popular.HomePopularFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.recent.HomeRecentFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.recommended.HomeRecommendedFragmentPoem
import kotlinx.parcelize.Parcelize

@Parcelize
data class TabHomePoems(
        override val viewType: Class<out Fragment>
) : GenericFragmentAdapter.FragmentFactory, Parcelable {

    /**
     * True only for the popular tab; every other view type gives false.
     */
    val hasCustomView: Boolean
        get() = viewType == HomePopularFragmentPoem::class.java

    override val fragment: Fragment get() {
        // Each read takes the interface's fragment and replaces its arguments with a fresh bundle
        // holding this tab.
        return super.fragment.apply { arguments = bundleOf(ARG_TAB to this@TabHomePoems) }
    }

    @get:StringRes
    val title: Int
        get() = when (viewType) {
            HomeRecommendedFragmentPoem::class.java -> R.string.feed_tab_recommended
            HomeRecentFragmentPoem::class.java      -> R.string.feed_tab_recent
            HomePopularFragmentPoem::class.java     -> R.string.feed_tab_most_liked
            HomeFollowingFragmentPoem::class.java   -> R.string.feed_tab_following
            else                                    -> throw IllegalArgumentException()
        }

    companion object {
        /**
         * Throws IllegalArgumentException when the bundle has no tab under ARG_TAB.
         */
        fun from(bundle: Bundle) = requireNotNull(bundle.getParcelable<TabHomePoems>(ARG_TAB))
        const val ARG_TAB = "arg_tab"
    }
}
