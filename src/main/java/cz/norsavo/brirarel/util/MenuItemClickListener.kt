/*
 * Callback that receives the MenuItem a user clicked, for menus handled by the listener.
 */
package cz.norsavo.brirarel.util

import android.view.MenuItem

interface MenuItemClickListener {
    fun onMenuItemClicked(menuItem: MenuItem)
}
