/*
 * Gives the password settings screen static shortcuts to navigation actions shared by the whole
 * graph. Each method hands its arguments, unchanged and in the same order, to the
 * NavGraphDirections factory of the same name and returns that result. No state is kept, so the
 * methods can be called in any order.
 */
package cz.norsavo.brirarel.ui.settings.password;

import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

public class SettingsPasswordFragmentDirections {
  /**
   * The constructor is private so the class is reached only through its static methods.
   */
  private SettingsPasswordFragmentDirections() {
  }

  /**
   * The id and display type are passed on as they are; any checks on them belong to
   * NavGraphDirections.
   */
  public static NavGraphDirections.ToUsers toUsers(long id, UsersDisplayType displayType) {
    return NavGraphDirections.toUsers(id, displayType);
  }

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
   * toAgreement, toOnboarding and toOnboardingTerms take no arguments and return the plain
   * NavDirections type rather than a nested class.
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
   * Both parameters are long, so swapping thread id and user id would still compile; keep the
   * threadId, userId order that NavGraphDirections.toThreads expects.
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
   * The migration flag goes through as given to the subscription purchase action.
   */
  public static NavGraphDirections.ToBuySubscription toBuySubscription(boolean migration) {
    return NavGraphDirections.toBuySubscription(migration);
  }

  public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
    return NavGraphDirections.toHomeAfterLogin();
  }
}
