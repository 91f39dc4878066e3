/*
 * Static factories that describe navigation actions leaving the login base screen. mainActivity
 * and loginAgreementFragment return only an action ID and pass no arguments. loginEmailFragment
 * returns an object that carries isLogin, exposes it as a Bundle through getArguments and reports
 * R.id.loginEmailFragment as its action ID.
 */
package cz.norsavo.brirarel.ui.login.base;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import cz.norsavo.brirarel.R;

import java.util.HashMap;

public class LoginBaseFragmentDirections {
  private LoginBaseFragmentDirections() {
  }

  @NonNull
  public static NavDirections mainActivity() {
    // ActionOnlyNavDirections carries the action ID and an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.mainActivity);
  }

  @NonNull
  public static NavDirections loginAgreementFragment() {
    return new ActionOnlyNavDirections(R.id.loginAgreementFragment);
  }

  @NonNull
  public static LoginEmailFragment loginEmailFragment(boolean isLogin) {
    return new LoginEmailFragment(isLogin);
  }

  public static class LoginEmailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The constructor is private, so the static factory is the only way to create this object. It
     * always stores isLogin, so getIsLogin and getArguments always find the key.
     */
    private LoginEmailFragment(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LoginEmailFragment setIsLogin(boolean isLogin) {
      // Overwrites the stored value and returns this so calls can be chained.
      this.arguments.put("isLogin", isLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isLogin")) {
        boolean isLogin = (boolean) arguments.get("isLogin");
        __result.putBoolean("isLogin", isLogin);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.loginEmailFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLogin() {
      return (boolean) arguments.get("isLogin");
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
      LoginEmailFragment that = (LoginEmailFragment) object;
      if (arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
        return false;
      }
      if (getIsLogin() != that.getIsLogin()) {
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
      result = 31 * result + (getIsLogin() ? 1 : 0);
      // Mixes the action ID into the hash: with true the hash is 31 * 32 + actionId = 992 +
      // actionId, and int overflow simply wraps.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "LoginEmailFragment(actionId=" + getActionId() + "){"
          + "isLogin=" + getIsLogin()
          + "}";
    }
  }
}
