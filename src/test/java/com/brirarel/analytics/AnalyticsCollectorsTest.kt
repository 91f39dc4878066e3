package com.brirarel.analytics

import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.smartlook.android.core.api.Smartlook
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import kotlin.random.Random

/** Events logged through ApplicationAnalytics, as the screens log them, reach each collector. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsCollectorsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = startAnalytics(app)

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun aScreenViewAPoemLikeAndASubscriptionReachEveryCollector() {
        val poemId = Random.nextLong(1, Long.MAX_VALUE)
        val product = "basic_sub_$poemId"
        val analytics = koinGet<ApplicationAnalytics>()

        analytics.screen.onScreenView("Poem $poemId", AnalyticsCollectorsTest::class)
        analytics.poem.onLikeClick(poemId)
        analytics.subscription.onBuySubscription(product)
        analytics.screen.registration.onRegisterSuccess()

        // Firebase: the screen view too (it goes there alone), with Firebase's own event names.
        fun firebase() = Firebase.analytics.events.map { it.name to it.params.toMap() }
        eventually("Firebase") { firebase().containsAll(listOf(
            "screen_view" to mapOf("screen_class" to "AnalyticsCollectorsTest", "screen_name" to "Poem $poemId"),
            "like_poem_v2" to mapOf("entity_id" to poemId),
            "subscription_purchase" to mapOf("product_id" to product))) }
        // Smartlook: every value as text.
        fun smartlook() = Smartlook.instance.events.map { it.name to it.properties }
        eventually("Smartlook") { smartlook().containsAll(listOf(
            "like_poem_v2" to mapOf("entity_id" to "$poemId"),
            "subscription_purchase" to mapOf("product_id" to product))) }
        // AppsFlyer and Facebook (registration only), as the SDKs report the events they take.
        fun logged(tag: String, text: String) = ShadowLog.getLogs().any { it.tag.startsWith(tag) && text in it.msg }
        eventually("AppsFlyer") { logged("AppsFlyer", "WithEvent: like_poem_v2") && logged("AppsFlyer", "WithEvent: subscription_purchase") }
        eventually("Facebook") { logged("FacebookSDK.AppEvents", "\"_eventName\":\"fb_mobile_complete_registration\"") }
        // The own collector: stored for the upload, under its own event names.
        eventually("the own collector") { storedPayloads().let { stored ->
            stored.any { "\"event_type\":\"like_poem\"" in it && "\"entity_id\":\"$poemId\"" in it } &&
                stored.any { "\"event_type\":\"subscription_purchase\"" in it && "\"product_id\":\"$product\"" in it } } }
    }

    private fun android.os.Bundle.toMap(): Map<String, Any?> = keySet().associateWith { @Suppress("DEPRECATION") get(it) }
}
