/*
 * Builds the Koin module that wires the app's analytics. Each of five backends gets its own
 * AnalyticsCollector chain, registered under a named qualifier. createAnalytics then wraps those
 * collectors in per-feature and per-screen classes, groups them in combiners and returns one
 * ApplicationAnalytics singleton. The same module also provides the payload database, its DAO, the
 * dispatch scheduler and the Retrofit AnalyticsService that the collector chains resolve with
 * get().
 */
package com.brirarel.analytics.di

import androidx.work.WorkManager
import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.ApplicationAnalyticsImpl
import com.brirarel.analytics.BookAnalyticsAI
import com.brirarel.analytics.BookAnalyticsCombiner
import com.brirarel.analytics.BookAnalyticsFirebase
import com.brirarel.analytics.PoemAnalyticsAI
import com.brirarel.analytics.PoemAnalyticsCombiner
import com.brirarel.analytics.PoemAnalyticsFirebase
import com.brirarel.analytics.ScreenAnalyticsImpl
import com.brirarel.analytics.SubscriptionAnalyticsAI
import com.brirarel.analytics.SubscriptionAnalyticsCombiner
import com.brirarel.analytics.SubscriptionAnalyticsFirebase
import com.brirarel.analytics.UserAnalyticsAI
import com.brirarel.analytics.UserAnalyticsCombiner
import com.brirarel.analytics.UserAnalyticsFirebase
import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.AnalyticsCollectorAI
import com.brirarel.analytics.collector.AnalyticsCollectorAppsflyer
import com.brirarel.analytics.collector.AnalyticsCollectorDeferrer
import com.brirarel.analytics.collector.AnalyticsCollectorFacebook
import com.brirarel.analytics.collector.AnalyticsCollectorFirebase
import com.brirarel.analytics.collector.AnalyticsCollectorScheduler
import com.brirarel.analytics.collector.AnalyticsCollectorSmartlook
import com.brirarel.analytics.database.PayloadDatabase
import com.brirarel.analytics.network.AnalyticsService
import com.brirarel.analytics.network.AnalyticsServiceProvider
import com.brirarel.analytics.scheduler.DispatchScheduler
import com.brirarel.analytics.scheduler.DispatchSchedulerImpl
import com.brirarel.analytics.screen.BookScreenAnalyticsAI
import com.brirarel.analytics.screen.BookScreenAnalyticsCombiner
import com.brirarel.analytics.screen.BookScreenAnalyticsFirebase
import com.brirarel.analytics.screen.EditorScreenAnalyticsAI
import com.brirarel.analytics.screen.EditorScreenAnalyticsCombiner
import com.brirarel.analytics.screen.EditorScreenAnalyticsFacebook
import com.brirarel.analytics.screen.EditorScreenAnalyticsFirebase
import com.brirarel.analytics.screen.HomeScreenAnalyticsAI
import com.brirarel.analytics.screen.HomeScreenAnalyticsCombiner
import com.brirarel.analytics.screen.HomeScreenAnalyticsFirebase
import com.brirarel.analytics.screen.MainScreenAnalyticsAI
import com.brirarel.analytics.screen.MainScreenAnalyticsCombiner
import com.brirarel.analytics.screen.MainScreenAnalyticsFirebase
import com.brirarel.analytics.screen.NotificationScreenAnalyticsAI
import com.brirarel.analytics.screen.NotificationScreenAnalyticsCombiner
import com.brirarel.analytics.screen.NotificationScreenAnalyticsFirebase
import com.brirarel.analytics.screen.PoemScreenAnalyticsAI
import com.brirarel.analytics.screen.PoemScreenAnalyticsCombiner
import com.brirarel.analytics.screen.PoemScreenAnalyticsFirebase
import com.brirarel.analytics.screen.ProfileScreenAnalyticsAI
import com.brirarel.analytics.screen.ProfileScreenAnalyticsCombiner
import com.brirarel.analytics.screen.ProfileScreenAnalyticsFirebase
import com.brirarel.analytics.screen.RegistrationScreenAnalyticsAI
import com.brirarel.analytics.screen.RegistrationScreenAnalyticsCombiner
import com.brirarel.analytics.screen.RegistrationScreenAnalyticsFacebook
import com.brirarel.analytics.screen.RegistrationScreenAnalyticsFirebase
import com.brirarel.analytics.screen.SearchScreenAnalyticsAI
import com.brirarel.analytics.screen.SearchScreenAnalyticsCombiner
import com.brirarel.analytics.screen.SearchScreenAnalyticsFirebase
import com.brirarel.analytics.screen.SettingsScreenAnalyticsAI
import com.brirarel.analytics.screen.SettingsScreenAnalyticsCombiner
import com.brirarel.analytics.screen.SettingsScreenAnalyticsFirebase
import com.brirarel.analytics.screen.UnregisteredScreenAnalyticsAI
import com.brirarel.analytics.screen.UnregisteredScreenAnalyticsCombiner
import com.brirarel.analytics.screen.UnregisteredScreenAnalyticsFirebase
import com.smartlook.android.core.api.Smartlook
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.Executors

/**
 * All five collector bindings share the type AnalyticsCollector, so these qualifiers are the only
 * thing telling them apart; the ApplicationAnalytics singleton must pass the same val to get() to
 * pick the matching chain.
 */
private val firebase = named("firebase")

private val mamaAI = named("mama-ai")

private val appsflyer = named("appsflyer")

private val smartlook = named("smartlook")

private val facebook = named("facebook")

val analyticsModule = module {

    // These are factories, so each resolution asks the SDK again rather than caching a handle
    // here; WorkManager and AppEventsLogger take a Context from get(), so the container must be
    // able to supply one.
    factory { Firebase.analytics }
    factory { WorkManager.getInstance(get()) }
    factory { AppsFlyerLib.getInstance() }
    factory { Smartlook.instance }
    factory { AppEventsLogger.newLogger(get()) }

    // Kept as a single so every consumer shares one database; the DAO below is taken from that
    // same instance, not from a second database.
    single { PayloadDatabase.create(get()) }
    single { get<PayloadDatabase>().payloadDao() }

    // A factory, so each collector chain that calls get() for a DispatchScheduler gets its own
    // DispatchSchedulerImpl.
    factory<DispatchScheduler> {
        DispatchSchedulerImpl(get())
    }

    // Unlike the other four chains, the Firebase collector is wrapped only by the deferrer and
    // gets no AnalyticsCollectorScheduler layer.
    factory<AnalyticsCollector>(firebase) {
        AnalyticsCollectorFirebase(get())
            .let {
                // A new cached thread pool is made each time this factory runs; because the
                // collectors are resolved only inside the ApplicationAnalytics singleton, that
                // happens once per container.
                AnalyticsCollectorDeferrer(it, Executors.newCachedThreadPool())
            }
    }

    // Calls enter the outermost wrapper first: the deferrer hands work to its pool, then the
    // scheduler, and the AI collector runs last; its three constructor arguments are resolved by
    // type from this module or others.
    factory<AnalyticsCollector>(mamaAI) {
        AnalyticsCollectorAI(get(), get(), get())
            .let { AnalyticsCollectorScheduler(it, get()) }
            .let { AnalyticsCollectorDeferrer(it, Executors.newCachedThreadPool()) }
    }

    // Same three-layer chain as mama-ai, with the AppsFlyer collector at its core, built from two
    // injected dependencies.
    factory<AnalyticsCollector>(appsflyer) {
        AnalyticsCollectorAppsflyer(get(), get())
            .let { AnalyticsCollectorScheduler(it, get()) }
            .let { AnalyticsCollectorDeferrer(it, Executors.newCachedThreadPool()) }
    }

    // Same chain shape, around the Smartlook collector.
    factory<AnalyticsCollector>(smartlook) {
        AnalyticsCollectorSmartlook(get())
            .let { AnalyticsCollectorScheduler(it, get()) }
            .let { AnalyticsCollectorDeferrer(it, Executors.newCachedThreadPool()) }
    }

    // Same chain shape, around the Facebook collector.
    factory<AnalyticsCollector>(facebook) {
        AnalyticsCollectorFacebook(get())
            .let { AnalyticsCollectorScheduler(it, get()) }
            .let { AnalyticsCollectorDeferrer(it, Executors.newCachedThreadPool()) }
    }

    // Resolving the qualified factories here builds each collector chain once, and all analytics
    // objects share those five chains for the life of the container.
    single<ApplicationAnalytics> {
        createAnalytics(
            get(firebase),
            get(mamaAI),
            get(appsflyer),
            get(smartlook),
            get(facebook)
        )
    }

    // HttpLoggingInterceptor at BODY level logs full request and response bodies, headers
    // included, for every analytics call made through this client.
    single<AnalyticsService> {
        OkHttpClient.Builder()
            .addInterceptor(HttpLoggingInterceptor()
                .setLevel(HttpLoggingInterceptor.Level.BODY)
            )
            .build()
            .let {
                // The base URL comes from an AnalyticsServiceProvider and the Moshi instance from
                // the container; Retrofit rejects a base URL whose path does not end in '/'.
                Retrofit.Builder()
                    .baseUrl(get<AnalyticsServiceProvider>().provideUrl())
                    .addConverterFactory(MoshiConverterFactory.create(get()))
                    .client(it)
                    .build()
            }
            .create(AnalyticsService::class.java)
    }
}

/**
 * Fans each analytics area out to several collectors. The classes named Firebase are reused for
 * the appsflyer and smartlook collectors as well, so those three chains receive the same event
 * shapes, while the AI classes go only to mamaAI. Facebook collector wrappers appear only for the
 * registration and editor screens, so other screens, and all feature-level analytics, are not
 * given the facebook collector.
 */
private fun createAnalytics(
    firebase: AnalyticsCollector,
    mamaAI: AnalyticsCollector,
    appsflyer: AnalyticsCollector,
    smartlook: AnalyticsCollector,
    facebook: AnalyticsCollector
): ApplicationAnalytics {
    // Besides the per-screen combiners, ScreenAnalyticsImpl gets the firebase collector directly,
    // so whatever it sends through that parameter reaches only the Firebase chain.
    val screenAnalytics = ScreenAnalyticsImpl(
        collector = firebase,
        settings = SettingsScreenAnalyticsCombiner(
            SettingsScreenAnalyticsFirebase(firebase),
            SettingsScreenAnalyticsFirebase(appsflyer),
            SettingsScreenAnalyticsFirebase(smartlook),
            SettingsScreenAnalyticsAI(mamaAI)
        ),
        unregistered = UnregisteredScreenAnalyticsCombiner(
            UnregisteredScreenAnalyticsFirebase(firebase),
            UnregisteredScreenAnalyticsFirebase(appsflyer),
            UnregisteredScreenAnalyticsFirebase(smartlook),
            UnregisteredScreenAnalyticsAI(mamaAI)
        ),
        registration = RegistrationScreenAnalyticsCombiner(
            RegistrationScreenAnalyticsFirebase(firebase),
            RegistrationScreenAnalyticsFirebase(appsflyer),
            RegistrationScreenAnalyticsFirebase(smartlook),
            RegistrationScreenAnalyticsAI(mamaAI),
            RegistrationScreenAnalyticsFacebook(facebook)
        ),
        search = SearchScreenAnalyticsCombiner(
            SearchScreenAnalyticsFirebase(firebase),
            SearchScreenAnalyticsFirebase(appsflyer),
            SearchScreenAnalyticsFirebase(smartlook),
            SearchScreenAnalyticsAI(mamaAI)
        ),
        home = HomeScreenAnalyticsCombiner(
            HomeScreenAnalyticsFirebase(firebase),
            HomeScreenAnalyticsFirebase(appsflyer),
            HomeScreenAnalyticsFirebase(smartlook),
            HomeScreenAnalyticsAI(mamaAI)
        ),
        profile = ProfileScreenAnalyticsCombiner(
            ProfileScreenAnalyticsFirebase(firebase),
            ProfileScreenAnalyticsFirebase(appsflyer),
            ProfileScreenAnalyticsFirebase(smartlook),
            ProfileScreenAnalyticsAI(mamaAI)
        ),
        editor = EditorScreenAnalyticsCombiner(
            EditorScreenAnalyticsFirebase(firebase),
            EditorScreenAnalyticsFirebase(appsflyer),
            EditorScreenAnalyticsFirebase(smartlook),
            EditorScreenAnalyticsAI(mamaAI),
            EditorScreenAnalyticsFacebook(facebook)
        ),
        notification = NotificationScreenAnalyticsCombiner(
            NotificationScreenAnalyticsFirebase(firebase),
            NotificationScreenAnalyticsFirebase(appsflyer),
            NotificationScreenAnalyticsFirebase(smartlook),
            NotificationScreenAnalyticsAI(mamaAI)
        ),
        poem = PoemScreenAnalyticsCombiner(
            PoemScreenAnalyticsFirebase(firebase),
            PoemScreenAnalyticsFirebase(appsflyer),
            PoemScreenAnalyticsFirebase(smartlook),
            PoemScreenAnalyticsAI(mamaAI)
        ),
        main = MainScreenAnalyticsCombiner(
            MainScreenAnalyticsFirebase(firebase),
            MainScreenAnalyticsFirebase(appsflyer),
            MainScreenAnalyticsFirebase(smartlook),
            MainScreenAnalyticsAI(mamaAI)
        ),
        book = BookScreenAnalyticsCombiner(
            BookScreenAnalyticsFirebase(firebase),
            BookScreenAnalyticsFirebase(appsflyer),
            BookScreenAnalyticsFirebase(smartlook),
            BookScreenAnalyticsAI(mamaAI)
        )
    )

    // The user, poem, book and subscription combiners use the same four-way split: Firebase-style
    // wrappers for firebase, appsflyer and smartlook, and the AI wrapper for mamaAI, with no
    // facebook entry.
    val userAnalytics = UserAnalyticsCombiner(
        UserAnalyticsFirebase(firebase),
        UserAnalyticsFirebase(appsflyer),
        UserAnalyticsFirebase(smartlook),
        UserAnalyticsAI(mamaAI)
    )

    val poemAnalytics = PoemAnalyticsCombiner(
        PoemAnalyticsFirebase(firebase),
        PoemAnalyticsFirebase(appsflyer),
        PoemAnalyticsFirebase(smartlook),
        PoemAnalyticsAI(mamaAI)
    )

    val bookAnalytics = BookAnalyticsCombiner(
        BookAnalyticsFirebase(firebase),
        BookAnalyticsFirebase(appsflyer),
        BookAnalyticsFirebase(smartlook),
        BookAnalyticsAI(mamaAI)
    )

    val subscriptionAnalytics = SubscriptionAnalyticsCombiner(
        SubscriptionAnalyticsFirebase(firebase),
        SubscriptionAnalyticsFirebase(appsflyer),
        SubscriptionAnalyticsFirebase(smartlook),
        SubscriptionAnalyticsAI(mamaAI)
    )

    // Arguments are positional, so their order must match the ApplicationAnalytics constructor:
    // screen, poem, user, book and then subscription.
    return ApplicationAnalyticsImpl(
        screenAnalytics,
        poemAnalytics,
        userAnalytics,
        bookAnalytics,
        subscriptionAnalytics
    )
}
