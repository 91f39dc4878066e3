/*
 * Builds the navigation actions that leave the own-profile screen. Settings and search are local
 * actions with no arguments, wrapped in ActionOnlyNavDirections. The editor action is also local:
 * the nested ToEditor keeps a poem_id string in a map and turns it into a Bundle when the
 * navigator asks for it. All other methods forward unchanged to NavGraphDirections. Here toEditor
 * returns this file's ToEditor with R.id.toEditor, while ProfileFragmentDirections and
 * SearchFragmentDirections return NavGraphDirections.ToEditor.
 */
package cz.norsavo.brirarel.ui.profile.self;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

import java.util.HashMap;

public class MyProfileFragmentDirections {
  private MyProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections toSettings() {
    // Only the action id is supplied, so the destination receives an empty argument set.
    return new ActionOnlyNavDirections(R.id.toSettings);
  }

  @NonNull
  public static ToEditor toEditor(String poemId) {
    // Callers get the local ToEditor type, which cannot be assigned to
    // NavGraphDirections.ToEditor.
    return new ToEditor(poemId);
  }

  @NonNull
  public static NavDirections toSearch() {
    return new ActionOnlyNavDirections(R.id.toSearch);
  }

  @NonNull
  public static NavGraphDirections.ToUsers toUsers(long id, @NonNull UsersDisplayType displayType) {
    return NavGraphDirections.toUsers(id, displayType);
  }

  @NonNull
  public static NavGraphDirections.ToDetailPoem toDetailPoem(long poemId) {
    return NavGraphDirections.toDetailPoem(poemId);
  }

  @NonNull
  public static NavGraphDirections.ToDetailBook toDetailBook(String bookId) {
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
    // Argument order is threadId, then userId; both are longs, so a swap is not caught at compile
    // time.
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
   * Carries the poem id for the local editor action; its equality depends on both the argument and
   * the action id.
   */
  public static class ToEditor implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Only toEditor can construct this, and it always stores the key, even for a null id.
     */
    private ToEditor(String poemId) {
      this.arguments.put("poem_id", poemId);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToEditor setPoemId(String poemId) {
      // Overwrites the stored id and returns this for chaining; a null id is kept as a present
      // key.
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The constructor always stores the key, so this branch always runs; a null id is written to
      // the bundle as a null string.
      if (arguments.containsKey("poem_id")) {
        String poemId = (String) arguments.get("poem_id");
        __result.putString("poem_id", poemId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed id that equals and hashCode both include, so two ToEditor objects differ only by
      // poem id.
      return R.id.toEditor;
    }

    public String getPoemId() {
      return (String) arguments.get("poem_id");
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
      ToEditor that = (ToEditor) object;
      if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
        return false;
      }
      // Compares the ids in a null-safe way: two nulls count as equal, and a null against a
      // non-null value does not.
      if (getPoemId() != null ? !getPoemId().equals(that.getPoemId()) : that.getPoemId() != null) {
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
      // With a null poem id the first step gives 31 * 1 + 0 = 31, and the next step gives 961 +
      // R.id.toEditor.
      result = 31 * result + (getPoemId() != null ? getPoemId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEditor(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + "}";
    }
  }
}
