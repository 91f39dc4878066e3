/*
 * Declares accessors for the chat preferences, hook registry, notification handler, authentication
 * and Android context that chat setup draws on.
 */
package com.brirarel.chat.domain.manager

import android.content.Context
import com.brirarel.chat.data.ChatPreferences
import com.brirarel.chat.domain.auth.ChatAuth
import com.brirarel.chat.domain.hook.notification.NotificationHandler
import com.brirarel.chat.domain.startup.ChatHookRegistry

internal interface ChatManagerProvider {
  fun prefs(): ChatPreferences

  fun registry(): ChatHookRegistry

  fun notifications(): NotificationHandler

  fun auth(): ChatAuth

  fun context(): Context
}
