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
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

/**
 * Nothing here is registered until this lambda is run with a Koin Module as its receiver, for
 * example by passing it to module { } or applying it inside one. The definition values are also
 * read only at that moment, not when this file loads. Each call binds a definition to the type
 * argument given in angle brackets, with no qualifier. That type is the key callers resolve by, so
 * each view model class can have only one binding here. A second, differently built instance of
 * the same class would need a qualifier. Koin's viewModel DSL keeps each resolved instance in the
 * requesting owner's ViewModelStore. That store lives on across configuration changes, so the
 * definition runs again only when a new owner asks for the type. The order of the calls does not
 * affect how anything is resolved.
 */
val viewModelModules: Module.() -> Unit ={
    viewModel<MainViewModel>(definition = mainViewModelDefinition)
    viewModel<TagViewModel>(definition = tagViewModelDefinition)
    viewModel<PoemDetailViewModel>(definition = poemDetailViewModelDefinition)
    viewModel<HomeViewModel>(definition = homeViewModelDefinition)
    viewModel<HomePoemViewModel>(definition = homePoemViewModelDefinition)
    viewModel<HomeBookViewModel>(definition = homeBookViewModelDefinition)
    viewModel<BookmarksViewModel>(definition = bookmarksViewModelDefinition)
    viewModel<NotificationsViewModel>(definition = notificationsViewModelDefinition)
    viewModel<MyProfileViewModel>(definition = myProfileViewModelDefinition)
    viewModel<LoginMethodViewModel>(definition = loginMethodViewModelDefinition)
    viewModel<EditorViewModel>(definition = editorViewModelDefinition)
    viewModel<SearchViewModel>(definition = searchViewModelDefinition)
    viewModel<DeveloperViewModel>(definition = developerViewModelDefinition)
    viewModel<SettingsViewModel>(definition = settingsViewModelDefinition)
    viewModel<SettingsEmailViewModel>(definition = settingsEmailViewModelDefinition)
    viewModel<SettingsManageAccountViewModel>(definition = settingsManageAccountViewModelDefinition)
    viewModel<SettingsNotificationsViewModel>(definition = settingsNotificationsViewModelDefinition)
    viewModel<SettingsBusinessSettingsViewModel>(definition = settingsBusinessSettingsViewModelDefinition)
    viewModel<SettingsBusinessSettingsAddressViewModel>(definition = settingsBusinessSettingsAddressViewModelDefinition)
    viewModel<SettingsBusinessSettingsBirthViewModel>(definition = settingsBusinessSettingsBirthViewModelDefinition)
    viewModel<SettingsBusinessSettingsNameViewModel>(definition = settingsBusinessSettingsNameViewModelDefinition)
    viewModel<SettingsDeleteAccountViewModel>(definition = settingsDeleteAccountViewModelDefinition)
    viewModel<ConfirmDeleteAccountViewModel>(definition = confirmDeleteAccountViewModelDefinition)
    viewModel<ReasonListViewModel>(definition = reasonListViewModelDefinition)
    viewModel<SettingsPasswordViewModel>(definition = settingsPasswordViewModelDefinition)
    viewModel<SettingsLanguageViewModel>(definition = settingsLanguageViewModelDefinition)
    viewModel<SettingsAboutViewModel>(definition = settingsAboutViewModelDefinition)
    viewModel<SettingsSubscriptionViewModel>(definition = settingsSubscriptionViewModelDefinition)
    viewModel<ProfileViewModel>(definition = profileViewModelDefinition)
    viewModel<UsersViewModel>(definition = usersViewModelDefinition)
    viewModel<LandingViewModel>(definition = landingViewModelDefinition)
    viewModel<UnsubscribedViewModel>(definition = unsubscribedViewModelDefinition)
    viewModel<BuySubscriptionViewModel>(definition = buySubscriptionViewModelDefinition)
    viewModel<LoginEmailViewModel>(definition = loginEmailViewModelDefinition)
    viewModel<ProfileDetailsViewModel>(definition = profileDetailsViewModelDefinition)
    viewModel<OnboardingViewModel>(definition = onboardingViewModelDefinition)
    viewModel<OnboardingTermsViewModel>(definition = onboardingTermsViewModelDefinition)
    viewModel<ProfileTabViewModel>(definition = profileTabViewModelDefinition)
    viewModel<MyProfileTabViewModel>(definition = myProfileTabViewModelDefinition)
    viewModel<SettingsChatViewModel>(definition = settingsChatViewModelDefinition)
    viewModel<ReportViewModel>(definition = reportViewModelDefinition)
    viewModel<BookDetailViewModel>(definition = bookDetailViewModelDefinition)
    viewModel<BookDetailPreviewViewModel>(definition = bookDetailPreviewViewModelDefinition)
}
