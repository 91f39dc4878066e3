/*
 * Delivers pushes to NotificationService as FCM does, as a messaging-event intent with string
 * extras, and reads what Robolectric's NotificationManager shadow then holds. Taps are replayed
 * from each notification's content PendingIntent, which holds two intents. The first is the
 * navigation deep link that opens MainActivity at a destination; the last is
 * OpenNotificationActivity, carrying the notification or group id. Most tests sign in by writing
 * Config directly. The chat tests instead set a custom token verifier and start a second client
 * through phone(), so that real messages arrive. end() takes down the activity, the chat and the
 * process.
 */
package cz.norsavo.brirarel.domain.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.work.WorkManager
import com.brirarel.chat.phone
import com.brirarel.chat.ui.chat.ChatFragment
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessagingService
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.RegistrationRepository
import cz.norsavo.brirarel.model.AddDeviceRequest
import cz.norsavo.brirarel.platform.service.NotificationService
import cz.norsavo.brirarel.ui.MainActivity
import cz.norsavo.brirarel.ui.OpenNotificationActivity
import testing.Member
import testing.Rest
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragmentArgs
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import sdk.chat.backend.ChatBackend
import sdk.chat.core.session.ChatSDK
import testing.AppProcess
import testing.TestServer
import testing.waitUntil

/**
 * Pushes as FCM hands them to the app's service (platform/service/NotificationService, started with
 * the push's data as extras): what the user sees, where a tap leads, and how dismissing or opening
 * a notification takes it out of its group (NotificationHolder).
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {

    private val server = TestServer.server
    private lateinit var app: Application
    /**
     * Set only by tests that build MainActivity; end() takes it down when it is set.
     */
    private var main: ActivityController<MainActivity>? = null

    /**
     * Read fresh from the shadow on each access, so it always lists the notifications posted so
     * far.
     */
    private val shown: List<Notification>
        get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun start() {
        app = AppProcess.start()
    }

    @After
    fun end() {
        // Each step is skipped when no activity was built.
        main?.pause()?.stop()?.destroy()
        // the process lifecycle counts the app as stopped after its grace period, and the chat's activation
        // ends with the process, as the next test's process expects
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ChatSDK.shared().stop()
        // WorkManager's start-up check (its task thread opens the database) ends before the process
        WorkManager.getInstance(app).getWorkInfosByTag("").get()
        AppProcess.end()
    }

    @Test
    fun aCommentPushShowsItsTextAndOpensThePoemAtTheCommentWhichForgetsIt() {
        val me = signIn("Poet")
        val ann = Member.create("Ann")
        val poem = me.poem("Dusk")
        // Another member writes the comment over REST, so the push refers to a comment that
        // exists.
        val comment = Rest.json("POST", "poems/$poem/comments", ann.token, """{"text":"Lovely"}""").getLong("id")

        // The references are the commenter, the poem and the comment, in that order.
        push("new_comment_my_poem", "New comment", "${ann.name}: Lovely", id = 31, group = 3, ann.id, poem, comment)
        val notification = shown.single()
        assertEquals("New comment", notification.title)
        assertEquals("${ann.name}: Lovely", notification.text)
        // Comment pushes post to the common channel.
        assertEquals("cz.norsavo.brirarel.channel.common", notification.channelId)

        val nav = open(notification)
        assertEquals(R.id.poemDetailFragment, nav.currentDestination?.id)
        // The screen's arguments carry the poem and comment ids from the push.
        val args = PoemDetailFragmentArgs.fromBundle(screen!!.requireArguments())
        assertEquals(poem to comment, args.poemId to args.commentId)

        // opened, so a further comment of the group stands alone
        push("new_comment_my_poem", "New comment", "${ann.name}: Again", id = 32, group = 3, ann.id, poem, comment + 1)
        assertEquals(0, shown.count { it.isSummary })
    }

    @Test
    fun likesOfAGroupShowUnderASummaryListingThem() {
        val me = signIn("Poet")
        val poem = me.poem("Dawn")

        // The first notification of a group gets no summary.
        push("like_my_poem", "New like", "Ann likes Dawn", id = 41, group = 4, 7, poem)
        assertEquals(0, shown.count { it.isSummary })
        // The second of group 4 brings a summary.
        push("like_my_poem", "New like", "Ben likes Dawn", id = 42, group = 4, 8, poem)

        val summary = shown.single { it.isSummary }
        // Two single notifications plus the summary.
        assertEquals(3, shown.size)
        assertEquals(setOf("like_my_poem"), shown.map { it.group }.toSet())
        // The summary text is the latest message plus the count of the earlier ones.
        assertEquals("Ben likes Dawn + 1...", summary.text)
        assertEquals(listOf("Ann likes Dawn", "Ben likes Dawn"),
            summary.extras.getCharSequenceArray(NotificationCompat.EXTRA_TEXT_LINES)!!.map(CharSequence::toString))
        // A tap on the summary leads to the poem as well.
        assertEquals(Target(R.id.poemDetailFragment, "poem_id", poem), target(summary, "poem_id"))
        // The summary's opener carries the group id rather than a notification id.
        assertEquals(4L, opener(summary).getLongExtra("GROUP_ID", -1))
    }

    @Test
    fun aFollowerPushOpensTheFollowersProfileAndDismissingItForgetsIt() {
        signIn("Poet")
        val ann = Member.create("Ann")

        push("new_follower", "New follower", "${ann.name} follows you", id = 51, group = 5, ann.id)
        val notification = shown.single()
        assertEquals("${ann.name} follows you", notification.text)
        assertEquals(Target(R.id.profileFragment, "profile_id", ann.id), target(notification, "profile_id"))

        // Sends the delete intent as a swipe does; idling the main looper lets its receiver run
        // before the next push.
        notification.deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        push("new_follower", "New follower", "Ben follows you", id = 52, group = 5, ann.id + 1)
        // The dismissed notification was taken out of group 5, so the next one stands alone.
        assertEquals(0, shown.count { it.isSummary })
    }

    @Test
    fun aChatMessageShowsItsTextAndOpensTheConversation() {
        val (me, ben) = chatters()
        logIn(me)
        // A second chat client, signed in as the other member, sends from outside the app.
        val phone = phone(ben.id, ben.name, ben.token)

        // The peer is addressed by the brirarel- prefixed id that the verifier in chatters() hands
        // out.
        phone.sendText(phone.conversationWith("brirarel-${me.id}"), "Are you there?")
        // Delivery is asynchronous, so the test polls for the notification.
        waitUntil { shown.isNotEmpty() }
        val notification = shown.single()
        // Chat messages go to the message channel, and their MessagingStyle holds each sender and
        // text.
        assertEquals("cz.norsavo.brirarel.channel.message", notification.channelId)
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!
        assertEquals(listOf(ben.name to "Are you there?"), style.messages.map { it.person!!.name.toString() to it.text.toString() })

        // MainActivity is started with the last saved intent, and the test waits until the chat
        // screen shows.
        val tap = shadowOf(notification.contentIntent).savedIntents.last()
        main = Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        waitUntil { (screen as? ChatFragment)?.view != null }
    }

    @Test
    fun aChatMessageRaisesANotificationOnlyWhileTheAppIsInTheBackground() {
        val (me, ben) = chatters()
        // the program starts with my session: the chat starts after the launcher has
        app = AppProcess.start { Config.token = me.token; Config.userId = me.id; Config.hasAgreedToTOU = true }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val phone = phone(ben.id, ben.name, ben.token)
        val thread = phone.conversationWith("brirarel-${me.id}")

        val first = phone.sendText(thread, "Are you there?")
        // Waits until the first message is delivered, then idles a second so that any notification
        // it raises would already be posted.
        waitUntil { ChatBackend.shared().isDelivered(first) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shown.isEmpty())

        // Pausing and stopping MainActivity puts the app in the background before the second
        // message.
        main!!.pause().stop()
        phone.sendText(thread, "Still there?")
        waitUntil { shown.isNotEmpty() }
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(shown.single())!!
        // Only the message sent in the background is shown.
        assertEquals(listOf("Still there?"), style.messages.map { it.text.toString() })
    }

    @Test
    fun eachCategoryOpensItsTargetAndAnythingElseShowsNothing() {
        val me = signIn("Poet")
        // Neither an unknown category nor a like without references shows anything.
        push("unknown_category", "?", "?", id = 60, group = 6, 1)
        push("like_my_poem", "Broken", "references missing", id = 61, group = 6)
        assertEquals(0, shown.size)

        val user = 7L
        val poem = 8L
        val comment = 9L
        val poemAt = Target(R.id.poemDetailFragment, "poem_id", poem)
        // Each case gives the category, the references in push order, and the expected targets of
        // the single notification and of the summary.
        val cases = listOf(
            Triple("new_poem_followed", listOf(user, poem), poemAt to Target(R.id.profileFragment, "profile_id", user)),
            Triple("new_poem_favorite_author", listOf(user, poem), poemAt to Target(R.id.profileFragment, "profile_id", user)),
            Triple("new_book_followed", listOf(user, 3L), Target(R.id.bookDetailFragment, "book_id", "3") to Target(R.id.profileFragment, "profile_id", user)),
            Triple("publisher_tip_share_book", listOf(4L), Target(R.id.bookDetailFragment, "book_id", "4") to Target(R.id.bookDetailFragment, "book_id", "4")),
            Triple("publisher_tip_share_book_delayed", listOf(5L), Target(R.id.bookDetailFragment, "book_id", "5") to Target(R.id.bookDetailFragment, "book_id", "5")),
            // home, the graph's start destination, is reached through the graph itself
            Triple("publisher_tip_publish_first_book", listOf(), Target(R.id.nav_graph, "openPublisher", true) to Target(R.id.nav_graph, "openPublisher", true)),
            Triple("publisher_tip_publish_second_book", listOf(), Target(R.id.nav_graph, "openPublisher", true) to Target(R.id.nav_graph, "openPublisher", true)),
            Triple("publisher_tip_write_more_poems", listOf(), Target(R.id.editorFragment) to Target(R.id.editorFragment)),
            Triple("like_my_comment", listOf(user, poem, comment), poemAt to poemAt),
            Triple("new_comment_my_comment", listOf(user, poem, comment), poemAt to poemAt),
            Triple("mention_in_comment", listOf(user, poem, comment), poemAt to poemAt),
            Triple("new_follower", listOf(user), Target(R.id.profileFragment, "profile_id", user) to Target(R.id.profileFragment, "profile_id", me.id)),
        )
        // Each case gets its own group and ids: the third case, i = 2, uses group 102 and ids 1004
        // and 1005.
        cases.forEachIndexed { i, (category, references, targets) ->
            val group = 100L + i
            push(category, category, "one", id = 1000L + 2 * i, group = group, *references.toLongArray())
            push(category, category, "two", id = 1001L + 2 * i, group = group, *references.toLongArray())
            // Titles equal the category, so each pass sees only its own notifications, and the
            // summary list should hold exactly one.
            val (singles, summary) = shown.filter { it.title == category }.partition { !it.isSummary }
            val first = singles.single { it.text == "one" }
            // For new_follower the single leads to the follower's profile, but the summary leads
            // to the own profile, me.id.
            assertEquals(category, targets.first, target(first, targets.first.key))
            // The single's opener carries the id of the first push, 1000 + 2i.
            assertEquals(category, 1000L + 2 * i, opener(first).getLongExtra("NOTIFICATION_ID", -1))
            assertEquals(category, targets.second, target(summary.single(), targets.second.key))
            assertEquals(category, group, opener(summary.single()).getLongExtra("GROUP_ID", -1))
        }
    }

    @Test
    fun aNewPushTokenReachesTheServerWhileSignedIn() {
        val me = signIn("Poet")
        val token = "fcm-${System.nanoTime()}"

        // Starts the service with the new-token action, as FCM does when it issues a token.
        Robolectric.buildService(NotificationService::class.java,
            Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra("token", token)).create().startCommand(0, 1)
        // The upload happens in the background, so the test polls the server until it has the
        // token.
        waitUntil { token in server.pushTokenOf(me.id) }
    }

    @Test
    fun theChannelsAreMadeAndTheObsoleteOnesRemoved() {
        val manager = app.getSystemService(NotificationManager::class.java)
        // Creates in advance a channel whose id the app does not use, to see it removed once a
        // push arrives.
        manager.createNotificationChannel(android.app.NotificationChannel("cz.norsavo.brirarel.channel.follower", "Followers", NotificationManager.IMPORTANCE_HIGH))

        push("new_follower", "New follower", "Ann follows you", id = 71, group = 7, 2)

        val channels = manager.notificationChannels.associate { it.id to it.importance }
        // Exactly two channels remain: common at default importance and message at max.
        assertEquals(mapOf(
            "cz.norsavo.brirarel.channel.common" to NotificationManager.IMPORTANCE_DEFAULT,
            "cz.norsavo.brirarel.channel.message" to NotificationManager.IMPORTANCE_MAX,
        ), channels)
    }

    // ------------------------------------------------------------------------------------------

    /** A destination of the graph and one of the arguments the deep link hands it. */
    private data class Target(val destination: Int, val key: String? = null, val value: Any? = null)

    /** A push as FCM delivers it to the app's service. */
    private fun push(category: String, title: String, message: String, id: Long, group: Long, vararg references: Long) {
        /**
         * Every value is a string, as FCM data is: the ids as text and the references as a
         * bracketed, comma-separated list, e.g. [7, 8].
         */
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
            .putExtra("category", category)
            .putExtra("title", title)
            .putExtra("message", message)
            .putExtra("notification_id", "$id")
            .putExtra("group_id", "$group")
            .putExtra("group_hash", category)
            .putExtra("references", references.joinToString(", ", "[", "]"))
        /**
         * Creates the service and sends it one start command, as the system would.
         */
        Robolectric.buildService(NotificationService::class.java, intent).create().startCommand(0, 1)
    }

    /** Where a tap on the notification leads: the deep link's destination and its argument key. */
    private fun target(notification: Notification, key: String?): Target {
        // The first saved intent is the navigation deep link.
        val link = shadowOf(notification.contentIntent).savedIntents.first()
        // The last of the deep link's destination ids is the screen that opens.
        val destination = link.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.last()
        // A link without extras gives an empty bundle, so the value is then null.
        val args = link.getBundleExtra("android-support-nav:controller:deepLinkExtras") ?: Bundle()
        @Suppress("DEPRECATION")
        return Target(destination, key, key?.let(args::get))
    }

    /** OpenNotificationActivity's intent, on top of the deep link. */
    private fun opener(notification: Notification): Intent =
        shadowOf(notification.contentIntent).savedIntents.last().also {
            // Fails the test unless the last intent is for OpenNotificationActivity.
            assertEquals(OpenNotificationActivity::class.java.name, it.component?.className)
        }

    /** Taps the notification: the deep link opens the launcher activity, OpenNotificationActivity runs on top. */
    private fun open(notification: Notification): NavController {
        // The destructuring needs at least two saved intents, the link and the opener.
        val (link, opener) = shadowOf(notification.contentIntent).savedIntents.toList()
        main = Robolectric.buildActivity(MainActivity::class.java, link).setup()
        waitUntil { screen?.view != null }
        // Only created, and expected to finish at once.
        val top = Robolectric.buildActivity(OpenNotificationActivity::class.java, opener).create()
        assertTrue(top.get().isFinishing)
        return host!!.navController
    }

    private val host: NavHostFragment?
        get() = main?.get()?.supportFragmentManager?.findFragmentById(R.id.nav_controller) as NavHostFragment?

    private val screen: Fragment? get() = host?.childFragmentManager?.primaryNavigationFragment

    /** Two members open to chat, whose chat tokens the chat's Firebase project trusts. */
    private fun chatters(): Pair<Member, Member> {
        // Chat tokens are checked against the test server, and the member id becomes the chat user
        // id with the brirarel- prefix.
        FirebaseAuth.setCustomTokenVerifier { token -> server.userIdForChatToken(token)?.let { "brirarel-$it" } }
        val members = Member.create("Poet") to Member.create("Ben")
        // Opens both members' chat privacy so they can write to each other.
        for (member in members.toList()) Rest.call("PATCH", "chat/privacy", member.token, """{"visibility":"open"}""")
        return members
    }

    /** The member's session on this device, as after an earlier login. */
    private fun signIn(prefix: String): Member = Member.create(prefix).also {
        Config.token = it.token
        Config.userId = it.id
        Config.hasAgreedToTOU = true
    }

    /** Logs the member in through the app (RegistrationRepository.login), as the login screen does. */
    private fun logIn(member: Member) {
        val login = KoinPlatform.getKoin().get<RegistrationRepository>()
            .login(AddDeviceRequest.Email("${member.name.lowercase()}@jobs.example", "secret123"))
        // Blocks on another thread for up to 30 seconds, as in SyncJobsTest.background.
        Executors.newSingleThreadExecutor().submit<Any> { login.blockingGet() }.get(30, TimeUnit.SECONDS)
    }


    /**
     * Title and text are read from the extras NotificationCompat writes, and are null when absent.
     */
    private val Notification.title get() = extras.getCharSequence(NotificationCompat.EXTRA_TITLE)?.toString()
    private val Notification.text get() = extras.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString()
    /**
     * A group's summary is the notification carrying FLAG_GROUP_SUMMARY.
     */
    private val Notification.isSummary get() = flags and Notification.FLAG_GROUP_SUMMARY != 0
}
