/*
 * Supplies the navigation requests offered by the about settings screen, and each one is a direct
 * call into NavGraphDirections. The screen defines no actions of its own. Every returned object is
 * therefore a graph-level class, including the ToUnregistered and ToUnsubscribed types, rather
 * than the nested classes of SettingsFragmentDirections.
 */
package cz.norsavo.brirarel.ui.settings.about;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

/**
 * Static factories only; the private constructor prevents instances.
 */
public class SettingsAboutFragmentDirections {
  private SettingsAboutFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ToUsers toUsers(long id, @NonNull UsersDisplayType displayType) {
    return NavGraphDirections.toUsers(id, displayType);
  }

  @NonNull
  public static NavGraphDirections.ToEditor toEditor(@Nullable String poemId) {
    return NavGraphDirections.toEditor(poemId);
  }

  @NonNull
  public static NavGraphDirections.ToDetailPoem toDetailPoem(long poemId) {
    return NavGraphDirections.toDetailPoem(poemId);
  }

  @NonNull
  public static NavGraphDirections.ToDetailBook toDetailBook(@NonNull String bookId) {
    return NavGraphDirections.toDetailBook(bookId);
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

  /**
   * Requires a non-null source, whereas SettingsFragmentDirections.toUnregistered accepts null,
   * and the two methods return different classes.
   */
  @NonNull
  public static NavGraphDirections.ToUnregistered toUnregistered(@NonNull UnregisteredScreenSource source) {
    return NavGraphDirections.toUnregistered(source);
  }

  /**
   * Returns NavGraphDirections.ToUnsubscribed, not the nested
   * SettingsFragmentDirections.ToUnsubscribed, so setIsMigration and the other settings-side
   * setters are not on this result.
   */
  @NonNull
  public static NavGraphDirections.ToUnsubscribed toUnsubscribed(@NonNull UnsubscribedScreenSource source) {
    return NavGraphDirections.toUnsubscribed(source);
  }

  @NonNull
  public static NavGraphDirections.ToHome toHome() {
    return NavGraphDirections.toHome();
  }

  @NonNull
  public static NavGraphDirections.ToThreads toThreads(long threadId, long userId) {
    return NavGraphDirections.toThreads(threadId, userId);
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
  public static NavGraphDirections.ToBuySubscription toBuySubscription(boolean isMigration) {
    return NavGraphDirections.toBuySubscription(isMigration);
  }

  @NonNull
  public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
    return NavGraphDirections.toHomeAfterLogin();
  }
}
