/*
 * Supplies the PendingIntent that a chat notification opens. It is a deep link into the main
 * navigation graph that lands on the threads screen, with the arguments for the given thread id
 * built by ThreadsFragment.getArguments.
 */
package cz.norsavo.brirarel.util

import android.app.PendingIntent
import android.content.Context

import androidx.navigation.NavDeepLinkBuilder

import com.brirarel.chat.domain.hook.notification.NotificationHandlerIntentProvider
import com.brirarel.chat.ui.threads.ThreadsFragment

import cz.norsavo.brirarel.R

class NotificationHandlerIntentProviderImpl(
    private val context: Context
) : NotificationHandlerIntentProvider {
    override fun getNotificationIntent(threadId: Long): PendingIntent = NavDeepLinkBuilder(context)
        .setGraph(R.navigation.navigation_main)
        .setDestination(R.id.threadsFragment)
        .setArguments(
            ThreadsFragment.getArguments(
                threadId
            )
        )
        .createPendingIntent()
}
