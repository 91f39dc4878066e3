package cz.norsavo.brirarel.util

import com.google.android.material.tabs.TabLayout

//notify with event that the tab has been selected again
interface TabReselectedListener {
    /**
     * Receives the tab that was tapped while already selected.
     */
    fun onTabReselected(tab: TabLayout.Tab)
}
