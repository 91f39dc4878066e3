/*
 * Keeps both arguments in one untyped map keyed by their names and converts between that map and a
 * Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle throw IllegalArgumentException
 * when a key is missing or displayType is null. Builder's constructors likewise put both keys or
 * copy them, so every instance holds an id and a non-null displayType. toBundle and
 * toSavedStateHandle write the values back under the same key names the readers use.
 */
package cz.norsavo.brirarel.ui.users;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The users list's two required arguments: "id" (the poem, comment or user the list belongs to)
 * and "displayType" (which list to show).
 */
public class UsersFragmentArgs implements NavArgs {
  /**
   * The map is a raw HashMap. Values are stored boxed, and each getter casts its value back to its
   * type.
   */
  private final HashMap arguments = new HashMap();

  private UsersFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UsersFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later changes on a Builder do not reach an instance it has
    // already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UsersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UsersFragmentArgs __result = new UsersFragmentArgs();
    // Setting this class's loader before reading lets the Bundle unparcel UsersDisplayType, which
    // is an app class.
    bundle.setClassLoader(UsersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      long id;
      // getLong is read only after the containsKey check, so a missing id throws instead of
      // quietly becoming 0.
      id = bundle.getLong("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("displayType")) {
      // This check looks at the class, not the value. It passes when UsersDisplayType implements
      // Parcelable or Serializable, and every enum is Serializable.
      if (!Parcelable.class.isAssignableFrom(UsersDisplayType.class) &&
          !Serializable.class.isAssignableFrom(UsersDisplayType.class)) {
        throw new UnsupportedOperationException(UsersDisplayType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UsersDisplayType displayType;
      // The value is read with bundle.get and then cast, so a value of some other type under this
      // key throws ClassCastException.
      displayType = (UsersDisplayType) bundle.get("displayType");
      if (displayType == null) {
        throw new IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("displayType", displayType);
    } else {
      throw new IllegalArgumentException("Required argument \"displayType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UsersFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UsersFragmentArgs __result = new UsersFragmentArgs();
    if (savedStateHandle.contains("id")) {
      long id;
      // get returns a boxed value. Unboxing it into a long throws NullPointerException if the key
      // holds null.
      id = savedStateHandle.get("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("displayType")) {
      UsersDisplayType displayType;
      displayType = savedStateHandle.get("displayType");
      if (displayType == null) {
        throw new IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("displayType", displayType);
    } else {
      throw new IllegalArgumentException("Required argument \"displayType\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getId() {
    // The cast cannot meet a null here, because every instance holds an id.
    return (long) arguments.get("id");
  }

  @NonNull
  public UsersDisplayType getDisplayType() {
    return (UsersDisplayType) arguments.get("displayType");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("id")) {
      long id = (long) arguments.get("id");
      __result.putLong("id", id);
    }
    if (arguments.containsKey("displayType")) {
      UsersDisplayType displayType = (UsersDisplayType) arguments.get("displayType");
      // Parcelable is tried first. An enum that does not implement Parcelable falls through to
      // putSerializable, because every enum is Serializable.
      if (Parcelable.class.isAssignableFrom(UsersDisplayType.class) || displayType == null) {
        __result.putParcelable("displayType", (Parcelable) Parcelable.class.cast(displayType));
      } else if (Serializable.class.isAssignableFrom(UsersDisplayType.class)) {
        __result.putSerializable("displayType", (Serializable) Serializable.class.cast(displayType));
      } else {
        throw new UnsupportedOperationException(UsersDisplayType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("id")) {
      long id = (long) arguments.get("id");
      __result.set("id", id);
    }
    if (arguments.containsKey("displayType")) {
      UsersDisplayType displayType = (UsersDisplayType) arguments.get("displayType");
      // The branch is chosen the same way as in toBundle, so both forms store displayType alike.
      if (Parcelable.class.isAssignableFrom(UsersDisplayType.class) || displayType == null) {
        __result.set("displayType", (Parcelable) Parcelable.class.cast(displayType));
      } else if (Serializable.class.isAssignableFrom(UsersDisplayType.class)) {
        __result.set("displayType", (Serializable) Serializable.class.cast(displayType));
      } else {
        throw new UnsupportedOperationException(UsersDisplayType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    UsersFragmentArgs that = (UsersFragmentArgs) object;
    // For each key, presence is compared first and then the value: id with a primitive comparison,
    // displayType through equals.
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != that.getId()) {
      return false;
    }
    if (arguments.containsKey("displayType") != that.arguments.containsKey("displayType")) {
      return false;
    }
    if (getDisplayType() != null ? !getDisplayType().equals(that.getDisplayType()) : that.getDisplayType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves, as Long.hashCode does.
    // Example: id 1 gives 31 * 1 + (1 ^ 0) = 32, and the next line then computes 31 * 32 plus the
    // displayType hash.
    result = 31 * result + (int)(getId() ^ (getId() >>> 32));
    result = 31 * result + (getDisplayType() != null ? getDisplayType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UsersFragmentArgs{"
        + "id=" + getId()
        + ", displayType=" + getDisplayType()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UsersFragmentArgs original) {
      // Copies the original's map, so setters on this Builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long id, @NonNull UsersDisplayType displayType) {
      // id is stored before displayType is checked, but a null displayType throws, so no Builder
      // is returned in that case.
      this.arguments.put("id", id);
      if (displayType == null) {
        throw new IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("displayType", displayType);
    }

    @NonNull
    public UsersFragmentArgs build() {
      // build can be called more than once. Each call copies the current map into a new,
      // independent instance.
      UsersFragmentArgs result = new UsersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public Builder setDisplayType(@NonNull UsersDisplayType displayType) {
      if (displayType == null) {
        throw new IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("displayType", displayType);
      return this;
    }

    public long getId() {
      // Both constructors put an id, so this cast never meets a missing key.
      return (long) arguments.get("id");
    }

    @NonNull
    public UsersDisplayType getDisplayType() {
      return (UsersDisplayType) arguments.get("displayType");
    }
  }
}
