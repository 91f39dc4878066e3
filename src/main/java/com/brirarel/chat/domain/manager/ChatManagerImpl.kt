/*
 * Builds and starts the chat SDK: create() sets core options, attaches the Firebase, upload, push,
 * Firebase UI and UI modules, and activates the SDK on the main thread unless it is already
 * active. It then adjusts the shared SDK and UI config and wraps the instance. Each private helper
 * builds one module, and the Firebase module takes its root path from prefs.bucket.
 */
package com.brirarel.chat.domain.manager

import android.content.Context
import com.brirarel.chat.R
import com.brirarel.chat.data.ChatPreferences
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sdk.chat.core.module.Module
import sdk.chat.core.session.ChatSDK
import sdk.chat.firebase.adapter.module.FirebaseModule
import sdk.chat.firebase.push.FirebasePushModule
import sdk.chat.firebase.ui.FirebaseUIModule
import sdk.chat.firebase.upload.FirebaseUploadModule
import sdk.chat.ui.module.UIModule

internal class ChatManagerImpl(private val context: Context, private val prefs: ChatPreferences) :
  ChatManager {
  /**
   * Returns a Wrapped in every case, even when the SDK was already active.
   */
  override suspend fun create(): ChatManager.Wrapped? {
    // TimeUnit.HOURS.toMinutes(24) passes 1440 minutes as the public room lifetime.
    val sdk =
      ChatSDK.builder()
        .setGoogleMaps(context.getString(R.string.google_api_key))
        .setAnonymousLoginEnabled(false)
        .setDebugModeEnabled(false)
        .setPublicChatRoomLifetimeMinutes(TimeUnit.HOURS.toMinutes(24))
        .setSendSystemMessageWhenRoleChanges(true)
        .setRemoteConfigEnabled(false)
        .build()
        .addModule(getFirebaseModule(context))
        .addModule(FirebaseUploadModule.shared())
        .addModule(FirebasePushModule.shared())
        .addModule(getFirebaseUIModule())
        .addModule(getUIModule())
        .build()

    // Activate the SDK, you must call this before using the SDK
    withContext(Dispatchers.Main) {
      // Checking isActive first avoids a second activation when create() runs on an SDK that is
      // already active.
      if (!sdk.isActive) {
        sdk.activateWithEmail(
          context,
          "support@mail.example",
        )
      }
    }

    // These settings are written after activation, back on the caller's dispatcher once
    // withContext returns.
    val config = ChatSDK.config()
    config.disablePresence = false
    config.showEmptyChats = false
    UIModule.config().startProfileActivityOnChatViewIconClick = false

    return ChatManager.Wrapped(sdk)
  }

  /**
   * Development mode follows the package name: com.brirarel.chat.dev contains .dev and enables it,
   * while com.brirarel.chat does not.
   */
  private fun getFirebaseModule(context: Context): Module {
    return FirebaseModule.builder()
      .setFirebaseApp(context.packageName)
      .setFirebaseRootPath(prefs.bucket)
      .setDisableClientProfileUpdate(false)
      // Development mode is only enabled for development builds.
      .setDevelopmentModeEnabled(context.packageName.contains(".dev"))
      .build()
  }

  private fun getFirebaseUIModule(): Module {
    return FirebaseUIModule.builder()
      // Only email authentication is supported
      .setProviders("password")
      .build()
  }

  private fun getUIModule(): Module {
    return UIModule.builder()
      // Don't let users create their own chat - we don't want them messing
      // around with this sort of thing.
      .setPublicRoomCreationEnabled(false)
      // Disallow public Rooms
      .setPublicRoomsEnabled(false)
      .setMessageSelectionEnabled(false)
      .setMessageForwardingEnabled(false)
      .setShowAvatarInChatView(true)
      // We don't need groups
      .setGroupsEnabled(false)
      .setPublicRoomsEnabled(false)
      .build()
  }
}
