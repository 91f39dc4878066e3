/*
 * Checks chat state outside the chat screens: the unread badge that ChatToolbarComposer puts on a
 * toolbar, the ChatControlState values reported to listeners, a restart after ChatSDK is stopped,
 * and chat turned off in settings. Each test builds its own ChatWorld and runs inside withChat, so
 * world.stop() runs even when an assertion fails.
 */
package com.brirarel.chat

import androidx.appcompat.widget.Toolbar
import com.brirarel.chat.domain.control.ChatControl
import com.brirarel.chat.domain.control.ChatControlState
import com.brirarel.chat.domain.manager.ChatManager
import com.brirarel.chat.ui.chat.ChatFragment
import com.brirarel.chat.ui.threads.ThreadsFragment
import cz.norsavo.brirarel.util.toolbar.ChatToolbarComposer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.chat.core.events.EventType
import sdk.chat.core.session.ChatSDK
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class ChatStateTest {

    private lateinit var ann: Account
    private lateinit var ben: Account

    @Before
    fun setUp() {
        ann = Account.create("Ann")
        ben = Account.create("Ben")
    }

    /**
     * The finally block logs out and ends Koin whatever the block does, so the next test can start
     * Koin again.
     */
    private fun <T> withChat(world: ChatWorld, block: () -> T): T = try {
        block()
    } finally {
        world.stop()
    }

    @Test
    fun theToolbarBadgeCountsUnreadThreadsUntilTheyAreRead() {
        val world = ChatWorld(ann)
        withChat(world) {
            val phone = world.device(ben)
            world.start()
            val screens = ChatScreens()
            // The toolbar is not placed in the activity's layout. composeChat adds the action_chat
            // item whose icon the badge reads.
            val toolbar = Toolbar(screens.activity)
            ChatToolbarComposer.composeChat(toolbar, screens.activity)
            val states = mutableListOf<ChatControlState>()
            // Records every state ChatControl reports; only the last one is checked.
            ChatControl.addListener { states += it }
            // Null until the item exists. Otherwise it is the drawable resource the icon was
            // created from, read through Robolectric's shadow.
            fun badge() = toolbar.menu.findItem(cz.norsavo.brirarel.R.id.action_chat)
                ?.let { shadowOf(it.icon).createdFromResId }

            // With no unread messages, the plain icon is shown.
            waitUntil { badge() == cz.norsavo.brirarel.R.drawable.ic_chat }
            val thread = phone.conversationWith(ann.uid)
            phone.sendText(thread, "One")
            phone.sendText(thread, "Two")
            waitUntil { badge() == cz.norsavo.brirarel.R.drawable.ic_chat_active }
            // Two messages in one thread give messageCount 1, so the count is of unread threads,
            // not messages.
            assertEquals(ChatControlState(messageCount = 1, isAvailable = true), states.last())

            val threads = screens.await<ThreadsFragment>()
            waitUntil { "Two" in texts(threads.requireView()) }
            // Opening the thread reads it, so the badge returns to the plain icon and the count
            // drops to 0.
            rowShowing(threads.requireView(), "Two").performClick()
            screens.await<ChatFragment>()
            waitUntil { badge() == cz.norsavo.brirarel.R.drawable.ic_chat }
            assertEquals(ChatControlState(messageCount = 0, isAvailable = true), states.last())
        }
    }

    @Test
    fun startingTheChatAgainAfterAStopKeepsTheSignedInChatUser() {
        val world = ChatWorld(ann)
        withChat(world) {
            val phone = world.device(ben)
            world.start()
            // Cleared so that only presence events after the stop are counted.
            phone.events().clear()

            // The SDK is stopped directly, then created again through ChatManager on the main
            // thread, as the app does.
            ChatSDK.shared().stop()
            val restarted = onMain { GlobalContext.get().get<ChatManager>().create() }

            assertTrue(restarted != null && ChatSDK.shared().isActive)
            val presence = phone.events().filter { it.type == EventType.UserPresenceUpdated && it.user.entityID == ann.uid }
            // Exactly two presence updates for Ann, offline then online. A new sign-in would add
            // more.
            assertEquals("offline at the stop, online at the restart, no new sign-in", 2, presence.size)
        }
    }

    @Test
    fun chatTurnedOffInTheAppsSettingsIsNotStarted() {
        // With enabled false, TestChatPreferences reports chat as off. start() must return null
        // and leave the SDK inactive.
        val world = ChatWorld(ann, enabled = false)
        withChat(world) {
            assertNull(world.start())
            assertFalse(ChatSDK.shared().isActive)
        }
    }
}
