/*
 * Holds the unsubscribed screen's two navigation arguments: a required source value and an
 * optional is_migration flag. Both live in one untyped map, keyed by the same strings used in
 * Bundle and SavedStateHandle. Instances come from fromBundle, fromSavedStateHandle or the
 * Builder, and leave through toBundle or toSavedStateHandle, so a round trip keeps both keys.
 * Reading applies fixed rules: a missing source throws IllegalArgumentException and a missing
 * is_migration becomes false. equals, hashCode and toString read through the typed getters, not
 * the map.
 */
package cz.norsavo.brirarel.ui.unsubscribed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brirarel.analytics.option.UnsubscribedScreenSource;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Implements NavArgs so the Navigation library can treat it as a screen's argument holder; the
 * constructors are private, so only the static factories and the nested Builder create instances.
 */
public class UnsubscribedFragmentArgs implements NavArgs {
  /**
   * Keys are "source" and "is_migration"; values are stored boxed, so each getter casts, and for
   * the flag unboxes, on every read.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance that the static factory methods fill in place.
   */
  private UnsubscribedFragmentArgs() {
  }

  /**
   * Copies the given map, so later changes to a Builder's map do not reach an instance it already
   * built.
   */
  private UnsubscribedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static UnsubscribedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UnsubscribedFragmentArgs __result = new UnsubscribedFragmentArgs();
    // Sets the class loader before reading, so a Parcelable or Serializable source can be
    // unmarshalled with this app's classes instead of the default loader.
    bundle.setClassLoader(UnsubscribedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("source")) {
      // The test runs on the declared class, not on the stored value, so it has the same outcome
      // for every bundle; a class that is neither Parcelable nor Serializable makes the read fail
      // with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(UnsubscribedScreenSource.class) || Serializable.class.isAssignableFrom(UnsubscribedScreenSource.class)) {
        // bundle.get returns whatever object is under the key; a null value passes the cast and is
        // stored as null.
        UnsubscribedScreenSource source = (UnsubscribedScreenSource) bundle.get("source");
        __result.arguments.put("source", source);
      } else {
        throw new UnsupportedOperationException(UnsubscribedScreenSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    // Example: a bundle holding only "source" yields getIsMigration() == false, the same as one
    // holding is_migration=false.
    if (bundle.containsKey("is_migration")) {
      boolean isMigration = bundle.getBoolean("is_migration");
      __result.arguments.put("is_migration", isMigration);
    } else {
      __result.arguments.put("is_migration", false);
    }
    return __result;
  }

  /**
   * Follows the same rules as fromBundle, but reads from a SavedStateHandle, so no class loader is
   * set and source gets no Parcelable/Serializable check.
   */
  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.LOLLIPOP
  )
  public static UnsubscribedFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UnsubscribedFragmentArgs __result = new UnsubscribedFragmentArgs();
    if (savedStateHandle.contains("source")) {
      UnsubscribedScreenSource source = savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_migration")) {
      // SavedStateHandle.get is generic, so the stored Boolean is unboxed here on assignment.
      boolean isMigration = savedStateHandle.get("is_migration");
      __result.arguments.put("is_migration", isMigration);
    } else {
      __result.arguments.put("is_migration", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UnsubscribedScreenSource getSource() {
    // Returns null when the key is present with a null value.
    return (UnsubscribedScreenSource) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMigration() {
    return (boolean) arguments.get("is_migration");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Builds a fresh Bundle on each call; is_migration is always written, defaulting to false,
    // while source is written only if the map has the key.
    Bundle __result = new Bundle();
    if (arguments.containsKey("source")) {
      UnsubscribedScreenSource source = (UnsubscribedScreenSource) arguments.get("source");
      // A null source takes this branch because Parcelable.class.cast(null) returns null without a
      // type check, so putParcelable stores null under "source" and a later fromBundle still finds
      // the key.
      if (Parcelable.class.isAssignableFrom(UnsubscribedScreenSource.class) || source == null) {
        __result.putParcelable("source", Parcelable.class.cast(source));
      } else if (Serializable.class.isAssignableFrom(UnsubscribedScreenSource.class)) {
        __result.putSerializable("source", Serializable.class.cast(source));
      } else {
        throw new UnsupportedOperationException(UnsubscribedScreenSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("is_migration")) {
      boolean isMigration = (boolean) arguments.get("is_migration");
      __result.putBoolean("is_migration", isMigration);
    } else {
      __result.putBoolean("is_migration", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @RequiresApi(
      api = Build.VERSION_CODES.LOLLIPOP
  )
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle with set calls, so the handle ends up with the same keys and the same false
    // default.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("source")) {
      UnsubscribedScreenSource source = (UnsubscribedScreenSource) arguments.get("source");
      if (Parcelable.class.isAssignableFrom(UnsubscribedScreenSource.class) || source == null) {
        __result.set("source", Parcelable.class.cast(source));
      } else if (Serializable.class.isAssignableFrom(UnsubscribedScreenSource.class)) {
        __result.set("source", Serializable.class.cast(source));
      } else {
        throw new UnsupportedOperationException(UnsubscribedScreenSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("is_migration")) {
      boolean isMigration = (boolean) arguments.get("is_migration");
      __result.set("is_migration", isMigration);
    } else {
      __result.set("is_migration", false);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    UnsubscribedFragmentArgs that = (UnsubscribedFragmentArgs) object;
    // Key presence is compared before values, so an instance missing a key never equals one that
    // has it, whatever the value.
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    // Null-aware comparison: two null sources count as equal, a null and a non-null do not.
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    if (arguments.containsKey("is_migration") != that.arguments.containsKey("is_migration")) {
      return false;
    }
    if (getIsMigration() != that.getIsMigration()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: source null and isMigration true give 31 * (31 * 1 + 0) + 1 = 962.
    int result = 1;
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getIsMigration() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UnsubscribedFragmentArgs{"
        + "source=" + getSource()
        + ", isMigration=" + getIsMigration()
        + "}";
  }

  /**
   * Collects arguments in its own map and hands them to the private constructor on build().
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Puts only source; is_migration stays absent until setIsMigration is called, and toBundle
     * then writes false for it.
     */
    public Builder(@NonNull UnsubscribedScreenSource source) {
      this.arguments.put("source", source);
    }

    /**
     * Copies the original's map, so setters here never alter the original instance.
     */
    public Builder(@NonNull UnsubscribedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public UnsubscribedFragmentArgs build() {
      // The constructor copies this map, so the builder can be changed or reused after build
      // without affecting the result.
      UnsubscribedFragmentArgs result = new UnsubscribedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public UnsubscribedFragmentArgs.Builder setSource(@NonNull UnsubscribedScreenSource source) {
      // Overwrites any earlier value and returns this so calls can be chained.
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public UnsubscribedFragmentArgs.Builder setIsMigration(boolean isMigration) {
      this.arguments.put("is_migration", isMigration);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UnsubscribedScreenSource getSource() {
      return (UnsubscribedScreenSource) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMigration() {
      return (boolean) arguments.get("is_migration");
    }
  }
}
