/*
 * Carries the confirm-delete screen's single required argument, a DeleteReason stored under the
 * key "reason" in a raw HashMap. fromBundle and fromSavedStateHandle read that key and throw
 * IllegalArgumentException when it is absent or null. toBundle and toSavedStateHandle write it
 * back as a Parcelable or a Serializable, depending on which interface DeleteReason implements.
 * Builder either starts from a reason or copies an existing instance, lets callers replace the
 * reason, and build copies its map into a new instance. equals, hashCode and toString all read the
 * value through getReason.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import cz.norsavo.brirarel.model.DeleteReason;

import java.io.Serializable;
import java.util.HashMap;

public class ConfirmDeleteAccountFragmentArgs implements NavArgs {
  /**
   * Starts empty; only the static factories and the Builder put entries into it, and each of those
   * paths stores a non-null reason.
   */
  private final HashMap arguments = new HashMap();

  private ConfirmDeleteAccountFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ConfirmDeleteAccountFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setReason calls on the same Builder do not change an
    // instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmDeleteAccountFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ConfirmDeleteAccountFragmentArgs __result = new ConfirmDeleteAccountFragmentArgs();
    // Gives the Bundle this app's class loader so it can unmarshal the app's own DeleteReason type
    // when the value is read.
    bundle.setClassLoader(ConfirmDeleteAccountFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("reason")) {
      // Runs before the value is read and throws UnsupportedOperationException if DeleteReason is
      // neither Parcelable nor Serializable; Java enums are always Serializable.
      if (!Parcelable.class.isAssignableFrom(DeleteReason.class) &&
          !Serializable.class.isAssignableFrom(DeleteReason.class)) {
        throw new UnsupportedOperationException(DeleteReason.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      DeleteReason reason;
      reason = (DeleteReason) bundle.get("reason");
      // A key that is present but holds null is rejected here instead of being stored.
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reason", reason);
    } else {
      // The argument has no default, so a Bundle without "reason" cannot produce an instance.
      throw new IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ConfirmDeleteAccountFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ConfirmDeleteAccountFragmentArgs __result = new ConfirmDeleteAccountFragmentArgs();
    // Same contract as fromBundle, but with no class-loader step and no type check before the
    // cast.
    if (savedStateHandle.contains("reason")) {
      DeleteReason reason;
      reason = (DeleteReason) savedStateHandle.get("reason");
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("reason", reason);
    } else {
      throw new IllegalArgumentException("Required argument \"reason\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public DeleteReason getReason() {
    return (DeleteReason) arguments.get("reason");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // If "reason" is absent, an empty Bundle is returned.
    if (arguments.containsKey("reason")) {
      DeleteReason reason = (DeleteReason) arguments.get("reason");
      // A null reason also takes the Parcelable branch. If DeleteReason is an enum and is not
      // Parcelable, a non-null value skips this branch and goes to putSerializable.
      if (Parcelable.class.isAssignableFrom(DeleteReason.class) || reason == null) {
        __result.putParcelable("reason", (Parcelable) Parcelable.class.cast(reason));
      } else if (Serializable.class.isAssignableFrom(DeleteReason.class)) {
        __result.putSerializable("reason", (Serializable) Serializable.class.cast(reason));
      } else {
        throw new UnsupportedOperationException(DeleteReason.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("reason")) {
      DeleteReason reason = (DeleteReason) arguments.get("reason");
      if (Parcelable.class.isAssignableFrom(DeleteReason.class) || reason == null) {
        __result.set("reason", (Parcelable) Parcelable.class.cast(reason));
      } else if (Serializable.class.isAssignableFrom(DeleteReason.class)) {
        __result.set("reason", (Serializable) Serializable.class.cast(reason));
      } else {
        throw new UnsupportedOperationException(DeleteReason.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    ConfirmDeleteAccountFragmentArgs that = (ConfirmDeleteAccountFragmentArgs) object;
    // Presence is compared first, so an instance holding "reason" never equals one without it.
    if (arguments.containsKey("reason") != that.arguments.containsKey("reason")) {
      return false;
    }
    if (getReason() != null ? !getReason().equals(that.getReason()) : that.getReason() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1, so a reason whose hashCode is 7 gives 31 * 1 + 7 = 38, and a null reason
    // gives 31.
    result = 31 * result + (getReason() != null ? getReason().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ConfirmDeleteAccountFragmentArgs{"
        + "reason=" + getReason()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ConfirmDeleteAccountFragmentArgs original) {
      // Copies the original's entries, so changing the builder leaves the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull DeleteReason reason) {
      // @NonNull is not enforced at run time, so null is checked here explicitly.
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
    }

    @NonNull
    public ConfirmDeleteAccountFragmentArgs build() {
      // The constructor copies this map, so the builder can be changed and built again without
      // affecting earlier results.
      ConfirmDeleteAccountFragmentArgs result = new ConfirmDeleteAccountFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setReason(@NonNull DeleteReason reason) {
      if (reason == null) {
        throw new IllegalArgumentException("Argument \"reason\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("reason", reason);
      return this;
    }

    @NonNull
    public DeleteReason getReason() {
      return (DeleteReason) arguments.get("reason");
    }
  }
}
