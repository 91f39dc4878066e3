/*
 * Builds the navigation directions that lead away from the onboarding screen, using the AndroidX
 * Navigation NavDirections contract. Most factory methods pass their arguments unchanged to the
 * matching NavGraphDirections factory, so those targets and their argument rules are defined
 * there. The only local action is ToHomePop. Callers get it from toHomePop(), chain any of its
 * three boolean setters, and hand it to navigation, which reads getActionId() and getArguments().
 * A flag that was never set reaches the destination as false.
 */
package cz.norsavo.brirarel.ui.login.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

import java.util.HashMap;

public class OnboardingFragmentDirections {
  /**
   * Private so the class is used only through its static factories and is never instantiated.
   */
  private OnboardingFragmentDirections() {
  }

  @NonNull
  public static ToHomePop toHomePop() {
    // Returns a fresh builder with an empty argument map, so every flag starts unset until its
    // setter runs.
    return new ToHomePop();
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

  /**
   * Mutable directions for the toHomePop action with three optional boolean flags; each setter
   * returns the same instance so calls can be chained.
   */
  public static class ToHomePop implements NavDirections {
    /**
     * Holds only the flags whose setters have run, keyed by the same names used in the Bundle; a
     * missing key means unset, which getArguments maps to false but the getters do not.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances are created only by the outer toHomePop() factory.
     */
    private ToHomePop() {
    }

    @NonNull
    public ToHomePop setIsAccountDeleted(boolean isAccountDeleted) {
      // Calling a setter again replaces the earlier value under the same key.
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
      // All three keys are always written, so the destination sees a complete set; after only
      // setOpenPublisher(true), for example, the bundle holds isAccountDeleted=false,
      // openPublisher=true, isAfterRegistrationLogin=false.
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
      // Casts the raw map value directly, so setIsAccountDeleted must be called first: an absent
      // key yields null, and unboxing it throws NullPointerException. The same precondition
      // applies to the other two getters and to equals, hashCode and toString, which call them.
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
      ToHomePop that = (ToHomePop) object;
      // Presence is compared before value, so an explicitly false flag and an unset one are
      // unequal; setOpenPublisher(false) on one instance against a fresh one returns false here,
      // even though both give the same Bundle.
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
      // Each flag contributes 0 or 1, then the action id is added, with 31 as the multiplier; with
      // all flags false this gives 1→31→961→29791, then 29791*31 + actionId = 923521 + actionId.
      result = 31 * result + (getIsAccountDeleted() ? 1 : 0);
      result = 31 * result + (getOpenPublisher() ? 1 : 0);
      result = 31 * result + (getIsAfterRegistrationLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToHomePop(actionId=" + getActionId() + "){"
          + "isAccountDeleted=" + getIsAccountDeleted()
          + ", openPublisher=" + getOpenPublisher()
          + ", isAfterRegistrationLogin=" + getIsAfterRegistrationLogin()
          + "}";
    }

    @Override
    public int getActionId() {
      // The action's resource id in the navigation graph, included in equals, hashCode and
      // toString.
      return R.id.toHomePop;
    }
  }
}
