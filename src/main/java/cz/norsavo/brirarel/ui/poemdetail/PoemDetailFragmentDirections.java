/*
 * Supplies the navigation targets reachable from the poem detail screen as static factory methods.
 * Each method forwards its arguments unchanged to the matching NavGraphDirections factory and
 * returns the resulting directions for a navigation controller. Unlike the notifications screen,
 * there is no screen-specific action here: every target is a graph-wide one. The class keeps no
 * state.
 */
package cz.norsavo.brirarel.ui.poemdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

/**
 * Static-only holder; the private constructor blocks instantiation.
 */
public class PoemDetailFragmentDirections {
  private PoemDetailFragmentDirections() {
  }

  @NonNull
  public static NavGraphDirections.ToUsers toUsers(long id, @NonNull UsersDisplayType displayType) {
    return NavGraphDirections.toUsers(id, displayType);
  }

  @NonNull
  public static NavGraphDirections.ToEditor toEditor(@Nullable String poemId) {
    return NavGraphDirections.toEditor(poemId);
  }

  /**
   * Opening another poem from a poem's detail goes through the same graph-wide action, with a long
   * id that cannot be null.
   */
  @NonNull
  public static NavGraphDirections.ToDetailPoem toDetailPoem(long poemId) {
    return NavGraphDirections.toDetailPoem(poemId);
  }

  /**
   * bookId may be null, and it is passed on as given.
   */
  @NonNull
  public static NavGraphDirections.ToDetailBook toDetailBook(@Nullable String bookId) {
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
