/*
 * Calls getChannel for the Chat channel on NotificationChannelProvider, resolved from Koin, and
 * ignores the result, so anything that call sets up is done at startup. StartupComposition is a
 * dependency so Koin is started before get runs.
 */
package cz.norsavo.brirarel.domain.startup

import android.content.Context
import androidx.startup.Initializer
import cz.norsavo.brirarel.domain.notification.NotificationChannelProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class StartupNotifications : Initializer<Unit>, KoinComponent {

    fun createNotifications(context: Context) {
        get<NotificationChannelProvider>().getChannel(NotificationChannelProvider.Channel.Chat)
    }

    override fun create(context: Context) = createNotifications(context)

    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(StartupComposition::class.java)

}
