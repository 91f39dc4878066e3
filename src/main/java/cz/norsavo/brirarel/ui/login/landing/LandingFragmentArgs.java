/*
 * Holds the two navigation arguments of the landing screen: an optional "do_action_after_login"
 * flag that defaults to false, and a required "source" of type UnregisteredScreenSource. The
 * static readers rebuild an instance from a Bundle or a SavedStateHandle. They fill in the default
 * when the flag is absent and throw when source is absent. toBundle and toSavedStateHandle write
 * both keys back, choosing between the Parcelable and Serializable put for source by what its type
 * implements. The Builder starts a map or copies one, then hands it to the private map
 * constructor, which copies it again.
 */
package cz.norsavo.brirarel.ui.login.landing;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brirarel.analytics.option.UnregisteredScreenSource;

import java.io.Serializable;
import java.util.HashMap;

public class LandingFragmentArgs implements NavArgs {
  /**
   * Keys are the argument names exactly as they appear in bundles; the values are a Boolean and an
   * UnregisteredScreenSource.
   */
  private final HashMap arguments = new HashMap();

  private LandingFragmentArgs() {
  }

  private LandingFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LandingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LandingFragmentArgs __result = new LandingFragmentArgs();
    // The app's class loader lets Bundle unmarshal source, whose class belongs to the app, when it
    // is read with get below.
    bundle.setClassLoader(LandingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("do_action_after_login")) {
      boolean doActionAfterLogin;
      doActionAfterLogin = bundle.getBoolean("do_action_after_login");
      __result.arguments.put("do_action_after_login", doActionAfterLogin);
    } else {
      // A missing flag is not an error: it is stored as false, so getDoActionAfterLogin finds a
      // value to unbox.
      __result.arguments.put("do_action_after_login", false);
    }
    if (bundle.containsKey("source")) {
      UnregisteredScreenSource source;
      // The check looks at the declared type, not the value, so it gives the same answer on every
      // call; reading fails with UnsupportedOperationException only when the type is neither
      // Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(UnregisteredScreenSource.class) || Serializable.class.isAssignableFrom(UnregisteredScreenSource.class)) {
        source = (UnregisteredScreenSource) bundle.get("source");
      } else {
        throw new UnsupportedOperationException(UnregisteredScreenSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("source", source);
    } else {
      // Source has no default, so a missing key stops construction here rather than producing an
      // args object without it.
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LandingFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LandingFragmentArgs __result = new LandingFragmentArgs();
    if (savedStateHandle.contains("do_action_after_login")) {
      boolean doActionAfterLogin;
      doActionAfterLogin = savedStateHandle.get("do_action_after_login");
      __result.arguments.put("do_action_after_login", doActionAfterLogin);
    } else {
      __result.arguments.put("do_action_after_login", false);
    }
    if (savedStateHandle.contains("source")) {
      UnregisteredScreenSource source;
      // SavedStateHandle values are taken as stored, without the Parcelable or Serializable check
      // that fromBundle makes.
      source = savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getDoActionAfterLogin() {
    return (boolean) arguments.get("do_action_after_login");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UnregisteredScreenSource getSource() {
    // Casts the untyped map entry back to its type; it returns whatever a reader or the Builder
    // stored under "source".
    return (UnregisteredScreenSource) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("do_action_after_login")) {
      boolean doActionAfterLogin = (boolean) arguments.get("do_action_after_login");
      __result.putBoolean("do_action_after_login", doActionAfterLogin);
    } else {
      // Writes false when the flag was never set, the same default fromBundle applies, so reading
      // this Bundle back gives the same value.
      __result.putBoolean("do_action_after_login", false);
    }
    if (arguments.containsKey("source")) {
      UnregisteredScreenSource source = (UnregisteredScreenSource) arguments.get("source");
      // A null source takes the Parcelable branch, where Parcelable.class.cast(null) does not
      // throw and putParcelable stores null; otherwise the declared type chooses between
      // putParcelable and putSerializable.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("do_action_after_login")) {
      boolean doActionAfterLogin = (boolean) arguments.get("do_action_after_login");
      __result.set("do_action_after_login", doActionAfterLogin);
    } else {
      __result.set("do_action_after_login", false);
    }
    if (arguments.containsKey("source")) {
      UnregisteredScreenSource source = (UnregisteredScreenSource) arguments.get("source");
      if (Parcelable.class.isAssignableFrom(UnregisteredScreenSource.class) || source == null) {
        // Same branch choice as toBundle; SavedStateHandle.set accepts the value either way, and
        // the cast only checks its type.
        __result.set("source", Parcelable.class.cast(source));
      } else if (Serializable.class.isAssignableFrom(UnregisteredScreenSource.class)) {
        __result.set("source", Serializable.class.cast(source));
      } else {
        throw new UnsupportedOperationException(UnregisteredScreenSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LandingFragmentArgs that = (LandingFragmentArgs) object;
    // Each argument is compared first by key presence and then by value; source uses equals, with
    // null handled on both sides.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getDoActionAfterLogin() ? 1 : 0);
    // Example: a true flag and a null source give 31 * (31 * 1 + 1) + 0 = 992; a non-null source
    // adds its own hashCode instead of 0.
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LandingFragmentArgs{"
        + "doActionAfterLogin=" + getDoActionAfterLogin()
        + ", source=" + getSource()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LandingFragmentArgs original) {
      // Copies the original's map, so setters on this Builder do not change the original.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Takes only the required source; the flag stays unset in the map until setDoActionAfterLogin
     * is called.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull UnregisteredScreenSource source) {
      this.arguments.put("source", source);
    }

    @NonNull
    public LandingFragmentArgs build() {
      LandingFragmentArgs result = new LandingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setDoActionAfterLogin(boolean doActionAfterLogin) {
      arguments.put("do_action_after_login", doActionAfterLogin);
      return this;
    }

    @NonNull
    public Builder setSource(@NonNull UnregisteredScreenSource source) {
      arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getDoActionAfterLogin() {
      return (boolean) arguments.get("do_action_after_login");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UnregisteredScreenSource getSource() {
      return (UnregisteredScreenSource) arguments.get("source");
    }
  }
}
