/*
 * Holds the optional boolean argument "isLogin" for a fragment destination, with false as the
 * default. fromBundle stores false when the key is absent. toBundle also writes false when the map
 * lacks the key, so the produced Bundle always contains it and a round trip through the two
 * methods keeps the value. Builder can copy an existing instance or start empty and be filled
 * through setIsLogin.
 */
package cz.norsavo.brirarel.ui.login.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginBaseFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private LoginBaseFragmentArgs() {
  }

  private LoginBaseFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static LoginBaseFragmentArgs fromBundle(Bundle bundle) {
    LoginBaseFragmentArgs __result = new LoginBaseFragmentArgs();
    bundle.setClassLoader(LoginBaseFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isLogin")) {
      boolean isLogin;
      isLogin = bundle.getBoolean("isLogin");
      __result.arguments.put("isLogin", isLogin);
    } else {
      // An absent key becomes an explicit false, so every instance from fromBundle can be read by
      // getIsLogin.
      __result.arguments.put("isLogin", false);
    }
    return __result;
  }

  public boolean getIsLogin() {
    // The map always holds the key when the instance came from fromBundle. An instance built by
    // the empty Builder without setIsLogin holds no value, and this unboxing would throw
    // NullPointerException.
    return (boolean) arguments.get("isLogin");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isLogin")) {
      boolean isLogin = (boolean) arguments.get("isLogin");
      __result.putBoolean("isLogin", isLogin);
    } else {
      // Writes the same false default that fromBundle uses, so the result never lacks the key.
      __result.putBoolean("isLogin", false);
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
    LoginBaseFragmentArgs that = (LoginBaseFragmentArgs) object;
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
    // The hash is 32 for true and 31 for false, from 31 * 1 plus 1 or 0.
    result = 31 * result + (getIsLogin() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "LoginBaseFragmentArgs{"
        + "isLogin=" + getIsLogin()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(LoginBaseFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The builder starts with an empty map, so call setIsLogin before build or getIsLogin when a
     * value is needed.
     */
    public Builder() {
    }

    public LoginBaseFragmentArgs build() {
      LoginBaseFragmentArgs result = new LoginBaseFragmentArgs(arguments);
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
