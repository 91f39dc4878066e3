/*
 * Gives the subscription settings screen static factories for navigation actions defined at graph
 * level. Each one is a single call to the NavGraphDirections method of the same name, with the
 * same parameters, and returns whatever that call builds. Nothing is stored between calls.
 */
package cz.norsavo.brirarel.ui.settings.subscription;

import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

public class SettingsSubscriptionFragmentDirections {
  /**
   * This class holds only static methods, so its constructor is private.
   */
  private SettingsSubscriptionFragmentDirections() {
  }

  public static NavGraphDirections.ToUsers toUsers(long id, UsersDisplayType displayType) {
    return NavGraphDirections.toUsers(id, displayType);
  }

  /**
   * The string id is forwarded as is, so a null id is handled, or rejected, by NavGraphDirections.
   */
  public static NavGraphDirections.ToEditor toEditor(String id) {
    return NavGraphDirections.toEditor(id);
  }

  public static NavGraphDirections.ToDetailPoem toDetailPoem(long id) {
    return NavGraphDirections.toDetailPoem(id);
  }

  public static NavGraphDirections.ToDetailBook toDetailBook(String id) {
    return NavGraphDirections.toDetailBook(id);
  }

  /**
   * This and the next two methods return the plain NavDirections type because those actions carry
   * no arguments.
   */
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

  public static NavGraphDirections.ToUnsubscribed toUnsubscribed(UnsubscribedScreenSource source) {
    return NavGraphDirections.toUnsubscribed(source);
  }

  public static NavGraphDirections.ToHome toHome() {
    return NavGraphDirections.toHome();
  }

  /**
   * Thread id comes first and user id second; since both are long, a swapped call compiles but
   * opens the wrong thread.
   */
  public static NavGraphDirections.ToThreads toThreads(long threadId, long userId) {
    return NavGraphDirections.toThreads(threadId, userId);
  }

  public static NavGraphDirections.ToProfile toProfile(long id) {
    return NavGraphDirections.toProfile(id);
  }

  public static NavDirections toUser() {
    return NavGraphDirections.toUser();
  }

  /**
   * The boolean is passed through unchanged to the purchase action.
   */
  public static NavGraphDirections.ToBuySubscription toBuySubscription(boolean migration) {
    return NavGraphDirections.toBuySubscription(migration);
  }

  public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
    return NavGraphDirections.toHomeAfterLogin();
  }
}
