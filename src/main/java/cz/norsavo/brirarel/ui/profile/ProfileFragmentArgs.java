/*
 * Carries one required long argument, profile_id, to the profile screen and keeps it in a private
 * map under that string key. Instances come from a Bundle or a SavedStateHandle, and either source
 * must contain the key or an IllegalArgumentException is thrown. The nested Builder can also
 * create them, either seeded with an id or copied from an existing instance. toBundle and
 * toSavedStateHandle write the value back under the same key, so every read and write path must
 * agree on the key string.
 */
package cz.norsavo.brirarel.ui.profile;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ProfileFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ProfileFragmentArgs() {
  }

  private ProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    // The class loader is set on the incoming bundle before any value is read, so values that need
    // this class's loader can be unmarshalled.
    bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profile_id")) {
      long profileId;
      profileId = bundle.getLong("profile_id");
      __result.arguments.put("profile_id", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profile_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    if (savedStateHandle.contains("profile_id")) {
      long profileId;
      // If the handle maps the key to null, unboxing into the primitive long throws
      // NullPointerException instead of the IllegalArgumentException below.
      profileId = savedStateHandle.get("profile_id");
      __result.arguments.put("profile_id", profileId);
    } else {
      throw new IllegalArgumentException("Required argument \"profile_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getProfileId() {
    // Every construction path stores the key or throws, so this unboxing finds a Long; a map
    // without the key would throw NullPointerException here.
    return (long) arguments.get("profile_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profile_id")) {
      long profileId = (long) arguments.get("profile_id");
      __result.putLong("profile_id", profileId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profile_id")) {
      long profileId = (long) arguments.get("profile_id");
      __result.set("profile_id", profileId);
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
    ProfileFragmentArgs that = (ProfileFragmentArgs) object;
    // Key presence is compared before the values, so an instance that lacks the key never equals
    // one that has it.
    if (arguments.containsKey("profile_id") != that.arguments.containsKey("profile_id")) {
      return false;
    }
    if (getProfileId() != that.getProfileId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR of its high and low halves. For id 5 the result is
    // 31 + 5 = 36; for id 1L<<32 the fold gives 1, so the result is 32.
    result = 31 * result + (int)(getProfileId() ^ (getProfileId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ProfileFragmentArgs{"
        + "profileId=" + getProfileId()
        + "}";
  }

  /**
   * Mutable builder; build hands its map to a constructor that copies the entries, so later setter
   * calls leave already built instances unchanged.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ProfileFragmentArgs original) {
      // Copies the original's entries, so changes made through this builder never reach the
      // original.
      this.arguments.putAll(original.arguments);
    }

    public Builder(long profileId) {
          this.arguments.put("profile_id", profileId);
    }

    @NonNull
    public ProfileFragmentArgs build() {
      ProfileFragmentArgs result = new ProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProfileId(long profileId) {
      this.arguments.put("profile_id", profileId);
      return this;
    }

    public long getProfileId() {
      return (long) arguments.get("profile_id");
    }
  }
}
