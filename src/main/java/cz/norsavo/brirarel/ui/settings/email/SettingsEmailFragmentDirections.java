/*
 * Collects static factory methods that give the email settings screen its navigation targets.
 * Every method passes its arguments unchanged to the NavGraphDirections factory of the same name
 * and returns that result, so no action is declared here. A caller hands the returned
 * NavDirections to a navigation controller, which reads the action id and the argument bundle from
 * it. No state is kept between calls.
 */
package cz.norsavo.brirarel.ui.settings.email;

import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

public class SettingsEmailFragmentDirections {
  /**
   * Private so the class cannot be instantiated from outside and serves only as a holder of static
   * factories.
   */
  private SettingsEmailFragmentDirections() {
  }

  /**
   * Returns the NavGraphDirections nested type as it is, so a caller can use whatever that type
   * offers beyond NavDirections. The id and type pass through without any check here.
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
