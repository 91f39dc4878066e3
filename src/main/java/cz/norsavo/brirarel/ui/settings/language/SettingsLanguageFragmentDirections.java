/*
 * Gathers the navigation actions reachable from the language settings screen as static methods.
 * Each one forwards its parameters to the NavGraphDirections method of the same name and returns
 * the result unchanged, so the set and meaning of the actions match those of the email settings
 * directions. Nothing is stored, so calls can come in any order.
 */
package cz.norsavo.brirarel.ui.settings.language;

import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

public class SettingsLanguageFragmentDirections {
  /**
   * The private constructor leaves the static methods as the only way to use this class.
   */
  private SettingsLanguageFragmentDirections() {
  }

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

  /**
   * No null check is made on source here, so what NavGraphDirections.toUnregistered does with null
   * decides the outcome.
   */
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
