/*
 * Supplies the navigation actions available from the account management settings screen. Six of
 * them, from toPassword to toChat, are local: each wraps one R.id action in a new
 * ActionOnlyNavDirections, which carries no arguments. The rest forward to NavGraphDirections
 * unchanged and return its result, so they behave like the methods of the same name in the other
 * settings direction classes. No state is shared between calls.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

public class SettingsManageAccountFragmentDirections {
  /**
   * Private so the class only exposes static factories.
   */
  private SettingsManageAccountFragmentDirections() {
  }

  /**
   * The navigation controller resolves the R.id value as an action id. ActionOnlyNavDirections
   * returns an empty argument bundle, so the target screen gets no arguments from here.
   */
  public static NavDirections toPassword() {
    return new ActionOnlyNavDirections(R.id.toPassword);
  }

  public static NavDirections toDeleteAccount() {
    return new ActionOnlyNavDirections(R.id.toDeleteAccount);
  }

  public static NavDirections toBusinessSettings() {
    return new ActionOnlyNavDirections(R.id.toBusinessSettings);
  }

  public static NavDirections toPushNotificationsSettings() {
    return new ActionOnlyNavDirections(R.id.toPushNotificationsSettings);
  }

  public static NavDirections toLanguage() {
    return new ActionOnlyNavDirections(R.id.toLanguage);
  }

  public static NavDirections toChat() {
    return new ActionOnlyNavDirections(R.id.toChat);
  }

  /**
   * From here on each method delegates to NavGraphDirections and adds no checks of its own.
   */
  public static NavGraphDirections.ToUsers toUsers(long id, UsersDisplayType type) {
    return NavGraphDirections.toUsers(id, type);
  }

  public static NavGraphDirections.ToEditor toEditor(String editPoemId) {
    return NavGraphDirections.toEditor(editPoemId);
  }

  public static NavGraphDirections.ToDetailPoem toDetailPoem(long poemId) {
    return NavGraphDirections.toDetailPoem(poemId);
  }

  public static NavGraphDirections.ToDetailBook toDetailBook(String bookId) {
    return NavGraphDirections.toDetailBook(bookId);
  }

  public static NavDirections toAgreement() {
    return NavGraphDirections.toAgreement();
  }

  public static NavDirections toOnboarding() {
    return NavGraphDirections.toOnboarding();
  }

  public static NavDirections toOnboardingTerms() {
    return NavGraphDirections.toOnboardingTerms();
  }

  public static NavGraphDirections.ToUnregistered toUnregistered(UnregisteredScreenSource source) {
    return NavGraphDirections.toUnregistered(source);
  }

  public static NavGraphDirections.ToUnsubscribed toUnsubscribed(
      UnsubscribedScreenSource source) {
    return NavGraphDirections.toUnsubscribed(source);
  }

  public static NavGraphDirections.ToHome toHome() {
    return NavGraphDirections.toHome();
  }

  public static NavGraphDirections.ToThreads toThreads(long id, long userId) {
    return NavGraphDirections.toThreads(id, userId);
  }

  public static NavGraphDirections.ToProfile toProfile(long parentId) {
    return NavGraphDirections.toProfile(parentId);
  }

  public static NavDirections toUser() {
    return NavGraphDirections.toUser();
  }

  public static NavGraphDirections.ToBuySubscription toBuySubscription(
      boolean showSubscriptionMigration) {
    return NavGraphDirections.toBuySubscription(showSubscriptionMigration);
  }

  public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
    return NavGraphDirections.toHomeAfterLogin();
  }
}
