/*
 * Gives the unsubscribed screen static factory methods for leaving it. Each one passes its
 * arguments unchanged to the NavGraphDirections method of the same name and returns that result.
 * The methods hold no state, so they can be called in any order from any screen code.
 */
package cz.norsavo.brirarel.ui.unsubscribed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

/**
 * Has only static members; the private constructor keeps it from being instantiated.
 */
public class UnsubscribedFragmentDirections {
  private UnsubscribedFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ToUsers toUsers(long userId, UsersDisplayType display) {
    return NavGraphDirections.toUsers( userId, display);
  }

  @NonNull
  public static NavGraphDirections.ToEditor toEditor(@Nullable String parentPoemId) {
    return NavGraphDirections.toEditor( parentPoemId);
  }

  @NonNull
  public static NavGraphDirections.ToDetailPoem toDetailPoem(long poem) {
    return NavGraphDirections.toDetailPoem( poem);
  }

  @NonNull
  public static NavGraphDirections.ToDetailBook toDetailBook(@Nullable String book) {
    return NavGraphDirections.toDetailBook( book);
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
    return NavGraphDirections.toUnregistered( source);
  }

  @NonNull
  public static NavGraphDirections.ToUnsubscribed toUnsubscribed(
      @NonNull UnsubscribedScreenSource source) {
    return NavGraphDirections.toUnsubscribed( source);
  }

  @NonNull
  public static NavGraphDirections.ToHome toHome() {
    return NavGraphDirections.toHome();
  }

  @NonNull
  public static NavGraphDirections.ToThreads toThreads(long threadId, long userId) {
    return NavGraphDirections.toThreads( threadId, userId);
  }

  @NonNull
  public static NavGraphDirections.ToProfile toProfile(long id) {
    return NavGraphDirections.toProfile( id);
  }

  @NonNull
  public static NavDirections toUser() {
    return NavGraphDirections.toUser();
  }

  @NonNull
  public static NavGraphDirections.ToBuySubscription toBuySubscription(boolean isMigration) {
    return NavGraphDirections.toBuySubscription( isMigration);
  }

  @NonNull
  public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
    return NavGraphDirections.toHomeAfterLogin();
  }
}
