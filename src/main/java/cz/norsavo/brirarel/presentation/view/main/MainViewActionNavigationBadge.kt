package cz.norsavo.brirarel.presentation.view.main

import android.graphics.Color
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.ActivityMainBinding
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainViewActionNavigationBadge(
    private val state: MainState
) : MainViewAction {

    override fun onCreate(binding: ActivityMainBinding) {
        // add observer for notifications count
        state.unreadCount.onEach { count ->
            updateBadge(binding.bottomNavView, count)
        }.launchIn(binding.lifecycleScope)
        // update style
        styleBadge(binding.bottomNavView)
    }

    override fun onDestroy(binding: ActivityMainBinding) {}

    /** Internal handler for managing and updating the notification badge. */
    private fun updateBadge(view: BottomNavigationView, count: Long) {
        val badge = view.getBadge()
        // A count of zero or below hides the badge, but the number is still written.
        badge.isVisible = count >= 1
        badge.number = count.toInt()
    }

    /** Reconfigures colors of the notification badge drawable. */
    private fun styleBadge(view: BottomNavigationView) {
        val context = view.context
        val attributes = intArrayOf(R.attr.colorPrimary, R.attr.colorOnPrimary)
        // Indexes 0 and 1 follow the order of attributes; the fallback colors apply when the theme
        // lacks an attribute.
        val styled = context.obtainStyledAttributes(attributes)
        with(view.getBadge()) {
            backgroundColor = styled.getColor(0, Color.YELLOW)
            badgeTextColor = styled.getColor(1, Color.WHITE)
        }
        // The TypedArray must be recycled after both colors are read.
        styled.recycle()
    }

    private fun BottomNavigationView.getBadge(): BadgeDrawable {
        // Creates the badge on the first call, so updating and styling share one drawable.
        return getOrCreateBadge(R.id.notificationsFragment)
    }
}
