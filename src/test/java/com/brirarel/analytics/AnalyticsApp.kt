package com.brirarel.analytics

import android.app.Application
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.StartStopToken
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.brirarel.analytics.database.DaoPayload
import com.brirarel.analytics.di.analyticsModule
import com.brirarel.analytics.model.UserHolder
import com.brirarel.analytics.network.AnalyticsServiceProvider
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.UserHolderImpl
import cz.norsavo.brirarel.domain.network.AnalyticsServiceProviderImpl
import cz.norsavo.brirarel.domain.startup.StartupAnalyticsFlyer
import cz.norsavo.brirarel.domain.startup.StartupPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import org.koin.mp.KoinPlatform
import org.robolectric.Shadows.shadowOf
import testing.TestServer
import java.time.Duration
import java.util.concurrent.Executors

/**
 * What the app's start-up brings up for analytics, on Robolectric's application: preferences and
 * AppsFlyer (domain/startup), the Facebook SDK as facebook-core's FacebookInitProvider does (app id and
 * client token from resources), WorkManager, and Koin with the analytics module and the bindings
 * composition gives it (ApplicationModule: Moshi, UserHolder; NetworkingModule: AnalyticsServiceProvider).
 * Both SDKs log what they receive (debug logging), which is how the tests see the events reach them.
 */
internal fun startAnalytics(app: Application, provider: AnalyticsServiceProvider? = null) {
    TestServer.server
    StartupPreferences().create(app)
    StartupAnalyticsFlyer().create(app).setDebugLog(true)
    FacebookSdk.setApplicationId(app.getString(R.string.facebook_app_id))
    FacebookSdk.setClientToken(app.getString(R.string.facebook_client_token))
    @Suppress("DEPRECATION")
    FacebookSdk.sdkInitialize(app)
    FacebookSdk.setIsDebugEnabled(true)
    FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    // Each test has a new application, so each gets its own WorkManager (as work-testing's helper does).
    val configuration = Configuration.Builder().build()
    WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(configuration.taskExecutor)))

    startKoin {
        androidContext(app)
        modules(analyticsModule, module {
            single { Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build() }
            single<UserHolder> { UserHolderImpl() }
            single<AnalyticsServiceProvider> { provider ?: AnalyticsServiceProviderImpl() }
        })
    }
}

internal inline fun <reified T : Any> koinGet(): T = KoinPlatform.getKoin().get()

/** The own collector's stored payloads (Room refuses the main thread). */
internal fun storedPayloads(): List<String> =
    Executors.newSingleThreadExecutor().submit<List<String>> { koinGet<DaoPayload>().getChunk().map { it.payload } }.get()

/** The upload's work, as WorkManager holds it. */
internal fun uploadWork(app: Application): List<WorkInfo> =
    WorkManager.getInstance(app).getWorkInfosByTag("analytics-upload").get()

/**
 * What Android's JobScheduler does once the scheduled upload's delay has passed and its constraints
 * (network, battery) hold: WorkManager's SystemJobService starts the work. Returns when it has run.
 */
internal fun runScheduledUpload(app: Application) {
    eventually("the upload to be scheduled") { uploadWork(app).any { it.state == WorkInfo.State.ENQUEUED } }
    val work = uploadWork(app).single { it.state == WorkInfo.State.ENQUEUED }
    val workManager = WorkManagerImpl.getInstance(app)
    // a retried upload waits out its backoff from when it was enqueued again
    Executors.newSingleThreadExecutor().submit { workManager.workDatabase.workSpecDao().setLastEnqueuedTime(work.id.toString(), 0) }.get()
    workManager.startWork(StartStopToken(WorkGenerationalId(work.id.toString(), work.generation)))
    eventually("the upload to run") {
        // a failed upload is not finished: WorkManager enqueues it again, one attempt further on
        uploadWork(app).none {
            it.id == work.id && !it.state.isFinished &&
                !(it.state == WorkInfo.State.ENQUEUED && it.runAttemptCount > work.runAttemptCount)
        } && !workManager.processor.isEnqueued(work.id.toString())
    }
}

/** Waits for [condition], letting the main looper run meanwhile. */
internal fun eventually(what: String, condition: () -> Boolean) {
    val end = System.nanoTime() + Duration.ofSeconds(20).toNanos()
    while (!condition()) {
        check(System.nanoTime() < end) { "Timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}
