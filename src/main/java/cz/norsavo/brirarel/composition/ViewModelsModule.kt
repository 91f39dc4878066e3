/*
 * Registers the view models listed here with Koin in one module, viewModelModules. The app must
 * load it together with the modules that provide the view models' dependencies, since every get()
 * here is resolved against the whole Koin application. Bindings are written two ways. Some are
 * inline lambdas that call the constructor and fill each argument with get(). The others are
 * prebuilt definition values passed through the definition argument. The inline lambdas that need
 * screen input destructure it from the parameters the caller supplies.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.MainViewModel
import cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel
import cz.norsavo.brirarel.ui.bookdetail.preview.BookDetailPreviewViewModel
import cz.norsavo.brirarel.ui.bookmarks.BookmarksViewModel
import cz.norsavo.brirarel.ui.developer.DeveloperViewModel
import cz.norsavo.brirarel.ui.editor.EditorViewModel
import cz.norsavo.brirarel.ui.home.HomeViewModel
import cz.norsavo.brirarel.ui.home.books.HomeBookViewModel
import cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel
import cz.norsavo.brirarel.ui.login.agreement.ProfileDetailsViewModel
import cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel
import cz.norsavo.brirarel.ui.login.landing.LandingViewModel
import cz.norsavo.brirarel.ui.login.landing.LoginMethodViewModel
import cz.norsavo.brirarel.ui.login.onboarding.OnboardingViewModel
import cz.norsavo.brirarel.ui.login.onboardingterms.OnboardingTermsViewModel
import cz.norsavo.brirarel.ui.notifications.NotificationsViewModel
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel
import cz.norsavo.brirarel.ui.profile.ProfileTabViewModel
import cz.norsavo.brirarel.ui.profile.ProfileViewModel
import cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel
import cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel
import cz.norsavo.brirarel.ui.report.ReportViewModel
import cz.norsavo.brirarel.ui.search.SearchViewModel
import cz.norsavo.brirarel.ui.settings.SettingsViewModel
import cz.norsavo.brirarel.ui.settings.about.SettingsAboutViewModel
import cz.norsavo.brirarel.ui.settings.business.SettingsBusinessSettingsViewModel
import cz.norsavo.brirarel.ui.settings.business.address.SettingsBusinessSettingsAddressViewModel
import cz.norsavo.brirarel.ui.settings.business.birth.SettingsBusinessSettingsBirthViewModel
import cz.norsavo.brirarel.ui.settings.business.name.SettingsBusinessSettingsNameViewModel
import cz.norsavo.brirarel.ui.settings.chat.SettingsChatViewModel
import cz.norsavo.brirarel.ui.settings.email.SettingsEmailViewModel
import cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel
import cz.norsavo.brirarel.ui.settings.manageaccount.SettingsManageAccountViewModel
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.SettingsDeleteAccountViewModel
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListViewModel
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountViewModel
import cz.norsavo.brirarel.ui.settings.manageaccount.notifications.SettingsNotificationsViewModel
import cz.norsavo.brirarel.ui.settings.password.SettingsPasswordViewModel
import cz.norsavo.brirarel.ui.settings.subscription.SettingsSubscriptionViewModel
import cz.norsavo.brirarel.ui.tags.TagViewModel
import cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel
import cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionViewModel
import cz.norsavo.brirarel.ui.users.UsersViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each call binds a definition to the type argument given in angle brackets, with no qualifier.
 * That type is the key callers resolve by, so each view model class can have only one binding
 * here. Koin's viewModel DSL keeps each resolved instance in the requesting owner's
 * ViewModelStore. That store lives on across configuration changes, so the definition runs again
 * only when a new owner asks for the type. The order of the calls does not affect how anything is
 * resolved. Parameters a screen passes (its arguments, an id) come first in the definitions that
 * read them.
 */
val viewModelModules: Module = module {
    // Each get() resolves its argument by the constructor parameter type at that position, from
    // any module loaded in the same Koin application. If one of those types has no binding, Koin
    // throws when a screen first asks for MainViewModel, not when this module is built.
    viewModel<MainViewModel> { MainViewModel(get(), get(), get(), get()) }
    // Passing a definition value instead of a lambda keeps construction logic outside this block.
    // The value must have Koin's definition shape, a Scope function taking a ParametersHolder, and
    // return the type named in the angle brackets, which the compiler checks.
    viewModel<TagViewModel>(definition = TagViewModelFactory)
    viewModel<PoemDetailViewModel>(definition = PoemDetailViewModelFactory)
    viewModel<HomeViewModel>(definition = HomeViewModelDefinition)
    viewModel<HomePoemViewModel>(definition = HomePoemViewModelDefinition)
    viewModel<HomeBookViewModel>(definition = HomeBookViewModelDefinition)
    viewModel<BookmarksViewModel>(definition = BookmarksViewModelDefinition)
    viewModel<NotificationsViewModel>(definition = NotificationsViewModelDefinition)
    viewModel<MyProfileViewModel>(definition = MyProfileViewModelDefinition)
    // The destructured value is the first parameter the caller passes, so parametersOf(true) gives
    // isRegistration = true. Resolving this type without any parameters leaves no first element,
    // and Koin throws.
    viewModel<LoginMethodViewModel> { (isRegistration: Boolean) ->
        LoginMethodViewModel(isRegistration, get(), get(), get(), get())
    }
    // The id is read as a Long, so a caller must pass it as one, e.g. parametersOf(42L) rather
    // than parametersOf(42), whose boxed Int does not match the requested type.
    viewModel<EditorViewModel> { (id: Long) -> EditorViewModel(id, get(), get(), get()) }
    viewModel<SearchViewModel> {
        // Four of the ten arguments are resolved by qualifier as well as by type, picking one
        // binding among several. The qualified calls must stay in the constructor's parameter
        // order. If those parameters share a type, swapping two qualifiers still compiles but
        // hands each parameter the other's binding.
        SearchViewModel(get(), get(), get(), get(), get(Poem), get(Tag), get(User), get(Book), get(), get())
    }
    viewModel<DeveloperViewModel> { DeveloperViewModel(get()) }
    // All eight arguments are filled purely by type. Adding a constructor parameter means adding a
    // get() in the matching position, or this line stops compiling.
    viewModel<SettingsViewModel> { SettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
    viewModel<SettingsEmailViewModel> { SettingsEmailViewModel(get(), get(), get()) }
    viewModel<SettingsManageAccountViewModel> { SettingsManageAccountViewModel(get(), get(), get()) }
    viewModel<SettingsNotificationsViewModel> { SettingsNotificationsViewModel(get(), get()) }
    viewModel<SettingsBusinessSettingsViewModel> { SettingsBusinessSettingsViewModel(get(), get(), get()) }
    viewModel<SettingsBusinessSettingsAddressViewModel>(definition = SettingsBusinessSettingsAddressViewModelFactory)
    viewModel<SettingsBusinessSettingsBirthViewModel>(definition = SettingsBusinessSettingsBirthViewModelFactory)
    viewModel<SettingsBusinessSettingsNameViewModel>(definition = SettingsBusinessSettingsNameViewModelFactory)
    viewModel<SettingsDeleteAccountViewModel>(definition = SettingsDeleteAccountViewModelFactory)
    viewModel<ConfirmDeleteAccountViewModel>(definition = ConfirmDeleteAccountViewModelFactory)
    // This is resolved per owner like every other entry. Two screens see the same instance only if
    // both request it through the same ViewModelStore owner, and otherwise each gets its own.
    viewModel<ReasonListViewModel>(definition = ReasonListViewModelFactory)
    viewModel<SettingsPasswordViewModel>(definition = SettingsPasswordViewModelFactory)
    viewModel<SettingsLanguageViewModel>(definition = SettingsLanguageViewModelFactory)
    viewModel<SettingsAboutViewModel>(definition = SettingsAboutViewModelFactory)
    viewModel<SettingsSubscriptionViewModel>(definition = SettingsSubscriptionViewModelFactory)
    viewModel<ProfileViewModel>(definition = ProfileViewModelFactory)
    viewModel<UsersViewModel>(definition = UsersViewModelFactory)
    viewModel<LandingViewModel>(definition = LandingViewModelFactory)
    viewModel<UnsubscribedViewModel>(definition = UnsubscribedViewModelFactory)
    viewModel<BuySubscriptionViewModel>(definition = BuySubscriptionViewModelFactory)
    viewModel<LoginEmailViewModel>(definition = LoginEmailViewModelFactory)
    viewModel<ProfileDetailsViewModel>(definition = ProfileDetailsViewModelFactory)
    viewModel<OnboardingViewModel>(definition = OnboardingViewModelFactory)
    viewModel<OnboardingTermsViewModel>(definition = OnboardingTermsViewModelFactory)
    viewModel<ProfileTabViewModel>(definition = ProfileTabViewModelFactory)
    viewModel<MyProfileTabViewModel>(definition = MyProfileTabViewModelDefinition)
    viewModel<SettingsChatViewModel>(definition = SettingsChatViewModelDefinition)
    viewModel<ReportViewModel>(definition = ReportViewModelDefinition)
    viewModel<BookDetailViewModel>(definition = BookDetailViewModelDefinition)
    // Removing an entry from this list still compiles, but any screen that still requests that
    // type then fails at runtime when it resolves it.
    viewModel<BookDetailPreviewViewModel>(definition = BookDetailPreviewViewModelDefinition)
}
