package cz.norsavo.brirarel.presentation.view.main

import androidx.navigation.NavController
import com.brirarel.analytics.ApplicationAnalytics
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.databinding.ActivityMainBinding
import cz.norsavo.brirarel.model.domain.NotificationData

/**
 * Logs the click on a push notification whose deep link started the activity: the notification
 * processors put the notification id among the deep link's arguments.
 */
class MainViewActionAnalyticsNotification(
    private val analytics: ApplicationAnalytics
) : MainViewAction {

    override fun onCreate(binding: ActivityMainBinding) {
        val intent = binding.view?.intent ?: return
        val arguments = intent.getBundleExtra(NavController.KEY_DEEP_LINK_EXTRAS) ?: return
        val id = arguments.getLong(NotificationData.KeyId, -1L)
        if (id == -1L) return
        if (intent.getBooleanExtra(KeyClickLogged, false)) return
        analytics.screen.notification.onClick(Config.userId, id)
        intent.putExtra(KeyClickLogged, true)
    }

    override fun onDestroy(binding: ActivityMainBinding) {}

    private companion object {
        const val KeyClickLogged = "notification_click_logged"
    }
}
