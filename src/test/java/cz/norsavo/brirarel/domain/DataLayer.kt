package cz.norsavo.brirarel.domain

import android.app.Application
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.chat.domain.manager.ChatManager
import com.chibatching.kotpref.Kotpref
import com.rallemex.teanity.rxbus.RxBus
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import cz.norsavo.brirarel.Config
import com.facebook.stetho.okhttp3.StethoInterceptor
import cz.norsavo.brirarel.Constants
import cz.norsavo.brirarel.composition.createApiService
import cz.norsavo.brirarel.composition.createCallAdapterFactory
import cz.norsavo.brirarel.composition.createConverterFactory
import cz.norsavo.brirarel.composition.createOkHttpClient
import cz.norsavo.brirarel.composition.createRetrofit
import cz.norsavo.brirarel.domain.adapter.NotificationAdapter
import cz.norsavo.brirarel.domain.config.ChatPreferences
import cz.norsavo.brirarel.domain.config.ConfigFeatureImpl
import cz.norsavo.brirarel.domain.config.ConfigLanguagesImpl
import cz.norsavo.brirarel.domain.config.ConfigSharedPreferences
import cz.norsavo.brirarel.domain.database.AppDatabase
import cz.norsavo.brirarel.domain.database.DatabaseManager
import cz.norsavo.brirarel.domain.network.AgentInterceptor
import cz.norsavo.brirarel.domain.network.ApiExceptionInterceptor
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.domain.network.LanguageInterceptor
import cz.norsavo.brirarel.domain.network.LogoutInterceptor
import cz.norsavo.brirarel.domain.network.TimezoneInterceptor
import cz.norsavo.brirarel.domain.network.TokenInterceptor
import cz.norsavo.brirarel.domain.repository.AccountDeleteRepository
import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.domain.repository.ChatRepository
import cz.norsavo.brirarel.domain.repository.RegistrationRepository
import cz.norsavo.brirarel.domain.repository.BookmarkRepository
import cz.norsavo.brirarel.domain.repository.CommentRepository
import cz.norsavo.brirarel.domain.repository.CommentRepositoryImpl
import cz.norsavo.brirarel.domain.repository.CommentRepositoryParameterProxy
import cz.norsavo.brirarel.domain.repository.DraftRepository
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.domain.repository.NotificationRepository
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.domain.repository.PoemRepositoryImpl
import cz.norsavo.brirarel.domain.repository.PoemRepositoryRecommendedFeedInjecting
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.AddDeviceRequest
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.network.LoggingInterceptorDefault
import org.robolectric.RuntimeEnvironment
import testing.TestServer
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicInteger

/**
 * The data layer wired as the program's Koin modules wire it, against the shared stand-in server:
 * the networking by composition/NetworkingModule.kt's own functions (not its module: a Koin module
 * value keeps its singles across Koin applications, and each test needs its own database); Moshi,
 * RxBus, the database and the repositories as composition/ApplicationModule.kt, DatabaseModule.kt
 * (in memory here), DomainModule.2.kt and RepositoryModuleKt.kt build them, which are not in the
 * build yet.
 */
class DataLayer(val app: Application = RuntimeEnvironment.getApplication()) {

    val server = TestServer.server

    init {
        // domain/startup/StartupPreferences
        Kotpref.init(app)
        Config.clear()
    }

    val rxBus = RxBus()

    val moshi: Moshi = Moshi.Builder()
        .add(NotificationAdapter())
        .addLast(KotlinJsonAdapterFactory())
        .build()

    val db: AppDatabase = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
    val databaseManager = DatabaseManager(db)

    /** The client as composition/NetworkingModule.kt builds it, from its own functions. */
    val client = createOkHttpClient(
        LogoutInterceptor(databaseManager, app),
        TokenInterceptor(),
        ApiExceptionInterceptor(moshi, rxBus, databaseManager, app),
        LanguageInterceptor(),
        LoggingInterceptorDefault(app),
        StethoInterceptor(),
        AgentInterceptor(context = app),
        TimezoneInterceptor(),
    )

    /** A service of the client at that address, as NetworkingModule's default service is made at Constants.API_URL. */
    fun service(url: String): ApiServices =
        createApiService<ApiServices>(createRetrofit(client, createConverterFactory(moshi), createCallAdapterFactory()), url)

    val api: ApiServices = service(Constants.API_URL)

    /** Analytics is another area (com.brirarel.analytics): here every logger does nothing. */
    val analytics: ApplicationAnalytics = nothing(ApplicationAnalytics::class.java)

    private val featurePreferences = ConfigSharedPreferences(app, app.packageName + ".feature")
    val feature = ConfigFeatureImpl(featurePreferences, featurePreferences)
    private val languagePreferences = ConfigSharedPreferences(app, app.packageName + ".languages")
    val languages = ConfigLanguagesImpl(languagePreferences, languagePreferences)

    val misc = MiscRepository(api, db.languageDao(), feature, languages)
    val poems: PoemRepository = PoemRepositoryRecommendedFeedInjecting(PoemRepositoryImpl(api, db.poemDao(), rxBus, analytics), rxBus)
    val drafts = DraftRepository(api, rxBus, db.draftDao(), db.soloDraftDao(), db.pendingDraftDao(), analytics)
    val comments: CommentRepository = CommentRepositoryParameterProxy(CommentRepositoryImpl(api, db.commentDao(), rxBus, analytics))
    val bookmarks = BookmarkRepository(api, db.bookmarkDao(), rxBus, analytics)
    val users = UserRepository(app, api, db.userDao(), rxBus, analytics, feature)
    val notifications = NotificationRepository(api, db.notificationDao(), rxBus)
    val books = BookRepository(api, db.bookDao())

    /** Chat is another area (com.brirarel.chat): here a manager that makes no chat. */
    val chatManager: ChatManager = nothing(ChatManager::class.java)
    val chat = ChatRepository(api, ChatPreferences(app, misc, feature))

    /** The process's WorkManager, which androidx.startup's WorkManagerInitializer sets up in the app. */
    val workManager: WorkManager = run {
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        WorkManager.getInstance(app)
    }

    val registration = RegistrationRepository(api, databaseManager, chatManager, chat, analytics, misc, workManager, rxBus)
    val accountDelete = AccountDeleteRepository(api, app, databaseManager, chat)

    /** A signed-in account of its own (terms accepted, e-mail confirmed); Config holds its device. */
    fun member(premium: Boolean = false): Account {
        val email = "member${serial.incrementAndGet()}-${System.nanoTime()}@example.com"
        val registered = api.register(AddDeviceRequest.Email(email, PASSWORD)).blockingGet()
        val account = Account(email, registered.id, registered.deviceToken)
        use(account)
        api.updateProfile(Profile.Edit.Terms(true)).blockingAwait()
        server.confirmEmail(email)
        if (premium) server.setPremium(account.id, true)
        return account
    }

    /** Makes the account the signed-in one, as a login does. */
    fun use(account: Account) {
        Config.token = account.token
        Config.userId = account.id
        Config.hasAgreedToTOU = true
    }

    class Account(val email: String, val id: Long, val token: String)

    companion object {
        const val PASSWORD = "secret-passw0rd"
        private val serial = AtomicInteger()

        /** An implementation of the interface whose methods do nothing; interface-typed getters answer the same. */
        @Suppress("UNCHECKED_CAST")
        fun <T> nothing(type: Class<T>): T = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when {
                method.name == "toString" -> type.simpleName
                method.name == "hashCode" -> System.identityHashCode(proxy)
                method.name == "equals" -> proxy === args?.get(0)
                method.returnType.isInterface -> nothing(method.returnType)
                else -> null
            }
        } as T
    }
}
