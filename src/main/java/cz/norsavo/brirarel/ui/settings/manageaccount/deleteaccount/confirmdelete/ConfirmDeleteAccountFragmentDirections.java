/*
 * Lists the navigation actions that the confirm-delete-account screen can start. Every method
 * except toHome forwards its parameters unchanged to the matching NavGraphDirections factory and
 * returns that shared result. toHome instead returns this class's own ToHome action. ToHome
 * collects up to three boolean arguments through chainable setters. getArguments fills in defaults
 * for any argument not set, with isAccountDeleted defaulting to true and the other two to false,
 * and getActionId names the graph action R.id.toHome.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

import java.util.HashMap;

public class ConfirmDeleteAccountFragmentDirections {
  /**
   * The constructor is private because the class is used only through its static factories.
   */
  private ConfirmDeleteAccountFragmentDirections() {
  }

  @NonNull
  public static ToHome toHome() {
    return new ToHome();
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
    return NavGraphDirections.toBuySubscription(fromMigration);
  }

  @NonNull
  public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
    return NavGraphDirections.toHomeAfterLogin();
  }

  public static class ToHome implements NavDirections {
    /**
     * Holds only the values passed to setters; arguments that were never set are absent rather
     * than stored as false.
     */
    private final HashMap arguments = new HashMap();

    private ToHome() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToHome setIsAccountDeleted(boolean isAccountDeleted) {
      // The primitive is autoboxed to Boolean here and unboxed again by the getters and by
      // getArguments.
      this.arguments.put("isAccountDeleted", isAccountDeleted);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToHome setOpenPublisher(boolean openPublisher) {
      this.arguments.put("openPublisher", openPublisher);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToHome setIsAfterRegistrationLogin(boolean isAfterRegistrationLogin) {
      this.arguments.put("isAfterRegistrationLogin", isAfterRegistrationLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every key is written to the Bundle, using the default when the key was never set. For
      // example, toHome().setOpenPublisher(true) produces isAccountDeleted=true,
      // openPublisher=true and isAfterRegistrationLogin=false.
      Bundle __outArguments = new Bundle();
      if (arguments.containsKey("isAccountDeleted")) {
        boolean isAccountDeleted = (boolean) arguments.get("isAccountDeleted");
        __outArguments.putBoolean("isAccountDeleted", isAccountDeleted);
      } else {
        // This default is true, unlike the other two arguments, so home is told the account was
        // deleted unless a caller overrides it.
        __outArguments.putBoolean("isAccountDeleted", true);
      }
      if (arguments.containsKey("openPublisher")) {
        boolean openPublisher = (boolean) arguments.get("openPublisher");
        __outArguments.putBoolean("openPublisher", openPublisher);
      } else {
        __outArguments.putBoolean("openPublisher", false);
      }
      if (arguments.containsKey("isAfterRegistrationLogin")) {
        boolean isAfterRegistrationLogin = (boolean) arguments.get("isAfterRegistrationLogin");
        __outArguments.putBoolean("isAfterRegistrationLogin", isAfterRegistrationLogin);
      } else {
        __outArguments.putBoolean("isAfterRegistrationLogin", false);
      }
      return __outArguments;
    }

    /**
     * Reads the map directly without the defaults that getArguments applies, so the matching
     * setter must have been called before this getter is used.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsAccountDeleted() {
      return (boolean) arguments.get("isAccountDeleted");
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenPublisher() {
      return (boolean) arguments.get("openPublisher");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAfterRegistrationLogin() {
      return (boolean) arguments.get("isAfterRegistrationLogin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToHome that = (ToHome) object;
      // Each argument's presence is compared before its value, so explicitly setting the default
      // value does not make an action equal to one that left it unset.
      if (arguments.containsKey("isAccountDeleted") != that.arguments.containsKey("isAccountDeleted")) {
        return false;
      }
      if (getIsAccountDeleted() != that.getIsAccountDeleted()) {
        return false;
      }
      if (arguments.containsKey("openPublisher") != that.arguments.containsKey("openPublisher")) {
        return false;
      }
      if (getOpenPublisher() != that.getOpenPublisher()) {
        return false;
      }
      if (arguments.containsKey("isAfterRegistrationLogin") != that.arguments.containsKey("isAfterRegistrationLogin")) {
        return false;
      }
      if (getIsAfterRegistrationLogin() != that.getIsAfterRegistrationLogin()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each boolean contributes 1 or 0 in a fixed order, followed by the action id. With all
      // three false the result is ((31 * 1) * 31) * 31 = 29791, then 31 * 29791 + actionId =
      // 923521 + actionId.
      result = 31 * result + (getIsAccountDeleted() ? 1 : 0);
      result = 31 * result + (getOpenPublisher() ? 1 : 0);
      result = 31 * result + (getIsAfterRegistrationLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToHome("
          + "actionId=" + getActionId()
          + "){"
          + "isAccountDeleted=" + getIsAccountDeleted()
          + ", openPublisher=" + getOpenPublisher()
          + ", isAfterRegistrationLogin=" + getIsAfterRegistrationLogin()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation library looks up this id in the graph to find the destination and options,
      // and it then receives the Bundle from getArguments.
      return R.id.toHome;
    }
  }
}
