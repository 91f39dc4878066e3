/*
 * Describes one home-screen tab by the Fragment class it shows. The factory's fragment is created
 * with this tab attached as its argument, and the tab class is mapped to a title string resource.
 * Parcelling writes only the class, and from() reads the tab back out of a fragment's arguments.
 */
package cz.norsavo.brirarel.model

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.brirarel.arch.adapter.GenericFragmentAdapter

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.ui.home.books.HomeBookFragment
import cz.norsavo.brirarel.ui.home.poems.HomePoemFragment

data class TabHome(override val viewType: Class<out Fragment>) : GenericFragmentAdapter.FragmentFactory, Parcelable {
    override val fragment: Fragment get() {
        val fragment = super.fragment
        // This is a new bundle, so any arguments the fragment already had are replaced.
        fragment.arguments = bundleOf(ARG_TAB to this)
        return fragment
    }

    /**
     * Only the two home fragments shown here have titles; any other viewType throws
     * IllegalArgumentException.
     */
    val title: Int
        get() = when (viewType) {
            HomePoemFragment::class.java -> R.string.feed_tab_poems
            HomeBookFragment::class.java -> R.string.feed_tab_bookstore
            else -> throw IllegalArgumentException()
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only viewType is written, so createFromParcel must read back exactly this one
        // Serializable.
        dest.writeSerializable(viewType)
    }

    companion object {
        const val ARG_TAB = "arg_tab"
        @JvmField val CREATOR = object : Parcelable.Creator<TabHome> {
            override fun createFromParcel(parcel: Parcel) =
                TabHome(parcel.readSerializable() as Class<out Fragment>)

            override fun newArray(size: Int) = arrayOfNulls<TabHome>(size)
        }

        /**
         * requireNotNull throws IllegalArgumentException when the bundle has no TabHome under
         * ARG_TAB.
         */
        fun from(bundle: Bundle): TabHome = requireNotNull(bundle.getParcelable<TabHome>(ARG_TAB))
    }
}
