/*
 * Each static method here forwards its arguments unchanged, in the same order, to the
 * NavGraphDirections method of the same name and returns that result. The class has no fields, and
 * its private constructor means it is never instantiated, so the e-mail login screen reaches
 * graph-wide destinations through this class's name alone.
 */
package cz.norsavo.brirarel.ui.login.email;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

/**
 * Holds only graph-wide actions, the same set as SearchFragmentDirections (the e-mail login screen
 * has no actions of its own; after login it goes home). Argument names and types are defined in
 * NavGraphDirections.
 */
public class LoginEmailFragmentDirections {
  private LoginEmailFragmentDirections() {
  }

  /**
   * Returns the specific ToUsers type rather than plain NavDirections. Only toAgreement,
   * toOnboarding, toOnboardingTerms and toUser return the plain type, and none of them takes an
   * argument.
   */
  @NonNull
  public static NavGraphDirections.ToUsers toUsers(long id, @NonNull UsersDisplayType displayType) {
    return NavGraphDirections.toUsers(id, displayType);
  }

  @NonNull
  public static NavGraphDirections.ToEditor toEditor(String poemId) {
    return NavGraphDirections.toEditor(poemId);
  }

  @NonNull
  public static NavGraphDirections.ToDetailPoem toDetailPoem(long poemId) {
    return NavGraphDirections.toDetailPoem(poemId);
  }

  @NonNull
  public static NavGraphDirections.ToDetailBook toDetailBook(String bookId) {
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
   * source is marked non-null and passed straight on, like the UnsubscribedScreenSource of
   * toUnsubscribed below.
   */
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

  @NonNull
  public static NavGraphDirections.ToHome toHome() {
    return NavGraphDirections.toHome();
  }

  /**
   * threadId comes first. Both are longs, so a swapped call compiles without error.
   */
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

  /**
   * isMigration is the only argument. HomeViewModel sets the same flag on toUnsubscribed through
   * setIsMigration instead.
   */
  @NonNull
  public static NavGraphDirections.ToBuySubscription toBuySubscription(boolean isMigration) {
    return NavGraphDirections.toBuySubscription(isMigration);
  }

  /**
   * This is a separate action from toHome. Both take no arguments, but they return different
   * action types.
   */
  @NonNull
  public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
    return NavGraphDirections.toHomeAfterLogin();
  }
}
