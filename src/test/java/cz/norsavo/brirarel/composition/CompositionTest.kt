/*
 * Starts the app process, launches MainActivity under Robolectric, then asks Koin for every
 * definition in its instance registry, so any definition that cannot be built fails this test with
 * its root cause. Definitions that need runtime arguments get them from a map keyed by primary
 * type, built from the activity, its nav host and that host's current fragment, and from generated
 * navigation argument builders. Every other type is resolved with no parameters. Last, it checks
 * that a few stateful types resolve to one shared object, including through their interface types.
 */
package cz.norsavo.brirarel.composition

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import com.brirarel.chat.ui.chat.ChatViewModel
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.notification.NotificationHolder
import cz.norsavo.brirarel.model.DeleteReason
import cz.norsavo.brirarel.model.TabMyProfile
import cz.norsavo.brirarel.model.TabProfile
import cz.norsavo.brirarel.model.presentation.ReportType
import cz.norsavo.brirarel.presentation.bookdetail.BookDetailFacade
import cz.norsavo.brirarel.presentation.navigation.Navigator
import cz.norsavo.brirarel.presentation.navigation.NavigatorImpl
import cz.norsavo.brirarel.presentation.poemdetail.PoemDetailFacade
import cz.norsavo.brirarel.presentation.report.ReportFacade
import cz.norsavo.brirarel.presentation.view.home.HomeNavigable
import cz.norsavo.brirarel.presentation.view.home.HomeViewAction
import cz.norsavo.brirarel.presentation.view.main.CoreNavigable
import cz.norsavo.brirarel.presentation.view.main.MainState
import cz.norsavo.brirarel.presentation.view.main.MainStateUpdatable
import cz.norsavo.brirarel.presentation.view.main.MainViewAction
import cz.norsavo.brirarel.ui.MainActivity
import cz.norsavo.brirarel.ui.bookdetail.BookDetailFragmentArgs
import cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel
import cz.norsavo.brirarel.ui.bookdetail.preview.BookDetailPreviewFragmentArgs
import cz.norsavo.brirarel.ui.bookdetail.preview.BookDetailPreviewViewModel
import cz.norsavo.brirarel.ui.editor.EditorViewModel
import cz.norsavo.brirarel.ui.home.HomeFragmentArgs
import cz.norsavo.brirarel.ui.home.HomeViewModel
import cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel
import cz.norsavo.brirarel.ui.login.email.LoginEmailFragmentArgs
import cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel
import cz.norsavo.brirarel.ui.login.landing.LandingFragmentArgs
import cz.norsavo.brirarel.ui.login.landing.LandingViewModel
import cz.norsavo.brirarel.ui.login.landing.LoginMethodViewModel
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragmentArgs
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel
import cz.norsavo.brirarel.ui.profile.ProfileFragmentArgs
import cz.norsavo.brirarel.ui.profile.ProfileTabViewModel
import cz.norsavo.brirarel.ui.profile.ProfileViewModel
import cz.norsavo.brirarel.ui.profile.poems.ProfilePoemsFragment
import cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel
import cz.norsavo.brirarel.ui.profile.self.published.MyPublishedFragment
import cz.norsavo.brirarel.ui.report.ReportViewModel
import cz.norsavo.brirarel.ui.settings.about.SettingsAboutFragmentArgs
import cz.norsavo.brirarel.ui.settings.about.SettingsAboutViewModel
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountFragmentArgs
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountViewModel
import cz.norsavo.brirarel.ui.tags.TagViewModel
import cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedFragmentArgs
import cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel
import cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionFragmentArgs
import cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionViewModel
import cz.norsavo.brirarel.ui.users.UsersDisplayType
import cz.norsavo.brirarel.ui.users.UsersFragmentArgs
import cz.norsavo.brirarel.ui.users.UsersViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.mp.KoinPlatform
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.AppProcess
import testing.TestServer
import kotlin.reflect.KClass

/** The Koin graph the start builds (composition/Modules.kt with the chat's and analytics' modules). */
@RunWith(RobolectricTestRunner::class)
class CompositionTest {

    /**
     * Reading TestServer.server initialises that object no later than construction of this test
     * class, before AppProcess.start runs.
     */
    private val server = TestServer.server

    /**
     * Runs after each test, pass or fail, ending the process the test started, so the next test
     * starts from nothing.
     */
    @After
    fun end() = AppProcess.end()

    /**
     * The opt-in is required because the test reads instanceRegistry, an internal Koin API, to
     * enumerate the definitions.
     */
    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolves() {
        // Called first: the activity below is built in the started process, and
        // KoinPlatform.getKoin later reads the graph this start created.
        AppProcess.start()
        // setup() drives the activity through create, start and resume, so its nav host fragment
        // is attached.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling the main looper runs posted work, such as pending fragment transactions, before
        // the fragments are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The nav host supplies the NavController for MainViewAction, and its child fragment
        // manager the fragment for HomeViewAction.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_controller) as NavHostFragment
        // The !! fails the test here if the host still has no primary navigation fragment after
        // idling.
        val fragment: Fragment = host.childFragmentManager.primaryNavigationFragment!!

        // what the callers hand over when they ask for these types (arguments as a screen reads them)
        val parameters: Map<KClass<*>, ParametersHolder> = mapOf(
            PoemDetailFacade::class to parametersOf(1L, -1L),
            BookDetailFacade::class to parametersOf("1"),
            ReportFacade::class to parametersOf(1L, ReportType.values().first()),
            HomeNavigable::class to parametersOf(activity),
            CoreNavigable::class to parametersOf(activity),
            HomeViewAction::class to parametersOf(fragment),
            MainViewAction::class to parametersOf(host.navController),
            TagViewModel::class to parametersOf(listOf("night")),
            PoemDetailViewModel::class to parametersOf(PoemDetailFragmentArgs.fromBundle(PoemDetailFragmentArgs.Builder(1L).build().toBundle())),
            HomeViewModel::class to parametersOf(HomeFragmentArgs.fromBundle(HomeFragmentArgs.Builder().build().toBundle()), SavedStateHandle()),
            HomePoemViewModel::class to parametersOf(SavedStateHandle()),
            LoginMethodViewModel::class to parametersOf(true),
            EditorViewModel::class to parametersOf(-1L),
            SettingsAboutViewModel::class to parametersOf(SettingsAboutFragmentArgs.Builder("about").build()),
            ConfirmDeleteAccountViewModel::class to parametersOf(ConfirmDeleteAccountFragmentArgs.Builder(DeleteReason(1, "reason")).build()),
            ProfileViewModel::class to parametersOf(ProfileFragmentArgs.Builder(1L).build()),
            UsersViewModel::class to parametersOf(UsersFragmentArgs.Builder(1L, UsersDisplayType.FOLLOWERS).build()),
            LandingViewModel::class to parametersOf(LandingFragmentArgs.fromBundle(LandingFragmentArgs.Builder(UnregisteredScreenSource.Editor).build().toBundle())),
            UnsubscribedViewModel::class to parametersOf(UnsubscribedFragmentArgs.fromBundle(UnsubscribedFragmentArgs.Builder(UnsubscribedScreenSource.API).build().toBundle())),
            BuySubscriptionViewModel::class to parametersOf(BuySubscriptionFragmentArgs.fromBundle(BuySubscriptionFragmentArgs.Builder().build().toBundle())),
            LoginEmailViewModel::class to parametersOf(LoginEmailFragmentArgs.Builder(false).build()),
            ProfileTabViewModel::class to parametersOf(TabProfile(1L, ProfilePoemsFragment::class.java)),
            MyProfileTabViewModel::class to parametersOf(TabMyProfile(MyPublishedFragment::class.java)),
            ReportViewModel::class to parametersOf(1L, "name", ReportType.values().first()),
            BookDetailViewModel::class to parametersOf(BookDetailFragmentArgs.fromBundle(BookDetailFragmentArgs.Builder("1").build().toBundle())),
            BookDetailPreviewViewModel::class to parametersOf(BookDetailPreviewFragmentArgs.Builder("url").build()),
            ChatViewModel::class to parametersOf("thread"),
        )

        // The global Koin instance, which holds the graph the process start built.
        val koin = KoinPlatform.getKoin()
        // Several registry entries can point at the same bean definition, so distinct() resolves
        // each definition once; mapNotNull keeps a message only for those that failed.
        val failed = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct().mapNotNull { definition ->
            runCatching {
                // Looks up by primary type and qualifier; a type missing from the parameters map
                // gets empty parameters, so any definition needing arguments has to be listed in
                // the map above.
                koin.get<Any>(definition.primaryType, definition.qualifier) { parameters[definition.primaryType] ?: parametersOf() }
            }.exceptionOrNull()?.let { e -> "$definition: ${generateSequence(e) { it.cause }.last()}" }
        }
        // Comparing with an empty list puts every failed definition and its root cause, the last
        // throwable of its cause chain, into one failure message.
        assertEquals(emptyList<String>(), failed)

        // the stateful ones are shared
        assertSame(koin.get<NotificationHolder>(), koin.get<NotificationHolder>())
        // Resolving NavigatorImpl and Navigator must give the very same object, as must the two
        // main state types below.
        assertSame(koin.get<NavigatorImpl>(), koin.get<Navigator>())
        assertSame(koin.get<MainState>(), koin.get<MainStateUpdatable>())
    }
}
