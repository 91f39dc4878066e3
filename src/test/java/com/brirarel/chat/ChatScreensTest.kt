/*
 * Drives the chat screens end to end with two accounts from the test server. Ann's chat is started
 * through ChatWorld, Ben is played through the Device from world.device, and the screens are shown
 * by ChatScreens. Actions go through real views (text input, clicks, long clicks, toolbar menu
 * items). waitUntil polls until the screens or Ben's device show the result, because chat updates
 * arrive asynchronously. Ben's device is created before world.start(), and the screens are built
 * only after it. tearDown stops the world, which logs the chat out and ends Koin.
 */
package com.brirarel.chat

import android.app.NotificationManager
import android.content.ClipboardManager
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.app.NotificationCompat
import com.brirarel.chat.ui.chat.ChatFragment
import com.brirarel.chat.ui.contact.ContactSearchFragment
import com.brirarel.chat.ui.threads.ThreadsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.chat.core.session.ChatSDK
import testing.idle
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {

    /**
     * All three are created fresh in setUp for each test.
     */
    private lateinit var ann: Account
    private lateinit var ben: Account
    private lateinit var world: ChatWorld

    @Before
    fun setUp() {
        ann = Account.create("Ann")
        ben = Account.create("Ben")
        // Only configured here. Each test calls start() itself, after preparing Ben's device.
        world = ChatWorld(ann)
    }

    @After
    fun tearDown() = world.stop()

    /**
     * Every shown text under chatView, not only message bodies, so callers check membership rather
     * than an exact list.
     */
    private fun ChatFragment.messages(): List<String> = texts(requireView().findViewById(R.id.chatView))

    /**
     * Types, taps send, then waits until the text is shown, so callers can rely on the message
     * being visible on return.
     */
    private fun ChatFragment.send(text: String) {
        requireView().findViewById<EditText>(R.id.chat_input).setText(text)
        requireView().findViewById<View>(R.id.chat_send).performClick()
        waitUntil { text in messages() }
    }

    @Test
    fun signedInTheThreadListShowsTheConversationsWithTheirLastMessage() {
        val phone = world.device(ben)
        // Ben writes before Ann's chat starts, so the thread list must show the message from
        // existing history.
        phone.sendText(phone.conversationWith(ann.uid), "Hello from Ben")

        world.start()
        // The signed-in chat user carries Ann's server id as its "identifier", matching what
        // phone() publishes for other users.
        assertEquals(ann.id.toString(), ChatSDK.auth()!!.currentUser()!!.metaStringForKey("identifier"))

        val threads = ChatScreens().await<ThreadsFragment>()
        waitUntil { "Hello from Ben" in texts(threads.requireView()) }
        assertTrue(ben.name in texts(threads.requireView()))
        // chat_empty being GONE means the list is not in its empty state.
        assertEquals(View.GONE, threads.requireView().findViewById<View>(R.id.chat_empty).visibility)
    }

    @Test
    fun aContactFoundBySearchOpensANewConversationWithThem() {
        // Ben's device is needed only so that he exists as a chat user to be found; no thread
        // exists yet.
        world.device(ben)
        world.start()
        val screens = ChatScreens()

        screens.await<ThreadsFragment>().requireView().findViewById<Toolbar>(R.id.chat_toolbar)
            .menu.performIdentifierAction(R.id.action_create, 0)
        val search = screens.await<ContactSearchFragment>()
        search.binding.searchInput.setText(ben.name)
        waitUntil { ben.name in texts(search.binding.content) }
        rowShowing(search.binding.content, ben.name).performClick()

        val chat = screens.await<ChatFragment>()
        waitUntil { ben.name in texts(chat.requireView().findViewById(R.id.chat_toolbar)) }
        // single fails unless Ann has exactly one thread, and that thread's other user must be
        // Ben's uid.
        assertEquals(ben.uid, ChatSDK.db()!!.fetchThreadsForCurrentUser().single().otherUser()!!.entityID)
    }

    @Test
    fun aSentMessageShowsInTheConversationReachesTheOtherUserAndLeadsTheThreadList() {
        val phone = world.device(ben)
        world.start()
        // Arguments with Ben's id: the test expects the conversation with him to be shown
        // directly, without tapping a row.
        val screens = ChatScreens(ThreadsFragment.getArguments(userId = ben.id))

        screens.await<ChatFragment>().send("Hi Ben")
        waitUntil { phone.received().isNotEmpty() }
        assertEquals(listOf("Hi Ben"), phone.received().map { it.text })

        // Popping the conversation returns to the thread list, where the new message must show.
        screens.back()
        val threads = screens.await<ThreadsFragment>()
        waitUntil { "Hi Ben" in texts(threads.requireView()) }
    }

    @Test
    fun aReplyShowsInTheOpenConversationAndRaisesANotificationWhileTheAppIsInTheBackground() {
        val phone = world.device(ben)
        world.start()
        val screens = ChatScreens(ThreadsFragment.getArguments(userId = ben.id))
        val chat = screens.await<ChatFragment>()
        val thread = phone.conversationWith(ann.uid)
        // Robolectric's shadow of NotificationManager records every posted notification.
        val notifications = shadowOf(world.app.getSystemService(NotificationManager::class.java))

        phone.sendText(thread, "Hi Ann")
        waitUntil { "Hi Ann" in chat.messages() }
        // While the conversation is open in the foreground, an incoming message posts no
        // notification.
        assertTrue(notifications.allNotifications.isEmpty())

        // Pausing and stopping the activity puts the app in the background. The next message must
        // then post exactly one notification.
        screens.controller.pause().stop()
        phone.sendText(thread, "Still there?")
        val posted = notifications.allNotifications.single()
        assertEquals("cz.norsavo.brirarel.channel.message", posted.channelId)
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(posted)!!
        // The notification's MessagingStyle must hold exactly Ben's one message, with his name as
        // sender.
        assertEquals(listOf(ben.name to "Still there?"), style.messages.map { it.person!!.name.toString() to it.text.toString() })
    }

    @Test
    fun aConversationShownAgainAfterAnotherScreenStillShowsTheOtherUserTyping() {
        val phone = world.device(ben)
        world.start()
        val screens = ChatScreens(ThreadsFragment.getArguments(userId = ben.id))
        val chat = screens.await<ChatFragment>()
        // Contact search opens over the conversation. Going back must return the same ChatFragment
        // instance, and typing is then checked on that instance.
        screens.openContacts()
        screens.await<ContactSearchFragment>()
        screens.back()
        assertSame(chat, screens.await<ChatFragment>())

        phone.setTyping(phone.conversationWith(ann.uid), true)
        // isShown is true only if the view and all its ancestors are visible.
        waitUntil { chat.requireView().findViewById<View>(R.id.chat_typing).isShown }
    }

    @Test
    fun ownMessagesCanBeDeletedAndAnyMessageCopied() {
        val phone = world.device(ben)
        world.start()
        val thread = phone.conversationWith(ann.uid)
        // Ben's message is sent first so that both rows exist before Ann sends hers.
        phone.sendText(thread, "Their words")
        val chat = ChatScreens(ThreadsFragment.getArguments(userId = ben.id)).await<ChatFragment>()
        chat.send("My words")
        val list = chat.requireView().findViewById<View>(R.id.chatView)
        val menu = chat.requireView().findViewById<Toolbar>(R.id.chat_toolbar).menu

        // The long click selects the row. The toolbar's action items appear asynchronously, hence
        // the waits.
        rowShowing(list, "My words").performLongClick()
        waitUntil { menu.findItem(R.id.action_delete) != null }
        assertTrue(menu.findItem(R.id.action_delete).isVisible)
        menu.performIdentifierAction(R.id.action_delete, 0)
        waitUntil { "My words" !in chat.messages() }
        // Ben's thread keeps only his message, so the deletion reached the other side too.
        assertEquals(listOf("Their words"), thread.messages.map { it.text })

        rowShowing(list, "Their words").performLongClick()
        waitUntil { menu.findItem(R.id.action_copy) != null }
        // For the other user's message, delete is hidden while copy is offered.
        assertFalse(menu.findItem(R.id.action_delete).isVisible)
        menu.performIdentifierAction(R.id.action_copy, 0)
        val clipboard = world.app.getSystemService(ClipboardManager::class.java)
        assertEquals("Their words", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun aSelectedMessageCanBeRepliedTo() {
        val phone = world.device(ben)
        world.start()
        // The sent message is kept so it can be compared with the reply's replyTo.
        val question = phone.sendText(phone.conversationWith(ann.uid), "Coffee?")
        val chat = ChatScreens(ThreadsFragment.getArguments(userId = ben.id)).await<ChatFragment>()
        waitUntil { "Coffee?" in chat.messages() }
        val menu = chat.requireView().findViewById<Toolbar>(R.id.chat_toolbar).menu

        rowShowing(chat.requireView().findViewById(R.id.chatView), "Coffee?").performLongClick()
        waitUntil { menu.findItem(R.id.action_reply)?.isVisible == true }
        menu.performIdentifierAction(R.id.action_reply, 0)
        // Runs pending main-thread work so that the reply preview is filled before it is read.
        idle()
        assertTrue("Coffee?" in texts(chat.requireView().findViewById(R.id.reply_view)))
        chat.send("Yes!")

        waitUntil { phone.received().isNotEmpty() }
        // Ben receives exactly one message: the text "Yes!" with replyTo pointing at his question.
        assertEquals("Yes!" to question, phone.received().single().let { it.text to it.replyTo })
        // The reply preview hides again once the reply is sent.
        assertEquals(View.GONE, chat.requireView().findViewById<View>(R.id.reply_view).visibility)
    }
}
