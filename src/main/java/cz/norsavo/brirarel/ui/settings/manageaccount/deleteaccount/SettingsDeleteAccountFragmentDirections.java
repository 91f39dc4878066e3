/*
 * Builds the navigation actions that leave the account deletion settings screen. The only local
 * action, toConfirmDeleteAccount, wraps a required DeleteReason in a ToConfirmDeleteAccount
 * object. That object keeps the reason in a map, turns it into a Bundle when getArguments is
 * called, and reports R.id.toConfirmDeleteAccount as its action id. A caller creates it through
 * the static factory, may replace the reason with setReason, and then hands it to navigation. The
 * other methods forward unchanged to NavGraphDirections.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.model.DeleteReason;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

import java.io.Serializable;
import java.util.HashMap;

public class SettingsDeleteAccountFragmentDirections {
  private SettingsDeleteAccountFragmentDirections() {
  }

  /**
   * A null reason fails at once with an IllegalArgumentException thrown by the constructor, before
   * any navigation happens.
   */
  public static ToConfirmDeleteAccount toConfirmDeleteAccount(DeleteReason reason) {
    return new ToConfirmDeleteAccount(reason);
  }

  public static NavGraphDirections.ToUsers toUsers(long id, UsersDisplayType type) {
    return NavGraphDirections.toUsers(id, type);
  }

  public static NavGraphDirections.ToEditor toEditor(String editPoemId) {
    return NavGraphDirections.toEditor(editPoemId);
  }

  public static NavGraphDirections.ToDetailPoem toDetailPoem(long poemId) {
    return NavGraphDirections.toDetailPoem(poemId);
  }

  public static NavGraphDirections.ToDetailBook toDetailBook(String bookId) {
    return NavGraphDirections.toDetailBook(bookId);
  }

  public static NavDirections toAgreement() {
    return NavGraphDirections.toAgreement();
  }

  public static NavDirections toOnboarding() {
    return NavGraphDirections.toOnboarding();
  }

  public static NavDirections toOnboardingTerms() {
    return NavGraphDirections.toOnboardingTerms();
  }

  public static NavGraphDirections.ToUnregistered toUnregistered(UnregisteredScreenSource source) {
    return NavGraphDirections.toUnregistered(source);
  }

  public static NavGraphDirections.ToUnsubscribed toUnsubscribed(
      UnsubscribedScreenSource source) {
    return NavGraphDirections.toUnsubscribed(source);
  }

  public static NavGraphDirections.ToHome toHome() {
    return NavGraphDirections.toHome();
  }

  public static NavGraphDirections.ToThreads toThreads(long id, long userId) {
    return NavGraphDirections.toThreads(id, userId);
  }

  public static NavGraphDirections.ToProfile toProfile(long parentId) {
    return NavGraphDirections.toProfile(parentId);
  }

  public static NavDirections toUser() {
    return NavGraphDirections.toUser();
  }

  public static NavGraphDirections.ToBuySubscription toBuySubscription(
      boolean showSubscriptionMigration) {
    return NavGraphDirections.toBuySubscription(showSubscriptionMigration);
  }

  public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
    return NavGraphDirections.toHomeAfterLogin();
  }

  /**
   * Value object: equals, hashCode and toString depend only on the stored reason and the fixed
   * action id.
   */
  public static class ToConfirmDeleteAccount implements NavDirections {
    /**
     * Raw map from argument name to value. The constructor always stores the key reason and
     * setReason only replaces it, so the key stays present for the life of the object.
     */
    private final HashMap arguments = new HashMap();

    private ToConfirmDeleteAccount(DeleteReason reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
    }

    /**
     * Returns this so calls can be chained. A null reason throws before the put, so the previous
     * reason stays in place.
     */
    public ToConfirmDeleteAccount setReason(DeleteReason reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("reason")) {
        DeleteReason reason = (DeleteReason) arguments.get("reason");
        // The branch depends on the DeleteReason class, not on the value. If the class implements
        // Parcelable, putParcelable is used; otherwise, if it implements Serializable,
        // putSerializable is used. A null value would also take the parcelable path.
        if (Parcelable.class.isAssignableFrom(DeleteReason.class)
            || reason == null) {
          __result.putParcelable("reason", (Parcelable) Parcelable.class.cast(reason));
        } else if (Serializable.class.isAssignableFrom(DeleteReason.class)) {
          __result.putSerializable("reason", (Serializable) Serializable.class.cast(reason));
        } else {
          // Reached only when DeleteReason implements neither interface. The failure then appears
          // when the bundle is requested, not when the action is created.
          throw new UnsupportedOperationException(DeleteReason.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id is fixed and does not depend on the reason, so every instance targets the same
      // action.
      return R.id.toConfirmDeleteAccount;
    }

    @SuppressWarnings("unchecked")
    public DeleteReason getReason() {
      // Unchecked cast from the raw map. Only the constructor and setReason write to the map, and
      // both take a DeleteReason, so the stored value has that type.
      return (DeleteReason) arguments.get("reason");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ToConfirmDeleteAccount that = (ToConfirmDeleteAccount) object;
      // Checking key presence first keeps an object without a reason apart from one holding null.
      // In practice both objects always hold the key.
      if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
        return false;
      }
      if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Uses the same fields that equals compares, so equal objects get equal hashes, and a null
      // reason adds 0. Example: with a reason hash of 5 and an action id of 100, the result is
      // 31*(31*1+5)+100 = 31*36+100 = 1216. Larger values wrap around the int range.
      int result = 1;
      result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Produces text of the form ToConfirmDeleteAccount(actionId=<id>){reason=<reason>}, using
      // the reason's own toString.
      return "ToConfirmDeleteAccount(actionId=" + getActionId() + "){"
          + "reason=" + getReason()
          + "}";
    }
  }
}
