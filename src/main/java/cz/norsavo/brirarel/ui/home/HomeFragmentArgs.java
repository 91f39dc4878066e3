/*
 * Carries three boolean navigation arguments for the home screen, kept in one untyped HashMap
 * under the keys isAccountDeleted, openPublisher and isAfterRegistrationLogin. fromBundle and
 * fromSavedStateHandle read each key and store false when it is absent, so the instances they
 * return always hold all three keys. toBundle and toSavedStateHandle write the keys back the same
 * way. The Builder is a second way in: it starts empty or from a copy of existing arguments, takes
 * setters, and build() copies its map into a new instance. Getters, equals, hashCode and toString
 * unbox map values, so they need every key present.
 */
package cz.norsavo.brirarel.ui.home;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class HomeFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to Boolean; the same key strings are spelled out in every method,
   * so a renamed key must change in all of them.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two factory methods, which fill every key before returning.
   */
  private HomeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HomeFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setter calls on that builder do not change this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isAccountDeleted")) {
      boolean isAccountDeleted;
      isAccountDeleted = bundle.getBoolean("isAccountDeleted");
      __result.arguments.put("isAccountDeleted", isAccountDeleted);
    } else {
      // A missing key defaults to false, so an empty Bundle yields an instance whose three getters
      // all return false.
      __result.arguments.put("isAccountDeleted", false);
    }
    if (bundle.containsKey("openPublisher")) {
      boolean openPublisher;
      openPublisher = bundle.getBoolean("openPublisher");
      __result.arguments.put("openPublisher", openPublisher);
    } else {
      __result.arguments.put("openPublisher", false);
    }
    if (bundle.containsKey("isAfterRegistrationLogin")) {
      boolean isAfterRegistrationLogin;
      isAfterRegistrationLogin = bundle.getBoolean("isAfterRegistrationLogin");
      __result.arguments.put("isAfterRegistrationLogin", isAfterRegistrationLogin);
    } else {
      __result.arguments.put("isAfterRegistrationLogin", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HomeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    HomeFragmentArgs __result = new HomeFragmentArgs();
    if (savedStateHandle.contains("isAccountDeleted")) {
      boolean isAccountDeleted;
      // The stored value is unboxed into a primitive, so it must be a non-null Boolean or this
      // throws NullPointerException.
      isAccountDeleted = savedStateHandle.get("isAccountDeleted");
      __result.arguments.put("isAccountDeleted", isAccountDeleted);
    } else {
      __result.arguments.put("isAccountDeleted", false);
    }
    if (savedStateHandle.contains("openPublisher")) {
      boolean openPublisher;
      openPublisher = savedStateHandle.get("openPublisher");
      __result.arguments.put("openPublisher", openPublisher);
    } else {
      __result.arguments.put("openPublisher", false);
    }
    if (savedStateHandle.contains("isAfterRegistrationLogin")) {
      boolean isAfterRegistrationLogin;
      isAfterRegistrationLogin = savedStateHandle.get("isAfterRegistrationLogin");
      __result.arguments.put("isAfterRegistrationLogin", isAfterRegistrationLogin);
    } else {
      __result.arguments.put("isAfterRegistrationLogin", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAccountDeleted() {
    // Casting the map value to boolean unboxes it, so a key left unset through the empty Builder
    // gives null here and a NullPointerException.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The false branch is reached only for instances built without this key; either way the Bundle
    // always gets all three keys.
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
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Each call returns a fresh handle, so changes made to it do not feed back into these
    // arguments.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isAccountDeleted")) {
      boolean isAccountDeleted = (boolean) arguments.get("isAccountDeleted");
      __result.set("isAccountDeleted", isAccountDeleted);
    } else {
      __result.set("isAccountDeleted", false);
    }
    if (arguments.containsKey("openPublisher")) {
      boolean openPublisher = (boolean) arguments.get("openPublisher");
      __result.set("openPublisher", openPublisher);
    } else {
      __result.set("openPublisher", false);
    }
    if (arguments.containsKey("isAfterRegistrationLogin")) {
      boolean isAfterRegistrationLogin = (boolean) arguments.get("isAfterRegistrationLogin");
      __result.set("isAfterRegistrationLogin", isAfterRegistrationLogin);
    } else {
      __result.set("isAfterRegistrationLogin", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HomeFragmentArgs that = (HomeFragmentArgs) object;
    // Key presence is checked before values, so an instance with a key set and one without it
    // compare unequal even when the absent key's default would match.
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
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the three flags in order with multiplier 31: all false gives 29791, and all true
    // gives 30784 (1 → 32 → 993 → 30784).
    int result = 1;
    result = 31 * result + (getIsAccountDeleted() ? 1 : 0);
    result = 31 * result + (getOpenPublisher() ? 1 : 0);
    result = 31 * result + (getIsAfterRegistrationLogin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HomeFragmentArgs{"
        + "isAccountDeleted=" + getIsAccountDeleted()
        + ", openPublisher=" + getOpenPublisher()
        + ", isAfterRegistrationLogin=" + getIsAfterRegistrationLogin()
        + "}";
  }

  /**
   * Mutable companion for making or adjusting arguments; its no-argument constructor starts with
   * no keys, so set all three before build() if the result's getters will be used.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(HomeFragmentArgs original) {
      // Copies the entries, so the builder can change values without touching original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public HomeFragmentArgs build() {
      HomeFragmentArgs result = new HomeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsAccountDeleted(boolean isAccountDeleted) {
      // Overwrites any earlier value for this key; returning the builder lets setters be chained.
      this.arguments.put("isAccountDeleted", isAccountDeleted);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOpenPublisher(boolean openPublisher) {
      this.arguments.put("openPublisher", openPublisher);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsAfterRegistrationLogin(boolean isAfterRegistrationLogin) {
      this.arguments.put("isAfterRegistrationLogin", isAfterRegistrationLogin);
      return this;
    }

    /**
     * Like the outer getter, this throws NullPointerException if the key was never set or copied
     * in.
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
  }
}
