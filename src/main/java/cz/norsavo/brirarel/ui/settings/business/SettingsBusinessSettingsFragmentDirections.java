/*
 * Builds the NavDirections objects that a navigation controller takes when leaving this screen.
 * Three factories wrap local action ids in ActionOnlyNavDirections, which carries an action id and
 * an empty argument bundle. The rest pass their arguments unchanged to the NavGraphDirections
 * factory of the same name, so that class decides their result types and how it handles the
 * arguments. The class holds no state, so its factories can be called in any order.
 */
package cz.norsavo.brirarel.ui.settings.business;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

public class SettingsBusinessSettingsFragmentDirections {
  /**
   * The private constructor keeps the class a holder of static factories that is never
   * instantiated.
   */
  private SettingsBusinessSettingsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toAddress() {
    // Uses the local action id R.id.toAddress with no arguments, so a plain
    // ActionOnlyNavDirections is enough and no typed directions class is needed.
    return new ActionOnlyNavDirections(R.id.toAddress);
  }

  @NonNull
  public static NavDirections toBirth() {
    return new ActionOnlyNavDirections(R.id.toBirth);
  }

  @NonNull
  public static NavDirections toPersonal() {
    return new ActionOnlyNavDirections(R.id.toPersonal);
  }

  /**
   * The userId and type are passed through unchanged, and NavGraphDirections decides how the
   * returned ToUsers object stores them.
   */
  @NonNull
  public static NavGraphDirections.ToUsers toUsers(long userId, UsersDisplayType type) {
    return NavGraphDirections.toUsers(userId, type);
  }

  @NonNull
  public static NavGraphDirections.ToEditor toEditor(@NonNull String content) {
    return NavGraphDirections.toEditor(content);
  }

  @NonNull
  public static NavGraphDirections.ToDetailPoem toDetailPoem(long id) {
    return NavGraphDirections.toDetailPoem(id);
  }

  @NonNull
  public static NavGraphDirections.ToDetailBook toDetailBook(@NonNull String id) {
    return NavGraphDirections.toDetailBook(id);
  }

  @NonNull
  public static NavDirections toAgreement() {
    return NavGraphDirections.toAgreement();
  }

  @NonNull
  public static NavDirections toOnboarding() {
    return NavGraphDirections.toOnboarding();
  }

  @NonNull
  public static NavDirections toOnboardingTerms() {
    return NavGraphDirections.toOnboardingTerms();
  }

  @NonNull
  public static NavGraphDirections.ToUnregistered toUnregistered(
      @NonNull UnregisteredScreenSource type) {
    return NavGraphDirections.toUnregistered(type);
  }

  @NonNull
  public static NavGraphDirections.ToUnsubscribed toUnsubscribed(
      @NonNull UnsubscribedScreenSource type) {
    return NavGraphDirections.toUnsubscribed(type);
  }

  @NonNull
  public static NavGraphDirections.ToHome toHome() {
    return NavGraphDirections.toHome();
  }

  @NonNull
  public static NavGraphDirections.ToThreads toThreads(long id, long userId) {
    return NavGraphDirections.toThreads(id, userId);
  }

  @NonNull
  public static NavGraphDirections.ToProfile toProfile(long userId) {
    return NavGraphDirections.toProfile(userId);
  }

  @NonNull
  public static NavDirections toUser() {
    return NavGraphDirections.toUser();
  }

  @NonNull
  public static NavGraphDirections.ToBuySubscription toBuySubscription(boolean isMigration) {
    return NavGraphDirections.toBuySubscription(isMigration);
  }

  @NonNull
  public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
    return NavGraphDirections.toHomeAfterLogin();
  }
}
