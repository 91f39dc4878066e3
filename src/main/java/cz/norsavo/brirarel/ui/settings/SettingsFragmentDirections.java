/*
 * Builds the navigation requests that the settings screen hands to a navigation controller.
 * Destinations without arguments are wrapped in ActionOnlyNavDirections with a fixed action id,
 * and shared destinations are forwarded unchanged to NavGraphDirections. Three nested classes,
 * ToUnsubscribed, ToUnregistered and ToAbout, keep their arguments in a private map keyed by
 * argument name, and their setters return the same instance so calls can be chained before
 * navigating. When navigation happens, getArguments turns that map into a Bundle and writes false
 * for any boolean that was never set.
 */
package cz.norsavo.brirarel.ui.settings;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Static factories only; the private constructor keeps the class from being instantiated.
 */
public class SettingsFragmentDirections {
  private SettingsFragmentDirections() {
  }

  /**
   * No arguments are carried, so the returned directions give an empty bundle and only the action
   * id decides the destination.
   */
  @NonNull
  public static NavDirections toEmail() {
    return new ActionOnlyNavDirections(R.id.toEmail);
  }

  @NonNull
  public static NavDirections toManageAccount() {
    return new ActionOnlyNavDirections(R.id.toManageAccount);
  }

  @NonNull
  public static NavDirections toSubscription() {
    return new ActionOnlyNavDirections(R.id.toSubscription);
  }

  /**
   * The returned ToUnsubscribed already holds the source; callers may chain setIsMigration before
   * navigating, and if they do not, the bundle gets is_migration as false.
   */
  @NonNull
  public static ToUnsubscribed toUnsubscribed(@NonNull UnsubscribedScreenSource source) {
    return new ToUnsubscribed(source);
  }

  @NonNull
  public static NavDirections toOSS() {
    return new ActionOnlyNavDirections(R.id.toOSS);
  }

  /**
   * The ToAbout constructor checks the string, so a null fails here with IllegalArgumentException
   * instead of later when navigating.
   */
  @NonNull
  public static ToAbout toAbout(@NonNull String value) {
    return new ToAbout(value);
  }

  /**
   * Unlike toUnsubscribed this accepts a null source, and the null is still stored under the
   * source key and later written to the bundle as a null Parcelable.
   */
  @NonNull
  public static ToUnregistered toUnregistered(@Nullable UnregisteredScreenSource source) {
    return new ToUnregistered(source);
  }

  /**
   * Each factory from here down passes its arguments straight to NavGraphDirections and returns
   * the result, so these destinations share argument handling with every screen that uses the same
   * graph-level actions.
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

  /**
   * Arguments sit in an untyped map so that getArguments and equals can tell a key that was never
   * set apart from one that was.
   */
  public static class ToUnsubscribed implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToUnsubscribed(@NonNull UnsubscribedScreenSource source) {
      // Only toUnsubscribed calls this constructor, so every instance starts with a source entry,
      // and getArguments always writes one.
      this.arguments.put("source", source);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToUnsubscribed setSource(@NonNull UnsubscribedScreenSource source) {
      this.arguments.put("source", source);
      return this;
    }

    /**
     * Until this is called the map has no is_migration entry, and getArguments then writes false
     * in its place.
     */
    @NonNull
    public ToUnsubscribed setIsMigration(boolean isMigration) {
      this.arguments.put("is_migration", isMigration);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The branch is picked from the declared class, not from the runtime value. A Parcelable
      // type or a null value goes through putParcelable, and a Serializable type, which every Java
      // enum is, goes through putSerializable. Any other type throws when navigation asks for the
      // arguments.
      if (arguments.containsKey("source")) {
        UnsubscribedScreenSource source = (UnsubscribedScreenSource) arguments.get("source");
        if (Parcelable.class.isAssignableFrom(UnsubscribedScreenSource.class) || source == null) {
          __outBundle.putParcelable("source", (Parcelable) Parcelable.class.cast(source));
        } else if (Serializable.class.isAssignableFrom(UnsubscribedScreenSource.class)) {
          __outBundle.putSerializable("source", (Serializable) Serializable.class.cast(source));
        } else {
          throw new UnsupportedOperationException(UnsubscribedScreenSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // A missing flag is written as false so the destination always finds is_migration in its
      // bundle.
      if (arguments.containsKey("is_migration")) {
        boolean isMigration = (boolean) arguments.get("is_migration");
        __outBundle.putBoolean("is_migration", isMigration);
      } else {
        __outBundle.putBoolean("is_migration", false);
      }
      return __outBundle;
    }

    /**
     * Reads the map directly; the constructor has already stored the key.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public UnsubscribedScreenSource getSource() {
      return (UnsubscribedScreenSource) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMigration() {
      return (boolean) arguments.get("is_migration");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUnsubscribed that = (ToUnsubscribed) object;
      // Presence is compared before value, so an instance where a key was never set differs from
      // one where it was set, even when the getters return the same thing.
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      if (arguments.containsKey("is_migration") != that.arguments.containsKey("is_migration")) {
        return false;
      }
      if (getIsMigration() != that.getIsMigration()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Fields are mixed in the same order equals checks them. With source hash s, the flag true
      // and action id a, the result is 31*(31*(31+s)+1)+a, which is 29822+961s+a.
      int result = 1;
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + (getIsMigration() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToUnsubscribed(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + ", isMigration=" + getIsMigration()
          + "}";
    }

    /**
     * The action id is a constant that the navigation controller looks up in the graph to find the
     * target destination.
     */
    @Override
    public int getActionId() {
      return R.id.toUnsubscribed;
    }
  }

  /**
   * Uses the same map-backed pattern as ToUnsubscribed, but the source may be null and the boolean
   * getter tolerates an unset flag.
   */
  public static class ToUnregistered implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToUnregistered(@Nullable UnregisteredScreenSource source) {
      this.arguments.put("source", source);
    }

    @NonNull
    public ToUnregistered setDoActionAfterLogin(boolean doActionAfterLogin) {
      this.arguments.put("do_action_after_login", doActionAfterLogin);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToUnregistered setSource(@NonNull UnregisteredScreenSource source) {
      this.arguments.put("source", source);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // do_action_after_login is written first and defaults to false when unset, which matches
      // what getDoActionAfterLogin reports.
      if (arguments.containsKey("do_action_after_login")) {
        boolean doActionAfterLogin = (boolean) arguments.get("do_action_after_login");
        __outBundle.putBoolean("do_action_after_login", doActionAfterLogin);
      } else {
        __outBundle.putBoolean("do_action_after_login", false);
      }
      // True for every instance from toUnregistered, because the constructor stores the source
      // even when it is null, and a null then takes the putParcelable branch.
      if (arguments.containsKey("source")) {
        UnregisteredScreenSource source = (UnregisteredScreenSource) arguments.get("source");
        if (Parcelable.class.isAssignableFrom(UnregisteredScreenSource.class) || source == null) {
          __outBundle.putParcelable("source", (Parcelable) Parcelable.class.cast(source));
        } else if (Serializable.class.isAssignableFrom(UnregisteredScreenSource.class)) {
          __outBundle.putSerializable("source", (Serializable) Serializable.class.cast(source));
        } else {
          throw new UnsupportedOperationException(UnregisteredScreenSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getDoActionAfterLogin() {
      // The containsKey guard makes an unset flag read as false instead of casting a missing
      // entry.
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
      ToUnregistered that = (ToUnregistered) object;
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
      // For example, with the flag false, a null source and action id a: 31*(31*(31+0)+0)+a gives
      // 29791+a.
      result = 31 * result + (getDoActionAfterLogin() ? 1 : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToUnregistered(actionId=" + getActionId() + "){"
          + "doActionAfterLogin=" + getDoActionAfterLogin()
          + ", source=" + getSource()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toUnregistered;
    }
  }

  /**
   * Wraps one required string; both the constructor and setValue reject null, so the value key is
   * always present and non-null.
   */
  public static class ToAbout implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToAbout(@NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("value", value);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToAbout setValue(@NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("value", value);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // For instances made through toAbout this guard always passes; the string goes under the
      // value key that SettingsAboutFragmentArgs reads back.
      if (arguments.containsKey("value")) {
        String value = (String) arguments.get("value");
        __outBundle.putString("value", value);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getValue() {
      return (String) arguments.get("value");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToAbout that = (ToAbout) object;
      if (arguments.containsKey("value") != that.arguments.containsKey("value")) {
        return false;
      }
      if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With value hash h and action id a, the result is 31*(31+h)+a, which is 961+31h+a.
      int result = 1;
      result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToAbout(actionId=" + getActionId() + "){"
          + "value=" + getValue()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toAbout;
    }
  }
}
