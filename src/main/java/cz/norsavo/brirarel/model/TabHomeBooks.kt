/*
 * Describes one bookstore sub-tab by its Fragment class. Reading the fragment property gives the
 * factory's fragment with this tab stored under ARG_TAB. The title maps the recent, best-seller
 * and recommended fragments to string resources. Parcelling stores only the class, which CREATOR
 * reads back, and from() restores the tab from a fragment's arguments.
 */
package cz.norsavo.brirarel.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.brirarel.arch.adapter.GenericFragmentAdapter

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.home.books.bestseller.HomeBestSellerFragmentBook
import cz.norsavo.brirarel.ui.home.books.recent.HomeRecentFragmentBook
import cz.norsavo.brirarel.ui.home.books.recent.HomeRecommendedFragmentBook

data class TabHomeBooks(override val viewType: Class<out Fragment>) : GenericFragmentAdapter.FragmentFactory, Parcelable {
    override val fragment: Fragment get() {
        val fragment = super.fragment
        // The bundle is new, so any arguments set earlier on the fragment are replaced.
        fragment.arguments = bundleOf(ARG_TAB to this)
        return fragment
    }

    /**
     * Any class other than the three listed throws IllegalArgumentException. Each new tab needs a
     * branch here and in the extensions.
     */
    val title: Int
        get() = when (viewType) {
            HomeRecentFragmentBook::class.java -> R.string.feed_tab_bookstore_recent
            HomeBestSellerFragmentBook::class.java -> R.string.feed_tab_bookstore_best_seller
            HomeRecommendedFragmentBook::class.java -> R.string.feed_tab_bookstore_recommended
            else -> throw IllegalArgumentException()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // viewType is the only field. Reading and writing must stay symmetric with
        // createFromParcel.
        dest.writeSerializable(viewType)
    }

    companion object {
        /**
         * Has the same value as TabHome.ARG_TAB, so a single bundle can hold only one of the two
         * tabs under this key.
         */
        const val ARG_TAB = "arg_tab"
        @JvmField val CREATOR = object : Parcelable.Creator<TabHomeBooks> {
            override fun createFromParcel(parcel: Parcel) =
                TabHomeBooks(parcel.readSerializable() as Class<out Fragment>)

            override fun newArray(size: Int) = arrayOfNulls<TabHomeBooks>(size)
        }

        /**
         * Throws IllegalArgumentException if the bundle has no TabHomeBooks under ARG_TAB.
         */
        fun from(bundle: Bundle): TabHomeBooks = requireNotNull(bundle.getParcelable<TabHomeBooks>(ARG_TAB))
    }
}
