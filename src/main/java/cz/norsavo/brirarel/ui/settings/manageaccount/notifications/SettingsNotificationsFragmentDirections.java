/*
 * Lists the navigation actions available from the notification settings screen. Every method
 * forwards its parameters unchanged to the matching NavGraphDirections factory and returns that
 * shared action object, so this class adds no arguments or defaults of its own. The class cannot
 * be instantiated and is used only through its static methods.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.notifications;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

public class SettingsNotificationsFragmentDirections {
  private SettingsNotificationsFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ToUsers toUsers(long userId, @NonNull UsersDisplayType type) {
    return NavGraphDirections.toUsers(userId, type);
  }

  @NonNull
  public static NavGraphDirections.ToEditor toEditor(@Nullable String editPoemName) {
    return NavGraphDirections.toEditor(editPoemName);
  }

  @NonNull
  public static NavGraphDirections.ToDetailPoem toDetailPoem(long poemId) {
    return NavGraphDirections.toDetailPoem(poemId);
  }

  @NonNull
  public static NavGraphDirections.ToDetailBook toDetailBook(@NonNull String bookNameAndAuthor) {
    return NavGraphDirections.toDetailBook(bookNameAndAuthor);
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
      @NonNull UnregisteredScreenSource source) {
    return NavGraphDirections.toUnregistered(source);
  }

  @NonNull
  public static NavGraphDirections.ToUnsubscribed toUnsubscribed(
      @NonNull UnsubscribedScreenSource source) {
    return NavGraphDirections.toUnsubscribed(source);
  }

  /**
   * This returns the graph-wide NavGraphDirections.ToHome, not the screen-specific ToHome with
   * isAccountDeleted defaulting to true that ConfirmDeleteAccountFragmentDirections builds.
   */
  @NonNull
  public static NavGraphDirections.ToHome toHome() {
    return NavGraphDirections.toHome();
  }

  @NonNull
  public static NavGraphDirections.ToThreads toThreads(long poemId, long threadId) {
    return NavGraphDirections.toThreads(poemId, threadId);
  }

  @NonNull
  public static NavGraphDirections.ToProfile toProfile(long profileId) {
    return NavGraphDirections.toProfile(profileId);
  }

  @NonNull
  public static NavDirections toUser() {
    return NavGraphDirections.toUser();
  }

  @NonNull
  public static NavGraphDirections.ToBuySubscription toBuySubscription(boolean fromMigration) {
    // fromMigration is passed through unchanged; how it is used is decided by
    // NavGraphDirections.ToBuySubscription.
    return NavGraphDirections.toBuySubscription(fromMigration);
  }

  @NonNull
  public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
    return NavGraphDirections.toHomeAfterLogin();
  }
}
