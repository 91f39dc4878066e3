/*
 * Builds the NavDirections the editor screen navigates with. toMyProfilePop carries an action id
 * alone. toHomePop returns a ToHomePop whose setters store up to three boolean flags in a map;
 * getArguments turns them into a Bundle when navigation asks for it. equals, hashCode and toString
 * read the same flags through the getters, together with the fixed action id.
 */
package cz.norsavo.brirarel.ui.editor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

import java.util.HashMap;

/**
 * Navigation actions available from the editor. Apart from toHomePop and toMyProfilePop, which pop
 * the editor off the back stack, each method just forwards to NavGraphDirections with the same
 * arguments.
 */
public class EditorFragmentDirections {
  /**
   * All members are static, so the constructor stays private.
   */
  private EditorFragmentDirections() {
  }

  @NonNull
  public static ToHomePop toHomePop() {
    // The new instance has no flags set; getArguments supplies false for each one.
    return new ToHomePop();
  }

  @NonNull
  public static NavDirections toMyProfilePop() {
    // Only R.id.toMyProfilePop is carried, so the arguments Bundle is empty.
    return new ActionOnlyNavDirections(R.id.toMyProfilePop);
  }

  @NonNull
  public static NavGraphDirections.ToUsers toUsers(
      long userId, UsersDisplayType argument) {
    return NavGraphDirections.toUsers(userId, argument);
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

  @NonNull
  public static NavGraphDirections.ToUnregistered toUnregistered(
      UnregisteredScreenSource argument) {
    return NavGraphDirections.toUnregistered(argument);
  }

  @NonNull
  public static NavGraphDirections.ToUnsubscribed toUnsubscribed(
      UnsubscribedScreenSource argument) {
    return NavGraphDirections.toUnsubscribed(argument);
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

  public static class ToHomePop implements NavDirections {
    /**
     * Holds just the flags a caller set, keyed by argument name and boxed as Boolean; an absent
     * key means the flag was never set.
     */
    private final HashMap arguments = new HashMap();

    private ToHomePop() {
    }

    @NonNull
    public ToHomePop setIsAccountDeleted(boolean isAccountDeleted) {
      // Each setter returns this so calls chain, as in
      // toHomePop().setIsAccountDeleted(true).setOpenPublisher(true); a second call for the same
      // flag overwrites the first.
      this.arguments.put("isAccountDeleted", isAccountDeleted);
      return this;
    }

    @NonNull
    public ToHomePop setOpenPublisher(boolean openPublisher) {
      this.arguments.put("openPublisher", openPublisher);
      return this;
    }

    @NonNull
    public ToHomePop setIsAfterRegistrationLogin(boolean isAfterRegistrationLogin) {
      this.arguments.put("isAfterRegistrationLogin", isAfterRegistrationLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All three keys are always written: with only openPublisher set to true, the Bundle holds
      // isAccountDeleted=false, openPublisher=true and isAfterRegistrationLogin=false.
      Bundle __result = new Bundle();
      if (arguments.containsKey("isAccountDeleted")) {
        boolean isAccountDeleted = (boolean) arguments.get("isAccountDeleted");
        __result.putBoolean("isAccountDeleted", isAccountDeleted);
      } else {
        __result.putBoolean("isAccountDeleted", false);
      }
      if (arguments.containsKey("openPublisher")) {
        boolean openPublisher = (boolean) arguments.get("openPublisher");
        __result.putBoolean("openPublisher", openPublisher);
      } else {
        __result.putBoolean("openPublisher", false);
      }
      if (arguments.containsKey("isAfterRegistrationLogin")) {
        boolean isAfterRegistrationLogin = (boolean) arguments.get("isAfterRegistrationLogin");
        __result.putBoolean("isAfterRegistrationLogin", isAfterRegistrationLogin);
      } else {
        __result.putBoolean("isAfterRegistrationLogin", false);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAccountDeleted() {
      // Reads the map directly, not the Bundle that getArguments builds.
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
      // Compares classes exactly rather than with instanceof, so only another ToHomePop can be
      // equal.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToHomePop that = (ToHomePop) object;
      // For each flag, whether it was set is compared before its value, so a flag set to false is
      // not equal to the same flag left unset, although getArguments gives false for both.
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
      // The action id is fixed for this class, so this check matches for any two ToHomePop.
      if (getActionId() != that.getActionId()) {
          return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds the flags in as 1 or 0 and then the action id, multiplying by 31 at each step:
      // isAccountDeleted true and the others false give 1*31+1=32, then 32*31=992, 992*31=30752,
      // and finally 30752*31 plus the action id.
      int result = 1;
      result = 31 * result + (getIsAccountDeleted() ? 1 : 0);
      result = 31 * result + (getOpenPublisher() ? 1 : 0);
      result = 31 * result + (getIsAfterRegistrationLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the three flag values, each read through its getter.
      return "ToHomePop(actionId=" + getActionId() + "){"
          + "isAccountDeleted=" + getIsAccountDeleted()
          + ", openPublisher=" + getOpenPublisher()
          + ", isAfterRegistrationLogin=" + getIsAfterRegistrationLogin()
          + "}";
    }

    @Override
    public int getActionId() {
      // equals and hashCode both include this action id.
      return R.id.toHomePop;
    }
  }
}
