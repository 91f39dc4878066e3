/*
 * Gathers as static factories the navigation actions reachable from the book detail screen. Only
 * the action to a preview URL is defined in this file, as ToDetailBookPreview. It keeps a non-null
 * "preview_url" in a map and hands it to navigation as a Bundle together with
 * R.id.toDetailBookPreview. Every other factory passes its arguments unchanged to the matching
 * NavGraphDirections method and returns that result, so the rules for those arguments are kept
 * there.
 */
package cz.norsavo.brirarel.ui.bookdetail;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

import java.util.HashMap;

public class BookDetailFragmentDirections {
  /**
   * The private constructor means the class is used only through its static methods.
   */
  private BookDetailFragmentDirections() {
  }

  /**
   * Find direction to previewUrl
   */
  @NonNull
  public static ToDetailBookPreview toDetailBookPreview(@NonNull String previewUrl) {
    // The URL's null check happens in the ToDetailBookPreview constructor, so a null argument
    // throws here.
    return new ToDetailBookPreview(previewUrl);
  }

  /**
   * From here to toHomeAfterLogin, each factory returns whatever the matching NavGraphDirections
   * method builds from the same arguments.
   */
  public static NavGraphDirections.ToUsers toUsers(long poemId, @NonNull UsersDisplayType type) {
    return NavGraphDirections.toUsers(poemId, type);
  }

  public static NavGraphDirections.ToEditor toEditor(
      @NonNull String material) {
    return NavGraphDirections.toEditor(material);
  }

  public static NavGraphDirections.ToDetailPoem toDetailPoem(long poemId) {
    return NavGraphDirections.toDetailPoem(poemId);
  }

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

  public static NavGraphDirections.ToUnregistered toUnregistered(
      @NonNull UnregisteredScreenSource source) {
    return NavGraphDirections.toUnregistered(source);
  }

  public static NavGraphDirections.ToUnsubscribed toUnsubscribed(
      @NonNull UnsubscribedScreenSource source) {
    return NavGraphDirections.toUnsubscribed(source);
  }

  public static NavGraphDirections.ToHome toHome() {
    return NavGraphDirections.toHome();
  }

  public static NavGraphDirections.ToThreads toThreads(long poemId, long receiverId) {
    return NavGraphDirections.toThreads(poemId, receiverId);
  }

  public static NavGraphDirections.ToProfile toProfile(long userId) {
    return NavGraphDirections.toProfile(userId);
  }

  @NonNull
  public static NavDirections toUser() {
    return NavGraphDirections.toUser();
  }

  public static NavGraphDirections.ToBuySubscription toBuySubscription(
      boolean signUpMigration) {
    return NavGraphDirections.toBuySubscription(signUpMigration);
  }

  @NonNull
  public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
    return NavGraphDirections.toHomeAfterLogin();
  }

  public static class ToDetailBookPreview implements NavDirections {
    /**
     * Map holding "preview_url". Both the constructor and the setter reject null, so getPreviewUrl
     * never returns null.
     */
    private final HashMap arguments = new HashMap();

    private ToDetailBookPreview(@NonNull String previewUrl) {
      // @NonNull is not enforced by the language at runtime, so null is checked here and turned
      // into IllegalArgumentException.
      if (previewUrl == null) {
        throw new IllegalArgumentException("Argument \"preview_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("preview_url", previewUrl);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ToDetailBookPreview setPreviewUrl(@NonNull String previewUrl) {
      // Applies the same null rule as the constructor, so an instance can never hold a null URL.
      if (previewUrl == null) {
        throw new IllegalArgumentException("Argument \"preview_url\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("preview_url", previewUrl);
      // Returns this so the URL can be changed in a chained call before the directions are used.
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key is always set after construction, so the bundle always carries the URL. The check
      // only mirrors the map lookup.
      if (arguments.containsKey("preview_url")) {
        String previewUrl = (String) arguments.get("preview_url");
        __result.putString("preview_url", previewUrl);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // NavDirections pairs this action id with the Bundle from getArguments when navigating.
      return R.id.toDetailBookPreview;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getPreviewUrl() {
      return (String) arguments.get("preview_url");
    }

    @Override
    @SuppressWarnings({"unchecked","deprecation"})
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
      return false;
      }
      ToDetailBookPreview that = (ToDetailBookPreview) object;
      if (arguments.containsKey("preview_url") != that.arguments.containsKey("preview_url")) {
        return false;
      }
      if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) {
        return false;
      }
      // The action id also takes part in equality, although every instance of this class returns
      // the same id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
      // Mixes in the action id, just as equals compares it, so equal directions hash alike.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDetailBookPreview(actionId=" + getActionId() + "){"
          + "previewUrl=" + getPreviewUrl()
          + "}";
    }
  }
}
