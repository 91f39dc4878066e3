/*
 * Checks that events logged through ApplicationAnalytics are stored on the device, sent together
 * in one upload by the scheduled work, and deleted only after the collector takes them. Each test
 * starts analytics with startAnalytics, sometimes with a provider aimed at another URL. It then
 * logs events and waits until storedPayloads shows them. Next it drives the upload with
 * runScheduledUpload and compares what stays stored with what the server recorded. Koin is stopped
 * after every test so that the next test can start its own.
 */
package com.brirarel.analytics

import androidx.work.WorkInfo
import com.brirarel.analytics.network.AnalyticsServiceProvider
import cz.norsavo.brirarel.Config
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.StandInServer
import testing.TestServer
import kotlin.random.Random

/**
 * The own collector: events stored on the device, uploaded by WorkManager's UploadWorker to the collector
 * (the stand-in server's) and removed only once it took them.
 */
@RunWith(RobolectricTestRunner::class)
class AnalyticsUploadTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = TestServer.server
    /**
     * The random id also gives the user id (poemId + 1) and the device id (poemId + 2). This lets
     * the test pick its upload out of everything the shared TestServer has collected.
     */
    private val poemId = Random.nextLong(1, 1_000_000_000)

    @After
    fun stop() {
        stopKoin()
    }

    /** Points the upload at another address: the app's own provider, but for the URL. */
    private fun collectorAt(url: String) = object : AnalyticsServiceProvider {
        override fun provideDeviceId() = Config.deviceId
        override fun provideUrl() = url
    }

    @Test
    fun theEventsAreStoredThenUploadedTogetherAndRemoved() {
        startAnalytics(app)
        // Set before any event is logged, because the assertions below look for these values. For
        // example, poemId 41 gives user_id 42 and device_id "43".
        Config.userId = poemId + 1
        Config.deviceId = poemId + 2
        val analytics = koinGet<ApplicationAnalytics>()

        analytics.poem.onLikeClick(poemId)
        analytics.subscription.onBuySubscription("basic_sub_$poemId")
        // Logging is asynchronous, so the test waits for both payloads before uploading. Otherwise
        // one event could miss the upload.
        eventually("both events stored") { storedPayloads().size == 2 }
        runScheduledUpload(app)
        assertEquals(emptyList<String>(), storedPayloads())

        // single fails if no upload, or more than one, carries this user id. So it also shows that
        // both events went in one upload.
        val upload = server.collectedUploads().single { it["user_id"] == poemId + 1 }
        // Sorting by event_type makes the check independent of storage order: like_poem comes
        // before subscription_purchase.
        val events = (upload["events"] as List<*>).map { it as Map<*, *> }.sortedBy { it["event_type"].toString() }
        assertEquals(listOf("like_poem", "subscription_purchase"), events.map { it["event_type"] })
        assertEquals(listOf("${poemId + 2}"), events.map { it["device_id"] }.distinct())
        assertEquals(listOf("$poemId", "basic_sub_$poemId"), listOf(events[0]["entity_id"], events[1]["product_id"]))
    }

    @Test
    fun aFailedUploadKeepsTheEventsForTheNextTry() {
        // Port 0 gets a free port. The server is stopped at once, so nothing listens there and the
        // first upload cannot connect.
        val port = StandInServer(0).start().run { port.also { stop() } }
        startAnalytics(app, collectorAt("http://127.0.0.1:$port/collector/"))
        val analytics = koinGet<ApplicationAnalytics>()

        analytics.poem.onLikeClick(poemId)
        eventually("the event stored") { storedPayloads().size == 1 }
        runScheduledUpload(app)
        // The failed upload leaves its one event stored.
        assertEquals(1, storedPayloads().size)

        // A server now listens on the same port, so the next upload to the unchanged URL gets
        // through.
        val collector = StandInServer(port).start()
        try {
            analytics.poem.onLikeUndoClick(poemId)
            eventually("the second event stored") { storedPayloads().size == 2 }
            runScheduledUpload(app)
            assertEquals(emptyList<String>(), storedPayloads())
            // Both the event kept from the failed try and the new one arrive, so the kept event
            // was retried.
            assertEquals(listOf("like_poem", "remove_like_poem"), collector.collectedEvents().map { it["event_type"] }.sortedBy { "$it" })
        } finally {
            collector.stop()
        }
    }

    @Test
    fun anUploadTheCollectorAnswersWithAnErrorKeepsTheEvents() {
        // The running server, under a path with no collector, answers the upload with an error
        // instead of refusing the connection.
        startAnalytics(app, collectorAt(server.baseUrl + "no-collector/"))
        koinGet<ApplicationAnalytics>().poem.onLikeClick(poemId)
        eventually("the event stored") { storedPayloads().size == 1 }

        runScheduledUpload(app)
        assertEquals(1, storedPayloads().size)
        // After the error, the upload work is ENQUEUED again rather than finished or failed.
        assertEquals(listOf(WorkInfo.State.ENQUEUED), uploadWork(app).map { it.state })
    }
}
