/*
 * Builds the navigation actions that start from the landing screen. toEmail and toLogin create
 * this class's own action types. Each of these keeps its arguments in a map and, in getArguments,
 * turns them into a Bundle that goes with a fixed action id. Every other factory method returns
 * exactly what the matching NavGraphDirections factory returns. The Bundle keys written here match
 * the ones LoginEmailFragmentArgs and LandingFragmentArgs read: "openRegistration" for ToEmail,
 * and "do_action_after_login" plus "source" for ToLogin, with the same false default for the flag.
 */
package cz.norsavo.brirarel.ui.login.landing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

import java.io.Serializable;
import java.util.HashMap;

public class LandingFragmentDirections {
  /**
   * Private, so the class is used only through its static factories.
   */
  private LandingFragmentDirections() {
  }

  @NonNull
  public static ToEmail toEmail(boolean openRegistration) {
    return new ToEmail(openRegistration);
  }

  @NonNull
  public static ToLogin toLogin(@NonNull UnregisteredScreenSource source) {
    return new ToLogin(source);
  }

  /**
   * The graph-wide actions follow; each passes its parameters unchanged to NavGraphDirections, so
   * their ids and argument handling are defined there.
   */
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

  public static class ToEmail implements NavDirections {
    /**
     * Maps argument names to boxed values; the constructor always puts "openRegistration", so the
     * unboxing getter always finds it.
     */
    private final HashMap arguments = new HashMap();

    private ToEmail(boolean openRegistration) {
      this.arguments.put("openRegistration", openRegistration);
    }

    @NonNull
    public ToEmail setOpenRegistration(boolean openRegistration) {
      this.arguments.put("openRegistration", openRegistration);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Always true here, since the constructor sets the key and nothing removes it.
      if (arguments.containsKey("openRegistration")) {
        boolean openRegistration = (boolean) arguments.get("openRegistration");
        __result.putBoolean("openRegistration", openRegistration);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The action's id in the navigation graph resource; NavController navigates with this id
      // together with the Bundle from getArguments.
      return R.id.toEmail;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenRegistration() {
      return (boolean) arguments.get("openRegistration");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToEmail that = (ToEmail) object;
      // Arguments are compared by key presence and value, and then the action ids are compared.
      if (arguments.containsKey("openRegistration") != that.arguments.containsKey("openRegistration")) {
        return false;
      }
      if (getOpenRegistration() != that.getOpenRegistration()) {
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
      // Example: true gives 31 * (31 * 1 + 1) + R.id.toEmail, that is 992 plus the id; false gives
      // 961 plus the id.
      result = 31 * result + (getOpenRegistration() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEmail(actionId=" + getActionId() + "){"
          + "openRegistration=" + getOpenRegistration()
          + "}";
    }
  }

  public static class ToLogin implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only source is required, so do_action_after_login stays out of the map until its setter
     * runs.
     */
    private ToLogin(@NonNull UnregisteredScreenSource source) {
      this.arguments.put("source", source);
    }

    @NonNull
    public ToLogin setDoActionAfterLogin(boolean doActionAfterLogin) {
      this.arguments.put("do_action_after_login", doActionAfterLogin);
      return this;
    }

    @NonNull
    public ToLogin setSource(@NonNull UnregisteredScreenSource source) {
      this.arguments.put("source", source);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("do_action_after_login")) {
        boolean doActionAfterLogin = (boolean) arguments.get("do_action_after_login");
        __result.putBoolean("do_action_after_login", doActionAfterLogin);
      } else {
        // Writes false when the setter never ran, the same default LandingFragmentArgs uses, so
        // the Bundle always carries the key.
        __result.putBoolean("do_action_after_login", false);
      }
      if (arguments.containsKey("source")) {
        UnregisteredScreenSource source = (UnregisteredScreenSource) arguments.get("source");
        // A null source goes to putParcelable, where Parcelable.class.cast(null) succeeds;
        // otherwise the declared type of UnregisteredScreenSource chooses the Parcelable or the
        // Serializable put, and a type that is neither throws.
        if (Parcelable.class.isAssignableFrom(UnregisteredScreenSource.class) || source == null) {
          __result.putParcelable("source", Parcelable.class.cast(source));
        } else if (Serializable.class.isAssignableFrom(UnregisteredScreenSource.class)) {
          __result.putSerializable("source", Serializable.class.cast(source));
        } else {
          throw new UnsupportedOperationException(UnregisteredScreenSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.toLogin;
    }

    @SuppressWarnings("unchecked")
    public boolean getDoActionAfterLogin() {
      // Unboxes the stored value. The key exists only after setDoActionAfterLogin is called,
      // and in its absence this returns false, as getArguments does.
      return arguments.containsKey("do_action_after_login") && (boolean) arguments.get("do_action_after_login");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UnregisteredScreenSource getSource() {
      return (UnregisteredScreenSource) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToLogin that = (ToLogin) object;
      // Flag presence is compared first, so a ToLogin whose setter stored false is not equal to
      // one that never set the flag, even though both return false from the getter and write false
      // to the Bundle.
      if (arguments.containsKey("do_action_after_login") != that.arguments.containsKey("do_action_after_login")) {
        return false;
      }
      if (getDoActionAfterLogin() != that.getDoActionAfterLogin()) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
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
      result = 31 * result + (getDoActionAfterLogin() ? 1 : 0);
      // Source contributes its hashCode, or 0 when it is null, and the action id is folded in
      // last.
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToLogin(actionId=" + getActionId() + "){"
          + "doActionAfterLogin=" + getDoActionAfterLogin()
          + ", source=" + getSource()
          + "}";
    }
  }
}
