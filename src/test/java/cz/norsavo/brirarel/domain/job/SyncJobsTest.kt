/*
 * Runs the app's WorkManager sync inside a Robolectric process started by AppProcess, against the
 * shared TestServer. It then checks what the sync leaves in the repositories, on the server and
 * among the posted notifications. Network replaces the default ProxySelector, so a test can cut
 * the device off. saveOffline stores a draft whose upload fails, and runSync starts the enqueued
 * unique work and waits for it to finish. Repositories come from Koin, and their blocking calls
 * run on a separate thread through background.
 */
package cz.norsavo.brirarel.domain.job

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigLanguages
import cz.norsavo.brirarel.domain.repository.BannerRepository
import cz.norsavo.brirarel.domain.repository.DraftRepository
import cz.norsavo.brirarel.model.PendingDraft
import cz.norsavo.brirarel.model.Poem
import testing.Member
import testing.Rest
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.mp.KoinPlatform
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppProcess
import testing.TestServer
import testing.waitUntil

/**
 * The background sync (PeriodicWorker and the SimpleWorker chain composition builds), run as
 * Android runs it: scheduled by the program's start (StartupSync) or asked for once, then started
 * by WorkManager as JobScheduler would once its network constraint holds.
 */
@RunWith(RobolectricTestRunner::class)
class SyncJobsTest {

    private val server = TestServer.server
    private lateinit var app: Application

    @Before
    fun start() {
        // Set before AppProcess.start, so the process starts with Network as the default selector.
        ProxySelector.setDefault(Network)
        app = AppProcess.start()
    }

    @After
    fun end() {
        // Both the flag and the default selector are global to the JVM, so they are restored for
        // the next test.
        Network.online = true
        ProxySelector.setDefault(Network.system)
        // WorkManager's start-up check (its task thread opens the database) ends before the process
        WorkManager.getInstance(app).getWorkInfosByTag("").get()
        AppProcess.end()
    }

    @Test
    fun theDailySyncRefreshesLanguagesAndBanners() {
        // A member without premium, so both banners show after the first sync.
        val me = signIn(Member.create("Sync", premium = false))
        assertEquals(emptyList<String>(), banners())

        runSync("data-sync-worker")
        // Language ids 2 and 6 resolve to the codes the server sent.
        assertEquals(listOf("cs", "sk"), listOf(2, 6).map { koin<ConfigLanguages>().getLanguage(it) })
        assertEquals(listOf("Welcome to Brirarel", "Brirarel Premium"), banners())

        // With premium switched on, the one-off run drops the premium banner.
        server.setPremium(me.id, true)
        // Enqueues the one-off unique work that runSync("data-sync-once") then starts.
        PeriodicWorker.runOnce(WorkManager.getInstance(app))
        runSync("data-sync-once")
        assertEquals(listOf("Welcome to Brirarel"), banners())
    }

    @Test
    fun signedOutTheSyncLeavesLanguagesAndBannersAlone() {
        runSync("data-sync-worker")
        // Without a session, getLanguage falls back to the device locale's language.
        assertEquals(java.util.Locale.getDefault().language, koin<ConfigLanguages>().getLanguage(2))
        assertEquals(emptyList<String>(), banners())
    }

    @Test
    fun aDraftSavedOfflineIsUploadedByTheSyncOnceTheServerAnswers() {
        val me = signIn(Member.create("Drafter"))
        // The nanoTime suffix gives a title that earlier runs are unlikely to have used.
        val title = "Train ${System.nanoTime() % 100000}"
        saveOffline(Poem.Edit(title = title, text = "<p>Written on a train</p>"))
        assertEquals(listOf(title), pending().map { it.draft.title })

        // Back online before the worker runs; saveOffline left the device offline.
        Network.online = true
        runSync("data-sync-worker")

        assertEquals(emptyList<PendingDraft>(), pending())
        // Asks the server itself, over REST with the member's token, for the uploaded title.
        val drafts = Rest.json("GET", "users/me/drafts?offset=0&limit=50", me.token).getJSONArray("drafts")
        assertEquals(listOf(title), (0 until drafts.length()).map { drafts.getJSONObject(it).getString("title") })
        val notification = uploadNotifications().single()
        assertEquals(app.getString(R.string.notification_poem_synced), notification.title)
        assertEquals(app.getString(R.string.notification_poem_message, title), notification.text)
        val link = shadowOf(notification.contentIntent).savedIntents.last()
        // The last id of the tap's deep link is the own profile screen.
        assertEquals(R.id.myProfileFragment, link.getIntArrayExtra("android-support-nav:controller:deepLinkIds")!!.last())
    }

    @Test
    fun aDraftTheServerRefusesStaysPendingWithItsErrorShown() {
        signIn(Member.create("Drafter"))
        // Published with an empty title, which the server refuses once it can be reached.
        saveOffline(Poem.Edit(title = "", text = "<p>No title</p>", isPublished = true))

        Network.online = true
        runSync("data-sync-worker")

        // The server's message is kept on the pending draft and is also the notification's text.
        assertEquals(listOf("A published poem needs a title."), pending().map { it.error })
        val notification = uploadNotifications().single()
        assertEquals(app.getString(R.string.notification_poem_error), notification.title)
        assertEquals("A published poem needs a title.", notification.text)
    }

    // ------------------------------------------------------------------------------------------

    /** The device's connection: offline, connections to anywhere fail (as through a dead proxy). */
    private object Network : ProxySelector() {
        /**
         * Read when the object is first used, which is before setDefault replaces it, so end() can
         * restore it.
         */
        val system: ProxySelector? = getDefault()
        /**
         * Binds port 0 to get a free port and closes the socket at once, so nothing listens there
         * and every connection through this proxy fails.
         */
        private val nowhere = ServerSocket(0).use { InetSocketAddress("127.0.0.1", it.localPort) }

        /**
         * Volatile because the worker and background threads read it while the test thread writes
         * it.
         */
        @Volatile
        var online = true

        override fun select(uri: URI): List<Proxy> =
            listOf(if (online) Proxy.NO_PROXY else Proxy(Proxy.Type.HTTP, nowhere))

        /**
         * Failed connections are expected while offline, so they are ignored.
         */
        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) = Unit
    }

    private inline fun <reified T : Any> koin(): T = KoinPlatform.getKoin().get()

    /** The member's session on this device, as after an earlier login. */
    private fun signIn(member: Member): Member = member.also {
        Config.token = it.token
        Config.userId = it.id
        Config.hasAgreedToTOU = true
    }

    /** Saves the poem as the editor does (DraftRepository.create) while the device is offline. */
    private fun saveOffline(poem: Poem.Edit) {
        Network.online = false
        // Drops pooled connections so the next request opens a new one, which goes through the
        // selector; a kept-alive connection would still reach the server.
        koin<OkHttpClient>().connectionPool.evictAll()
        // Runs on another thread; the create is expected to fail offline.
        val saved = runCatching { background { koin<DraftRepository>().create(poem).blockingGet() } }
        assertTrue(saved.isFailure)
    }

    private fun pending(): List<PendingDraft> = background { koin<DraftRepository>().fetchPending() }

    /** The banners the home feed shows (BannerRepository). */
    private fun banners(): List<String> = runBlocking { koin<BannerRepository>().getBanners() }.map { it.title.orEmpty() }

    private fun uploadNotifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.channelId == app.getString(R.string.notification_channel_updates_id) }

    /**
     * Runs the block on a new single thread and waits up to 30 seconds; a failure in the block
     * comes back wrapped in an ExecutionException.
     */
    private fun <T> background(block: () -> T): T =
        Executors.newSingleThreadExecutor().submit<T> { block() }.get(30, TimeUnit.SECONDS)

    /**
     * What JobScheduler does once the sync's constraints hold: WorkManager starts the work. Returns
     * when the run is over.
     */
    private fun runSync(name: String) {
        val manager = WorkManagerImpl.getInstance(app)
        // The unique work has at most one entry, and null until it is enqueued.
        fun work() = manager.getWorkInfosForUniqueWork(name).get().singleOrNull()
        waitUntil { work()?.state == WorkInfo.State.ENQUEUED }
        // Identifies the run by id and generation, as the processor reports it.
        val id = work()!!.let { WorkGenerationalId(it.id.toString(), it.generation) }
        val ran = CountDownLatch(1)
        // Registered before startWork, so the end of this run cannot be missed.
        manager.processor.addExecutionListener { executed, _ -> if (executed == id) ran.countDown() }
        manager.startWork(StartStopToken(id))
        // waitUntil polls until the listener has counted down.
        waitUntil { ran.count == 0L }
    }


    private val Notification.title get() = extras.getCharSequence(NotificationCompat.EXTRA_TITLE)?.toString()
    private val Notification.text get() = extras.getCharSequence(NotificationCompat.EXTRA_TEXT)?.toString()
}
