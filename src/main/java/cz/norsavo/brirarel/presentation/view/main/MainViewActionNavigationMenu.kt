package cz.norsavo.brirarel.presentation.view.main

import androidx.annotation.MenuRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.forEach
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.ActivityMainBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.config.OnPreferenceChangedListener

/**
 * Updates appearance of the [MainActivity]'s bottom navigation view.
 * It means the navigation menu and content of the menu items.
 *
 * On feature changed, the menu is recreated with the feature's new status.
 * It also cares about changing button icon of the eshop menu item.
 */
class MainViewActionNavigationMenu(
    private val feature: ConfigFeature
) : MainViewAction {

    private var listener: OnPreferenceChangedListener? = null
    /**
     * Zero means no menu has been inflated yet; updateMenu compares against this to skip
     * rebuilding.
     */
    private var lastMenuResource: Int = 0

    override fun onCreate(binding: ActivityMainBinding) {
        createMenu(binding, getMenuRes())
        listener = object : OnPreferenceChangedListener {
            override fun onPreferencesChanged() = updateMenu(binding, getMenuRes())
        }.also(feature::addOnChangedListener)
    }

    override fun onDestroy(binding: ActivityMainBinding) {
        listener?.let(feature::removeOnChangedListener)
    }

    private fun createMenu(
        binding: ActivityMainBinding,
        @MenuRes resource: Int
    ) {
        // Set before the posted inflate runs, so a change that arrives first is compared with the
        // pending menu.
        lastMenuResource = resource
        binding.mainDivider.post {
            binding.bottomNavView.apply {
                // inflateMenu appends items, so the old ones are cleared first.
                menu.clear()
                inflateMenu(resource)
                // Removes the view-wide tint so each icon's own tint list from updateColors shows.
                itemIconTintList = null
            }
            updateColors(binding)
        }
    }

    private fun updateMenu(
        binding: ActivityMainBinding,
        @MenuRes resource: Int
    ) {
        // An unchanged menu resource leaves the current items untouched.
        if (resource == lastMenuResource) return // do nothing
        createMenu(binding, resource)
    }

    private fun updateColors(binding: ActivityMainBinding) {
        // Posted again so it runs after the inflate above has finished.
        binding.bottomNavView.post {
            val context = binding.bottomNavView.context
            val view = binding.bottomNavView
            val menu = view.menu
            menu.forEach { item ->
                val iconRes = when (item.itemId) {
                    R.id.homeFragment -> R.drawable.ic_home
                    R.id.notificationsFragment -> R.drawable.ic_notifications
                    R.id.myProfileFragment -> R.drawable.ic_profile

                    // Only the eshop item gets the publisher icon and color; items with other ids
                    // keep their inflated icon.
                    R.id.eshopFragment -> R.drawable.ic_eshop_publisher
                    else -> return@forEach
                }
                val colorRes = if (item.itemId == R.id.eshopFragment) {
                    R.color.color_icons_navigation_publisher
                } else {
                    R.color.color_icons_navigation
                }

                // If the drawable is missing, setIcon receives null.
                AppCompatResources.getDrawable(context, iconRes)?.apply {
                    val colors = AppCompatResources.getColorStateList(context, colorRes)
                    setTintList(colors)
                }.also(item::setIcon)
                item.icon // reads the icon back after setting it
            }
        }
    }

    @MenuRes private fun getMenuRes(): Int {
        return if (feature.isStoreEnabled) {
            R.menu.menu_bottom_nav_eshop
        } else {
            R.menu.menu_bottom_nav
        }
    }
}
