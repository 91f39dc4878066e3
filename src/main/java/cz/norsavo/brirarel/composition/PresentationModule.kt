/*
 * Declares the Koin module that wires the presentation layer: the navigator and main state, the
 * adapters, the report, poem and book detail facades, and the view actions and navigables of each
 * screen. Each screen object is built by a Scope extension function that resolves its parts with
 * get() and nests them. An implementation is either wrapped by proxy layers, with the last-applied
 * layer outermost, or its actions are combined by concat and fork objects. Definitions that need
 * runtime values take them through parametersOf and destructure them by position. The home view
 * action forwards its fragment's activity to the home navigable, which forwards it to the core
 * navigable.
 */
package cz.norsavo.brirarel.composition

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import com.brirarel.analytics.ApplicationAnalytics
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.config.ConfigFeatureSnapshot
import cz.norsavo.brirarel.domain.mention.QueryExtractor
import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.domain.repository.BookmarkRepository
import cz.norsavo.brirarel.domain.repository.CommentRepository
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.presentation.adapter.BookDetailAdapter
import cz.norsavo.brirarel.presentation.adapter.DetailAdapter
import cz.norsavo.brirarel.presentation.bookdetail.BookDetailFacade
import cz.norsavo.brirarel.presentation.bookdetail.BookDetailFacadeImpl
import cz.norsavo.brirarel.presentation.navigation.NavigatorOrder
import cz.norsavo.brirarel.presentation.adapter.ReportAdapter
import cz.norsavo.brirarel.presentation.navigation.Navigator
import cz.norsavo.brirarel.presentation.navigation.NavigatorImpl
import cz.norsavo.brirarel.presentation.report.ReportFacade
import cz.norsavo.brirarel.presentation.view.main.MainStateImpl
import cz.norsavo.brirarel.presentation.view.main.MainStateUpdatable
import cz.norsavo.brirarel.presentation.poemdetail.DetailFacadeLoggedInProxy
import cz.norsavo.brirarel.presentation.poemdetail.DetailFacadePremiumProxy
import cz.norsavo.brirarel.presentation.poemdetail.PoemDetailFacade
import cz.norsavo.brirarel.presentation.poemdetail.PoemDetailFacadeImpl
import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailNavigable
import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailNavigableImpl
import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailNavigablePremiumProxy
import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailNavigableUnregisteredProxy
import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailViewAction
import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailViewActionConcat
import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailViewActionContent
import cz.norsavo.brirarel.presentation.view.home.HomeNavigable
import cz.norsavo.brirarel.presentation.view.home.HomeNavigableImpl
import cz.norsavo.brirarel.presentation.view.home.HomeNavigableUnregisteredProxy
import cz.norsavo.brirarel.presentation.view.home.HomeViewAction
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionBookstoreEnabledFork
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionBookstorePopup
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionBookstoreSeenFork
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionConcat
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionLoggedInFork
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionNoop
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionShopPopup
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionShopSeenFork
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionTabsFork
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionTabsLoggedInWithBookstore
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionTabsLoggedInWithoutBookstore
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionTabsLoggedOutWithBookstore
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionTabsLoggedOutWithoutBookstore
import cz.norsavo.brirarel.presentation.view.home.HomeViewActionTabsMediator
import cz.norsavo.brirarel.presentation.view.home.book.HomeBookViewAction
import cz.norsavo.brirarel.presentation.view.home.book.HomeBookViewActionConcat
import cz.norsavo.brirarel.presentation.view.home.book.HomeBookViewActionTabs
import cz.norsavo.brirarel.presentation.view.home.book.HomeBookViewActionTabsAnalytics
import cz.norsavo.brirarel.presentation.view.home.book.HomeBookViewActionTabsMediator
import cz.norsavo.brirarel.presentation.view.home.poem.HomePoemViewAction
import cz.norsavo.brirarel.presentation.view.home.poem.HomePoemViewActionConcat
import cz.norsavo.brirarel.presentation.view.home.poem.HomePoemViewActionLoggedInFork
import cz.norsavo.brirarel.presentation.view.home.poem.HomePoemViewActionTabsAnalytics
import cz.norsavo.brirarel.presentation.view.home.poem.HomePoemViewActionTabsFork
import cz.norsavo.brirarel.presentation.view.home.poem.HomePoemViewActionTabsLoggedInLegacyFeed
import cz.norsavo.brirarel.presentation.view.home.poem.HomePoemViewActionTabsLoggedInRecommendedFeed
import cz.norsavo.brirarel.presentation.view.home.poem.HomePoemViewActionTabsLoggedOutFeed
import cz.norsavo.brirarel.presentation.view.home.poem.HomePoemViewActionTabsMediator
import cz.norsavo.brirarel.presentation.view.main.CoreNavigable
import cz.norsavo.brirarel.presentation.view.main.CoreNavigableAnalytics
import cz.norsavo.brirarel.presentation.view.main.CoreNavigableImpl
import cz.norsavo.brirarel.presentation.view.main.CoreNavigablePublisherDialog
import cz.norsavo.brirarel.presentation.view.main.MainState
import cz.norsavo.brirarel.presentation.view.main.MainViewAction
import cz.norsavo.brirarel.presentation.view.main.MainViewActionAnalyticsNotification
import cz.norsavo.brirarel.presentation.view.main.MainViewActionImpl
import cz.norsavo.brirarel.presentation.view.main.MainViewActionNavigation
import cz.norsavo.brirarel.presentation.view.main.MainViewActionNavigationBadge
import cz.norsavo.brirarel.presentation.view.main.MainViewActionNavigationHiding
import cz.norsavo.brirarel.presentation.view.main.MainViewActionNavigationMenu
import cz.norsavo.brirarel.presentation.view.main.MainViewActionNavigationMenuFix
import cz.norsavo.brirarel.presentation.view.main.MainViewActionNavigationReselection
import cz.norsavo.brirarel.presentation.view.poemdetail.DetailNavigableAnalytics
import cz.norsavo.brirarel.presentation.view.poemdetail.DetailViewActionAnalytics
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailNavigable
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailNavigableImpl
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailNavigablePremiumProxy
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailNavigableUnregisteredProxy
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailViewAction
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailViewActionCommentIdProxy
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailViewActionConcat
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailViewActionContent
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailViewActionContentMentions
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailViewActionEndlessScroll
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailViewActionMentionQuery
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailViewActionScrollToComment
import cz.norsavo.brirarel.presentation.view.profile.ProfileViewAction
import cz.norsavo.brirarel.presentation.view.profile.ProfileViewActionBookstoreFork
import cz.norsavo.brirarel.presentation.view.profile.ProfileViewActionConcat
import cz.norsavo.brirarel.presentation.view.profile.ProfileViewActionTabsMediator
import cz.norsavo.brirarel.presentation.view.profile.ProfileViewActionTabsWithBookstore
import cz.norsavo.brirarel.presentation.view.profile.ProfileViewActionTabsWithoutBookstore
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewAction
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionAnalytics
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionBookstoreDisabled
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionBookstoreEnabled
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionBookstoreEnabledFork
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionBookstoreFork
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionChat
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionConcat
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionContent
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionMerchandise
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionMerchandiseActionCreate
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionMerchandiseActionMy
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionMerchandiseEnabledFork
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionNoop
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionPublishing
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionPublishingAction
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionPublishingCreateAction
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionPublishingDialog
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionPublishingEnabledFork
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionTabsMediator
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionTabsWithBookstore
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionTabsWithoutBookstore
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewActionToolbar
import cz.norsavo.brirarel.presentation.view.search.SearchViewAction
import cz.norsavo.brirarel.presentation.view.search.SearchViewActionBookstoreFork
import cz.norsavo.brirarel.presentation.view.search.SearchViewActionConcat
import cz.norsavo.brirarel.presentation.view.search.SearchViewActionLoggedInPremiumFork
import cz.norsavo.brirarel.presentation.view.search.SearchViewActionNoop
import cz.norsavo.brirarel.presentation.view.search.SearchViewActionTabs
import cz.norsavo.brirarel.presentation.view.search.SearchViewActionTabsHideBookstore
import cz.norsavo.brirarel.presentation.view.search.SearchViewActionTabsHideUsers
import org.koin.core.module.Module
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Every definition here but the navigator and the main state is a Koin factory, so each resolution
 * builds a fresh wrapper chain. Whether the dependencies fetched with get() are shared depends on
 * their own definitions.
 */
val presentationModule: Module = module {

    // NAVIGATION
    // One navigator: the activity listens on it, and the navigator order hands every move to it.
    single(definition = { NavigatorImplCreator(this, it) })
    // Like the navigator definition above it, this hands the resolving scope and the caller's
    // parameter holder to a creator, and the creator decides what instance comes back.
    factory<Navigator> { NavigatorCreator(this, it) }
    // NavigatorOrder is resolved by both detail navigables, the core navigable, the home navigable
    // and the main navigation action below, so they all send moves through whatever this factory
    // returns.
    factory<NavigatorOrder>(definition = NavigatorOrderFactory)

    // MAIN STATE
    // One state: what the updates write is what the badge reads.
    single(definition = MainStateImplFactory)
    // MainViewActionNavigationBadge in createActionMain gets its MainState from this definition.
    factory<MainState>(definition = MainStateFactory)
    factory<MainStateUpdatable>(definition = MainStateUpdatableFactory)

    // ADAPTERS
    factory<ReportAdapter>(definition = ReportAdapterFactory)
    // Resolved by createDetailFacade and given to PoemDetailFacadeImpl as its adapter.
    factory<DetailAdapter>(definition = DetailAdapterFactory)
    // Resolved by createBookDetailFacade; the creator receives the scope and any parameters passed
    // with the lookup.
    factory<BookDetailAdapter> { BookDetailAdapterCreator(this, it) }

    // REPORT
    // Needs parametersOf(id, type), in this order (ReportParametersProvider).
    factory<ReportFacade>(definition = ReportFacadeFactory)

    // POEM DETAIL
    factory { createActionDetail() }
    // Resolved directly by screens and twice inside createDetailFacade, and each resolution builds
    // a new proxy chain.
    factory { createDetailNavigable() }
    // Callers must pass parametersOf(poemId, commentId) as two Longs in that order. Koin
    // destructures the holder by position, so swapping them would hand the comment id to the
    // facade as the poem id.
    factory { (poemId: Long, commentId: Long) -> createDetailFacade(poemId, commentId) }

    // BOOK DETAIL
    factory { createBookDetailNavigable() }
    // Needs parametersOf(bookId) with a String, which is passed unchanged to BookDetailFacadeImpl.
    factory { (bookId: String) -> createBookDetailFacade(bookId) }
    factory { createActionBookDetail() }

    // HOME
    factory { (activity: FragmentActivity) -> createHomeNavigable(activity) }
    // The fragment's requireActivity() runs during resolution and throws IllegalStateException if
    // the fragment is not attached, so resolve this only from an attached fragment.
    factory { (fragment: Fragment) -> createActionHome(fragment) }
    factory { createActionHomePoem() }
    factory { createActionHomeBook() }

    // PROFILE
    factory { createActionProfile() }
    factory { createActionProfileSelf() }

    // SEARCH
    factory { createActionSearch() }

    // MAIN
    factory { (activity: FragmentActivity) -> createCoreNavigable(activity) }
    // The controller goes to the two main-view parts that take a NavController: the menu fix and
    // the hiding action.
    factory { (controller: NavController) -> createActionMain(controller) }
}

/**
 * The seven parts are handed to the concat in this order: mention query, content, content
 * mentions, analytics, endless scroll, and scroll-to-comment wrapped in the comment-id proxy.
 */
internal fun Scope.createActionDetail(): PoemDetailViewAction =
    PoemDetailViewActionConcat(
        PoemDetailViewActionMentionQuery(get<QueryExtractor>()),
        PoemDetailViewActionContent(),
        PoemDetailViewActionContentMentions(),
        DetailViewActionAnalytics(get<ApplicationAnalytics>()),
        PoemDetailViewActionEndlessScroll(),
        PoemDetailViewActionCommentIdProxy(PoemDetailViewActionScrollToComment()),
    )

/**
 * Each let wraps the previous object, so the returned navigable is the analytics layer. It calls
 * through the unregistered proxy and the premium proxy to PoemDetailNavigableImpl, which alone
 * gets the Context and NavigatorOrder.
 */
internal fun Scope.createDetailNavigable(): PoemDetailNavigable =
    PoemDetailNavigableImpl(get<Context>(), get<NavigatorOrder>())
        .let { PoemDetailNavigablePremiumProxy(it, get<ConfigFeature>()) }
        .let { PoemDetailNavigableUnregisteredProxy(it) }
        .let { DetailNavigableAnalytics(it, get<ApplicationAnalytics>()) }

/**
 * The facade impl is wrapped first by the premium proxy and then by the logged-in proxy, so
 * callers reach the logged-in proxy first. Because PoemDetailNavigable is a factory, the two
 * get<PoemDetailNavigable>() calls build two separate navigable chains, one for each proxy.
 */
internal fun Scope.createDetailFacade(poemId: Long, commentId: Long): PoemDetailFacade =
    PoemDetailFacadeImpl(
        poemId,
        commentId,
        get<DetailAdapter>(),
        get<PoemRepository>(),
        get<BookmarkRepository>(),
        get<UserRepository>(),
        get<CommentRepository>(),
    )
        .let { DetailFacadePremiumProxy(it, get<PoemDetailNavigable>(), get<ConfigFeature>()) }
        .let { DetailFacadeLoggedInProxy(it, get<PoemDetailNavigable>()) }

/**
 * Same layering as the poem detail navigable, with the premium proxy inside the unregistered
 * proxy, but with no analytics layer on the outside.
 */
internal fun Scope.createBookDetailNavigable(): BookDetailNavigable =
    BookDetailNavigableImpl(get<Context>(), get<NavigatorOrder>())
        .let { BookDetailNavigablePremiumProxy(it, get<ConfigFeature>()) }
        .let { BookDetailNavigableUnregisteredProxy(it) }

/**
 * No proxies here: the facade returned is the impl itself, built from the id, the book adapter and
 * the book repository.
 */
internal fun Scope.createBookDetailFacade(bookId: String): BookDetailFacade =
    BookDetailFacadeImpl(bookId, get<BookDetailAdapter>(), get<BookRepository>())

/**
 * The concat holds one part, so adding a book detail action means adding it to this argument list.
 */
internal fun Scope.createActionBookDetail(): BookDetailViewAction =
    BookDetailViewActionConcat(BookDetailViewActionContent())

/**
 * Only the unregistered proxy wraps the impl here. The impl gets the navigator order, the
 * analytics, and a core navigable built for the same activity.
 */
internal fun Scope.createHomeNavigable(activity: FragmentActivity): HomeNavigable {
    val order = get<NavigatorOrder>()
    // The activity must be forwarded because createCoreNavigable passes it to
    // CoreNavigablePublisherDialog.
    val coreNavigable = get<CoreNavigable> { parametersOf(activity) }
    val analytics = get<ApplicationAnalytics>()
    return HomeNavigableUnregisteredProxy(HomeNavigableImpl(order, coreNavigable, analytics))
}

internal fun Scope.createActionHome(fragment: Fragment): HomeViewAction {
    val navigable = get<HomeNavigable> { parametersOf(fragment.requireActivity()) }
    // One snapshot object wraps the resolved ConfigFeature, and that same instance is given to
    // every fork and popup below, so they all read feature values from one object.
    val feature: ConfigFeature = ConfigFeatureSnapshot(get<ConfigFeature>())

    // Tabs
    val tabs = HomeViewActionTabsFork(
        HomeViewActionLoggedInFork(
            HomeViewActionTabsLoggedInWithBookstore(),
            HomeViewActionTabsLoggedOutWithBookstore(),
        ),
        HomeViewActionLoggedInFork(
            HomeViewActionTabsLoggedInWithoutBookstore(),
            HomeViewActionTabsLoggedOutWithoutBookstore(),
        ),
        feature,
    )
    // The tab fork runs before the mediator in the concat.
    val tabsAction: HomeViewAction = HomeViewActionConcat(tabs, HomeViewActionNoop, HomeViewActionTabsMediator())

    // Popups
    val noop: HomeViewAction = HomeViewActionNoop
    // The shop step uses noop on the seen branch, and the popup gets noop as the action it wraps.
    val shop: HomeViewAction = HomeViewActionShopSeenFork(noop, HomeViewActionShopPopup(noop, feature), feature)
    // Built the same way as the shop step, but with shop in place of noop in both the seen branch
    // and the popup, so the shop step sits behind the bookstore step on both paths.
    val bookstore: HomeViewAction =
        HomeViewActionBookstoreSeenFork(shop, HomeViewActionBookstorePopup(shop, feature), feature)
    // Popups get a branch only on the logged-in side, and there only through the bookstore-enabled
    // fork. The logged-out side and the bookstore-disabled side are both plain noop.
    val popups: HomeViewAction = HomeViewActionLoggedInFork(
        HomeViewActionBookstoreEnabledFork(bookstore, HomeViewActionNoop, feature),
        HomeViewActionNoop,
    )

    // Popups come before the tabs in the concat.
    return HomeViewActionConcat(popups, tabsAction)
}

/**
 * Same two-level shape as the home tabs: a feature fork whose branches are logged-in forks. The
 * logged-in side picks the recommended feed in the first branch and the legacy feed in the second,
 * and the logged-out feed is used in both.
 */
internal fun Scope.createActionHomePoem(): HomePoemViewAction {
    val feature: ConfigFeature = ConfigFeatureSnapshot(get<ConfigFeature>())
    val tabs = HomePoemViewActionTabsFork(
        HomePoemViewActionLoggedInFork(
            HomePoemViewActionTabsLoggedInRecommendedFeed(),
            HomePoemViewActionTabsLoggedOutFeed(),
        ),
        HomePoemViewActionLoggedInFork(
            HomePoemViewActionTabsLoggedInLegacyFeed(),
            HomePoemViewActionTabsLoggedOutFeed(),
        ),
        feature,
    )
    // Order in the concat is tabs, then tab analytics, then the mediator.
    return HomePoemViewActionConcat(
        tabs,
        HomePoemViewActionTabsAnalytics(get<ApplicationAnalytics>()),
        HomePoemViewActionTabsMediator(),
    )
}

/**
 * There is no feature or login fork here; the book tabs are always the same object.
 */
internal fun Scope.createActionHomeBook(): HomeBookViewAction {
    val tabs: HomeBookViewAction = HomeBookViewActionTabs()
    // Unlike the poem home, the mediator comes before the analytics here.
    return HomeBookViewActionConcat(
        tabs,
        HomeBookViewActionTabsMediator(),
        HomeBookViewActionTabsAnalytics(get<ApplicationAnalytics>()),
    )
}

/**
 * The snapshot is used only by the bookstore fork, which gets the with-bookstore tabs as its first
 * branch.
 */
internal fun Scope.createActionProfile(): ProfileViewAction {
    val feature: ConfigFeature = ConfigFeatureSnapshot(get<ConfigFeature>())
    val tabs = ProfileViewActionBookstoreFork(
        ProfileViewActionTabsWithBookstore(),
        ProfileViewActionTabsWithoutBookstore(),
        feature,
    )
    // The tabs are placed before the mediator.
    return ProfileViewActionConcat(tabs, ProfileViewActionTabsMediator())
}

internal fun Scope.createActionSearch(): SearchViewAction {
    // Only the bookstore fork receives this snapshot.
    val feature: ConfigFeature = ConfigFeatureSnapshot(get<ConfigFeature>())
    val bookstore = SearchViewActionBookstoreFork(
        SearchViewActionNoop,
        SearchViewActionTabsHideBookstore(),
        feature,
    )
    // This fork gets the ConfigFeature resolved directly rather than the snapshot made above.
    val loggedInPremium = SearchViewActionLoggedInPremiumFork(
        SearchViewActionNoop,
        SearchViewActionTabsHideUsers(),
        get<ConfigFeature>(),
    )
    // The base tabs come first, then the bookstore fork, whose second branch hides the bookstore
    // tab, then the logged-in/premium fork, whose second branch hides the users tab.
    return SearchViewActionConcat(SearchViewActionTabs(), bookstore, loggedInPremium)
}

/**
 * The impl is wrapped by analytics and then by the publisher dialog, which is outermost and the
 * only layer given the activity. The impl and the dialog layer each resolve ConfigFeature
 * separately.
 */
internal fun Scope.createCoreNavigable(activity: FragmentActivity): CoreNavigable =
    CoreNavigableImpl(get<NavigatorOrder>(), get<Context>(), get<ConfigFeature>(), get<MiscRepository>())
        .let { CoreNavigableAnalytics(it, get<ApplicationAnalytics>()) }
        .let { CoreNavigablePublisherDialog(it, activity, get<ConfigFeature>()) }

/**
 * MainViewActionImpl takes the seven parts in this order. The navigator order reaches only the
 * navigation part, the MainState only the badge, and the controller only the menu fix and hiding
 * parts.
 */
internal fun Scope.createActionMain(controller: NavController): MainViewAction =
    MainViewActionImpl(
        MainViewActionNavigationMenu(get<ConfigFeature>()),
        MainViewActionNavigation(get<NavigatorOrder>()),
        MainViewActionNavigationReselection(),
        MainViewActionNavigationMenuFix(controller),
        MainViewActionNavigationBadge(get<MainState>()),
        MainViewActionNavigationHiding(controller),
        MainViewActionAnalyticsNotification(get<ApplicationAnalytics>()),
    )

/**
 * One snapshot is shared by the publishing dialogs, the bookstore, merchandise and tab forks, and
 * the publishing fork. The final concat order is analytics, chat, content, tabs, toolbar,
 * publishing, merchandise, bookstore.
 */
internal fun Scope.createActionProfileSelf(): ProfileSelfViewAction {
    val feature: ConfigFeature = ConfigFeatureSnapshot(get<ConfigFeature>())

    // Publishing
    val publishingAction = ProfileSelfViewActionPublishingAction()
    // The create action is kept separate from the plain publishing action because each gets its
    // own dialog wrapper below.
    val publishingCreateAction = ProfileSelfViewActionPublishingCreateAction()
    // This and the create action below are built before the merchandise section, where both go
    // into ProfileSelfViewActionMerchandise; each resolves ApplicationAnalytics on its own.
    val merchandiseMy = ProfileSelfViewActionMerchandiseActionMy(get<ApplicationAnalytics>())
    val merchandiseCreate = ProfileSelfViewActionMerchandiseActionCreate(get<ApplicationAnalytics>())
    // Both dialogs share the snapshot, and each wraps one action: this one wraps the create action
    // and the next one the plain action.
    val publishingCreateDialog = ProfileSelfViewActionPublishingDialog(publishingCreateAction, feature)
    val publishingDialog = ProfileSelfViewActionPublishingDialog(publishingAction, feature)
    // The plain dialog is the first argument and the create dialog the second.
    val publishing = ProfileSelfViewActionPublishing(publishingDialog, publishingCreateDialog)

    // Bookstore
    val bookstore = ProfileSelfViewActionBookstoreEnabledFork(
        ProfileSelfViewActionBookstoreEnabled(),
        ProfileSelfViewActionBookstoreDisabled(),
        feature,
    )

    // Merchandise
    val merchandise = ProfileSelfViewActionMerchandiseEnabledFork(
        ProfileSelfViewActionMerchandise(merchandiseMy, merchandiseCreate),
        ProfileSelfViewActionNoop,
        feature,
    )

    // Tabs
    val tabs = ProfileSelfViewActionConcat(
        ProfileSelfViewActionBookstoreFork(
            ProfileSelfViewActionTabsWithBookstore(),
            ProfileSelfViewActionTabsWithoutBookstore(),
            feature,
        ),
        ProfileSelfViewActionTabsMediator(),
    )

    // The publishing chain is used only through this fork, with noop as its other branch.
    val publishingFork = ProfileSelfViewActionPublishingEnabledFork(publishing, ProfileSelfViewActionNoop, feature)

    // Tabs are a nested concat (bookstore fork, then mediator), so they run as one unit between
    // content and toolbar.
    return ProfileSelfViewActionConcat(
        ProfileSelfViewActionAnalytics(get<ApplicationAnalytics>()),
        ProfileSelfViewActionChat(),
        ProfileSelfViewActionContent(),
        tabs,
        ProfileSelfViewActionToolbar(),
        publishingFork,
        merchandise,
        bookstore,
    )
}
