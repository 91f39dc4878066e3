/*
 * Moves one required boolean argument, "isLogin", between a Bundle and a typed object for a
 * navigation destination. fromBundle reads the key and throws IllegalArgumentException when it is
 * absent. toBundle writes it back under the same key. Builder starts either from an existing
 * instance's map or from an explicit boolean, and build copies that map into a new instance.
 */
package cz.norsavo.brirarel.ui.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginActivityArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding the value as a boxed Boolean that the getters unbox
   * with a cast.
   */
  private final HashMap arguments = new HashMap();

  private LoginActivityArgs() {
  }

  private LoginActivityArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LoginActivityArgs fromBundle(Bundle bundle) {
    LoginActivityArgs __result = new LoginActivityArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(LoginActivityArgs.class.getClassLoader());
    if (bundle.containsKey("isLogin")) {
      boolean isLogin;
      isLogin = bundle.getBoolean("isLogin");
      __result.arguments.put("isLogin", isLogin);
    } else {
      throw new IllegalArgumentException("Required argument \"isLogin\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsLogin() {
    // The unboxing cast needs the key to be present. fromBundle and both Builder constructors
    // always put it, so instances made through them have a value.
    return (boolean) arguments.get("isLogin");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isLogin")) {
      boolean isLogin = (boolean) arguments.get("isLogin");
      __result.putBoolean("isLogin", isLogin);
    }
    return __result;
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
    LoginActivityArgs that = (LoginActivityArgs) object;
    // Key presence is compared before the values, so a value on only one side gives false without
    // reaching getIsLogin.
    if (arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
      return false;
    }
    if (getIsLogin() != that.getIsLogin()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so true hashes to 31 * 1 + 1 = 32 and false to 31.
    result = 31 * result + (getIsLogin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginActivityArgs{"
        + "isLogin=" + getIsLogin()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LoginActivityArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
    }

    public LoginActivityArgs build() {
      // The private constructor copies the builder's map, so later setIsLogin calls on the builder
      // leave already built instances unchanged.
      LoginActivityArgs result = new LoginActivityArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsLogin(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLogin() {
      return (boolean) arguments.get("isLogin");
    }
  }
}
