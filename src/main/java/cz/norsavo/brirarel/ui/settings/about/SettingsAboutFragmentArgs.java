/*
 * Carries the about settings screen's one required string argument, value, between a Bundle or
 * SavedStateHandle and typed code. fromBundle and fromSavedStateHandle check the entry and copy it
 * into a private map. toBundle and toSavedStateHandle write it back under the same key, and
 * getValue reads it. The Builder keeps its own map, so edits made on it after build, or on a
 * builder copied from existing args, never reach another instance.
 */
package cz.norsavo.brirarel.ui.settings.about;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SettingsAboutFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SettingsAboutFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so a Builder that keeps changing
   * after build leaves the built args untouched.
   */
  @SuppressWarnings("unchecked")
  private SettingsAboutFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SettingsAboutFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SettingsAboutFragmentArgs __result = new SettingsAboutFragmentArgs();
    // Sets this class's loader on the bundle before anything is read, so any value that must be
    // unparcelled resolves against the app's classes.
    bundle.setClassLoader(SettingsAboutFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException; there is no default, so
    // a bundle without value cannot produce args.
    if (bundle.containsKey("value")) {
      String value;
      value = bundle.getString("value");
      if (value == null) {
        throw new IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("value", value);
    } else {
      throw new IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static SettingsAboutFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SettingsAboutFragmentArgs __result = new SettingsAboutFragmentArgs();
    // Applies the same two checks as fromBundle, reading from the saved-state handle instead.
    if (savedStateHandle.contains("value")) {
      String value;
      value = savedStateHandle.get("value");
      if (value == null) {
        throw new IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("value", value);
    } else {
      throw new IllegalArgumentException("Required argument \"value\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getValue() {
    return (String) arguments.get("value");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The shown factories and Builder always store the key, so this writes value whenever the args
    // came from them.
    if (arguments.containsKey("value")) {
      String value = (String) arguments.get("value");
      __result.putString("value", value);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("value")) {
      String value = (String) arguments.get("value");
      __result.set("value", value);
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
    SettingsAboutFragmentArgs that = (SettingsAboutFragmentArgs) object;
    // Only the value is compared; unlike the directions classes, these args carry no action id.
    if (arguments.containsKey("value") != that.arguments.containsKey("value")) {
      return false;
    }
    if (getValue() != null ? !getValue().equals(that.getValue()) : that.getValue() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getValue() != null ? getValue().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SettingsAboutFragmentArgs{"
        + "value=" + getValue()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so later setValue calls on this builder do not change the
     * original args.
     */
    public Builder(SettingsAboutFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("value", value);
    }

    @NonNull
    public SettingsAboutFragmentArgs build() {
      SettingsAboutFragmentArgs result = new SettingsAboutFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setValue(@NonNull String value) {
      if (value == null) {
        throw new IllegalArgumentException("Argument \"value\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("value", value);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getValue() {
      return (String) arguments.get("value");
    }
  }
}
