/*
 * Lists the navigation targets reachable from the profile details screen, each as a static method
 * that forwards its arguments to the same-named NavGraphDirections factory and returns that object
 * unchanged. It defines no action of its own, unlike the home screen's directions class, which
 * adds toSearch, so a change to a NavGraphDirections signature must be mirrored in both. The class
 * holds no state and has a private constructor.
 */
package cz.norsavo.brirarel.ui.login.agreement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.NavGraphDirections.ToBuySubscription;
import cz.norsavo.brirarel.NavGraphDirections.ToDetailBook;
import cz.norsavo.brirarel.NavGraphDirections.ToDetailPoem;
import cz.norsavo.brirarel.NavGraphDirections.ToEditor;
import cz.norsavo.brirarel.NavGraphDirections.ToHome;
import cz.norsavo.brirarel.NavGraphDirections.ToHomeAfterLogin;
import cz.norsavo.brirarel.NavGraphDirections.ToProfile;
import cz.norsavo.brirarel.NavGraphDirections.ToThreads;
import cz.norsavo.brirarel.NavGraphDirections.ToUnregistered;
import cz.norsavo.brirarel.NavGraphDirections.ToUnsubscribed;
import cz.norsavo.brirarel.NavGraphDirections.ToUsers;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

public class ProfileDetailsFragmentDirections {
  private ProfileDetailsFragmentDirections() {
  }

  @NonNull
  public static ToUsers toUsers(long id, @NonNull UsersDisplayType displayType) {
    // id and displayType go straight to NavGraphDirections.toUsers; displayType is marked non-null
    // and is not checked here.
    return NavGraphDirections.toUsers(id, displayType);
  }

  @NonNull
  public static ToEditor toEditor(@NonNull String poemId) {
    // poemId is a String here, while toDetailPoem takes a long poemId, so the two are not
    // interchangeable.
    return NavGraphDirections.toEditor(poemId);
  }

  @NonNull
  public static ToDetailPoem toDetailPoem(long poemId) {
    return NavGraphDirections.toDetailPoem(poemId);
  }

  @NonNull
  public static ToDetailBook toDetailBook(@NonNull String bookId) {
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
  public static ToUnregistered toUnregistered(
      @Nullable UnregisteredScreenSource source) {
    // A null source is passed through unchecked, as the @Nullable annotation allows.
    return NavGraphDirections.toUnregistered(source);
  }

  @NonNull
  public static ToUnsubscribed toUnsubscribed(
      @Nullable UnsubscribedScreenSource source) {
    return NavGraphDirections.toUnsubscribed(source);
  }

  @NonNull
  public static ToHome toHome() {
    return NavGraphDirections.toHome();
  }

  @NonNull
  public static ToThreads toThreads(long threadId, long userId) {
    // threadId comes before userId, the same order NavGraphDirections.toThreads receives.
    return NavGraphDirections.toThreads(threadId, userId);
  }

  @NonNull
  public static ToProfile toProfile(long profileId) {
    return NavGraphDirections.toProfile(profileId);
  }

  @NonNull
  public static NavDirections toUser() {
    return NavGraphDirections.toUser();
  }

  @NonNull
  public static ToBuySubscription toBuySubscription(boolean isMigration) {
    return NavGraphDirections.toBuySubscription(isMigration);
  }

  @NonNull
  public static ToHomeAfterLogin toHomeAfterLogin() {
    // Takes no arguments, so callers get the action exactly as NavGraphDirections builds it.
    return NavGraphDirections.toHomeAfterLogin();
  }
}
