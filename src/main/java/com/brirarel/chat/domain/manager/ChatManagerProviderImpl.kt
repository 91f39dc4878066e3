/*
 * Supplies chat dependencies from constructor values. The context, preferences and registry are
 * returned as given, while notifications() and auth() call compose() on their composers each time
 * they are invoked.
 */
package com.brirarel.chat.domain.manager

import android.content.Context
import com.brirarel.chat.data.ChatPreferences
import com.brirarel.chat.domain.auth.ChatAuth
import com.brirarel.chat.domain.auth.ChatAuthComposer
import com.brirarel.chat.domain.hook.notification.NotificationHandler
import com.brirarel.chat.domain.hook.notification.NotificationHandlerComposer
import com.brirarel.chat.domain.startup.ChatHookRegistry

internal class ChatManagerProviderImpl(
  private val context: Context,
  private val prefs: ChatPreferences,
  private val handler: NotificationHandlerComposer,
  private val registry: ChatHookRegistry,
  private val auth: ChatAuthComposer,
) : ChatManagerProvider {

  override fun context(): Context {
    return context
  }

  override fun prefs(): ChatPreferences {
    return prefs
  }

  /**
   * Nothing is cached here: every call goes to handler.compose().
   */
  override fun notifications(): NotificationHandler {
    return handler.compose()
  }

  override fun registry(): ChatHookRegistry {
    return registry
  }

  override fun auth(): ChatAuth {
    return auth.compose()
  }
}
