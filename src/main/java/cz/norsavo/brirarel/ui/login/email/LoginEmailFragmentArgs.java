/*
 * Carries the single boolean navigation argument "openRegistration" for the email login screen,
 * held in a string-keyed map. Instances come from a Bundle or a SavedStateHandle through the
 * static readers, or from the Builder. toBundle and toSavedStateHandle write the value back under
 * the same key, so a round trip gives an equal object. The argument is required: both readers
 * throw when the key is missing, and every path that creates an instance puts the key into the
 * map.
 */
package cz.norsavo.brirarel.ui.login.email;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginEmailFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its boxed value; the getters unbox on read, which works because
   * every way of creating an instance stores the key.
   */
  private final HashMap arguments = new HashMap();

  private LoginEmailFragmentArgs() {
  }

  /**
   * Copies the entries, so calling setters on a Builder after build() does not change instances it
   * already built.
   */
  private LoginEmailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginEmailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LoginEmailFragmentArgs __result = new LoginEmailFragmentArgs();
    // Sets the class loader before reading, which Bundle needs to unmarshal values whose classes
    // belong to the app.
    bundle.setClassLoader(LoginEmailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("openRegistration")) {
      boolean openRegistration;
      openRegistration = bundle.getBoolean("openRegistration");
      __result.arguments.put("openRegistration", openRegistration);
    } else {
      // The argument has no default, so a Bundle without the key is rejected instead of quietly
      // giving false.
      throw new IllegalArgumentException("Required argument \"openRegistration\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static LoginEmailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LoginEmailFragmentArgs __result = new LoginEmailFragmentArgs();
    if (savedStateHandle.contains("openRegistration")) {
      boolean openRegistration;
      // Unboxes the stored Boolean into the primitive.
      openRegistration = savedStateHandle.get("openRegistration");
      __result.arguments.put("openRegistration", openRegistration);
    } else {
      throw new IllegalArgumentException("Required argument \"openRegistration\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getOpenRegistration() {
    return (boolean) arguments.get("openRegistration");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances of this class, since every creation path stores the key.
    if (arguments.containsKey("openRegistration")) {
      boolean openRegistration = (boolean) arguments.get("openRegistration");
      __result.putBoolean("openRegistration", openRegistration);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("openRegistration")) {
      boolean openRegistration = (boolean) arguments.get("openRegistration");
      __result.set("openRegistration", openRegistration);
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
    LoginEmailFragmentArgs that = (LoginEmailFragmentArgs) object;
    // Key presence is compared before the values; when both sides hold the key, the boolean alone
    // decides equality.
    if (arguments.containsKey("openRegistration") != that.arguments.containsKey("openRegistration")) {
      return false;
    }
    if (getOpenRegistration() != that.getOpenRegistration()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the flag: true gives 31 * 1 + 1 = 32 and false gives 31, so equal
    // objects always hash alike.
    result = 31 * result + (getOpenRegistration() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginEmailFragmentArgs{"
        + "openRegistration=" + getOpenRegistration()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LoginEmailFragmentArgs original) {
      // Copies the original's map, so edits made through this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean openRegistration) {
      this.arguments.put("openRegistration", openRegistration);
    }

    @NonNull
    public LoginEmailFragmentArgs build() {
      LoginEmailFragmentArgs result = new LoginEmailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setOpenRegistration(boolean openRegistration) {
      arguments.put("openRegistration", openRegistration);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getOpenRegistration() {
      return (boolean) arguments.get("openRegistration");
    }
  }
}
