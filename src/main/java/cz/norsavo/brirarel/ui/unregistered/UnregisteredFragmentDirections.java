/*
 * Lists the navigation actions available from the unregistered screen. toLogin creates a ToLogin
 * that holds the source and an optional do_action_after_login flag; when it is passed to navigate,
 * Navigation reads its action id and its argument Bundle. Every other method forwards to the
 * NavGraphDirections method of the same name with its arguments unchanged. ToLogin keeps its
 * values in a HashMap until getArguments turns them into a Bundle, writing false for a flag that
 * was never set.
 */
package cz.norsavo.brirarel.ui.unregistered;

import android.os.Bundle;
import android.os.Parcelable;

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

public class UnregisteredFragmentDirections {
  /**
   * The constructor is private because only the static methods are meant to be used.
   */
  private UnregisteredFragmentDirections() {
  }

  @NonNull
  public static ToLogin toLogin(@NonNull UnregisteredScreenSource source) {
    return new ToLogin(source);
  }

  @NonNull
  public static NavGraphDirections.ToUsers toUsers(long userId,
      @NonNull UsersDisplayType displayType) {
    return NavGraphDirections.toUsers(userId, displayType);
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

  public static class ToLogin implements NavDirections {
    /**
     * Values are held by key until getArguments runs, and a key counts as set once it is put, even
     * when its value is false.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToLogin(@NonNull UnregisteredScreenSource source) {
      // The source is stored as given; a null passed here makes getArguments write null under
      // "source" through putParcelable.
      this.arguments.put("source", source);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToLogin setDoActionAfterLogin(boolean doActionAfterLogin) {
      // Returns this so calls can be chained, for example
      // toLogin(source).setDoActionAfterLogin(true).
      this.arguments.put("do_action_after_login", doActionAfterLogin);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToLogin setSource(@NonNull UnregisteredScreenSource source) {
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // A flag that was never set is still written as false, so the receiving side always finds
      // the key.
      if (arguments.containsKey("do_action_after_login")) {
        boolean doActionAfterLogin = (boolean) arguments.get("do_action_after_login");
        __result.putBoolean("do_action_after_login", doActionAfterLogin);
      } else {
        __result.putBoolean("do_action_after_login", false);
      }
      if (arguments.containsKey("source")) {
        UnregisteredScreenSource source = (UnregisteredScreenSource) arguments.get("source");
        // The same rule applies as in UnregisteredFragmentArgs.toBundle: a Parcelable type or a
        // null value uses putParcelable, a Serializable type uses putSerializable, and anything
        // else throws.
        if (Parcelable.class.isAssignableFrom(UnregisteredScreenSource.class) || source == null) {
          __result.putParcelable("source", (Parcelable) Parcelable.class.cast(source));
        } else if (Serializable.class.isAssignableFrom(UnregisteredScreenSource.class)) {
          __result.putSerializable("source", (Serializable) Serializable.class.cast(source));
        } else {
          throw new UnsupportedOperationException(UnregisteredScreenSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getDoActionAfterLogin() {
      // Unboxes the map entry; if setDoActionAfterLogin was never called this returns false, as
      // getArguments would report. equals, hashCode and toString call this too.
      return arguments.containsKey("do_action_after_login") && (boolean) arguments.get("do_action_after_login");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UnregisteredScreenSource getSource() {
      return (UnregisteredScreenSource) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToLogin that = (ToLogin) object;
      // Comparing key presence first means a ToLogin with the flag set to false is not equal to
      // one where the flag was never set.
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
      // The action id is also part of equality, though within ToLogin it is the same for every
      // instance.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // hashCode ignores whether the key exists. For a true flag, source hash 7 and action id A:
      // 31 * 1 + 1 = 32, then 31 * 32 + 7 = 999, then 31 * 999 + A = 30969 + A.
      result = 31 * result + (getDoActionAfterLogin() ? 1 : 0);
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

    @Override
    public int getActionId() {
      // This is the toLogin action id from R.id; Navigation uses it to find the target
      // destination.
      return R.id.toLogin;
    }
  }
}
