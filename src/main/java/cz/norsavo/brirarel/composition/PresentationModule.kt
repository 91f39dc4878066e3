package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.adapter.BookDetailAdapter
import cz.norsavo.brirarel.presentation.adapter.DetailAdapter
import cz.norsavo.brirarel.presentation.adapter.ReportAdapter
import cz.norsavo.brirarel.presentation.bookdetail.BookDetailFacade
import cz.norsavo.brirarel.presentation.navigation.Navigator
import cz.norsavo.brirarel.presentation.navigation.NavigatorImpl
import cz.norsavo.brirarel.presentation.navigation.NavigatorOrder
import cz.norsavo.brirarel.presentation.poemdetail.PoemDetailFacade
import cz.norsavo.brirarel.presentation.report.ReportFacade
import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailNavigable
import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailViewAction
import cz.norsavo.brirarel.presentation.view.home.HomeNavigable
import cz.norsavo.brirarel.presentation.view.home.HomeViewAction
import cz.norsavo.brirarel.presentation.view.home.book.HomeBookViewAction
import cz.norsavo.brirarel.presentation.view.home.poem.HomePoemViewAction
import cz.norsavo.brirarel.presentation.view.main.CoreNavigable
import cz.norsavo.brirarel.presentation.view.main.MainState
import cz.norsavo.brirarel.presentation.view.main.MainStateImpl
import cz.norsavo.brirarel.presentation.view.main.MainStateUpdatable
import cz.norsavo.brirarel.presentation.view.main.MainViewAction
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailNavigable
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailViewAction
import cz.norsavo.brirarel.presentation.view.profile.ProfileViewAction
import cz.norsavo.brirarel.presentation.view.profile.self.ProfileSelfViewAction
import cz.norsavo.brirarel.presentation.view.search.SearchViewAction
import org.koin.dsl.module

/**
 * Factory entries create a new object on every resolution; single entries create one and reuse it.
 */
val presentationModule = module {
    // Registered under the concrete type only, so only lookups of NavigatorImpl itself receive
    // this shared instance.
    single {
        NavigatorImpl()
    }

    // Each lookup of Navigator builds a new NavigatorImpl, not the instance kept by the single
    // above, so state held in one is not seen by the other.
    factory<Navigator> {
        NavigatorImpl()
    }

    factory {
        NavigatorOrder()
    }

    single {
        MainStateImpl()
    }

    // MainState, MainStateUpdatable and MainViewAction each get their own fresh MainStateImpl per
    // lookup, separate from the single and from each other.
    factory<MainState> {
        MainStateImpl()
    }

    factory<MainStateUpdatable> {
        MainStateImpl()
    }

    factory {
        ReportAdapter()
    }

    factory {
        ReportFacade()
    }

    factory {
        DetailAdapter()
    }

    factory {
        PoemDetailFacade()
    }

    factory {
        BookDetailAdapter()
    }

    factory {
        BookDetailFacade()
    }

    // Builds a new BookDetailFacade per lookup, distinct from one obtained as BookDetailFacade.
    factory<BookDetailNavigable> {
        BookDetailFacade()
    }

    factory<PoemDetailNavigable> {
        PoemDetailFacade()
    }

    factory<CoreNavigable> {
        NavigatorImpl()
    }

    factory<HomeNavigable> {
        NavigatorImpl()
    }

    //actions
    factory<MainViewAction> {
        MainStateImpl()
    }

    factory<HomeViewAction> {
        HomeViewAction()
    }

    factory<HomePoemViewAction> {
        HomePoemViewAction()
    }

    factory<ProfileViewAction> {
        ProfileViewAction()
    }

    factory<HomeBookViewAction> {
        HomeBookViewAction()
    }

    factory<PoemDetailViewAction> {
        PoemDetailViewAction()
    }

    factory<BookDetailViewAction> {
        BookDetailViewAction()
    }

    factory<ProfileSelfViewAction> {
        ProfileSelfViewAction()
    }

    factory<SearchViewAction> {
        SearchViewAction()
    }
}
