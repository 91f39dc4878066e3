/*
 * Converts the unregistered screen's single required "source" argument between a Bundle or
 * SavedStateHandle and a typed object. The value is kept in a HashMap under the key "source".
 * fromBundle and fromSavedStateHandle read it in and throw if it is missing or null. toBundle and
 * toSavedStateHandle write it back, choosing the Parcelable or Serializable form from the type of
 * UnregisteredScreenSource. The Builder fills its own map, and build copies that map into a new
 * instance. equals, hashCode and toString look only at the source.
 */
package cz.norsavo.brirarel.ui.unregistered;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.brirarel.analytics.option.UnregisteredScreenSource;

import java.io.Serializable;
import java.util.HashMap;

public class UnregisteredFragmentArgs implements NavArgs {
  /**
   * This raw map is keyed by argument name, so every read has to cast the value back to
   * UnregisteredScreenSource.
   */
  private final HashMap arguments = new HashMap();

  private UnregisteredFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private UnregisteredFragmentArgs(HashMap argumentsMap) {
    // The entries are copied rather than the caller's map being kept, so further changes to a
    // Builder after build leave this instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnregisteredFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UnregisteredFragmentArgs __result = new UnregisteredFragmentArgs();
    // The class loader is set before any read so the bundle can unmarshal the
    // UnregisteredScreenSource value.
    bundle.setClassLoader(UnregisteredFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("source")) {
      UnregisteredScreenSource source;
      // The test is made on the class, not on the value, so it gives the same answer on every
      // call; a type that is neither Parcelable nor Serializable ends in
      // UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(UnregisteredScreenSource.class) || Serializable.class.isAssignableFrom(UnregisteredScreenSource.class)) {
        source = (UnregisteredScreenSource) bundle.get("source");
      } else {
        throw new UnsupportedOperationException(UnregisteredScreenSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UnregisteredFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UnregisteredFragmentArgs __result = new UnregisteredFragmentArgs();
    // Unlike fromBundle, there is no class loader step or type test; the value comes from an
    // unchecked generic get, but a missing or null value still throws.
    if (savedStateHandle.contains("source")) {
      UnregisteredScreenSource source;
      source = savedStateHandle.get("source");
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("source", source);
    } else {
      throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public UnregisteredScreenSource getSource() {
    return (UnregisteredScreenSource) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the key is absent, the returned bundle is empty, and fromBundle would then reject it as
    // missing.
    if (arguments.containsKey("source")) {
      UnregisteredScreenSource source = (UnregisteredScreenSource) arguments.get("source");
      // A null source takes the putParcelable branch, since casting null succeeds. Otherwise
      // Parcelable is preferred and Serializable is the fallback, which is the branch an enum
      // takes when it is not Parcelable.
      if (Parcelable.class.isAssignableFrom(UnregisteredScreenSource.class) || source == null) {
        __result.putParcelable("source", (Parcelable) Parcelable.class.cast(source));
      } else if (Serializable.class.isAssignableFrom(UnregisteredScreenSource.class)) {
        __result.putSerializable("source", (Serializable) Serializable.class.cast(source));
      } else {
        throw new UnsupportedOperationException(UnregisteredScreenSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("source")) {
      UnregisteredScreenSource source = (UnregisteredScreenSource) arguments.get("source");
      // The same choice is made as in toBundle, under the same key, so fromSavedStateHandle can
      // read the value back.
      if (Parcelable.class.isAssignableFrom(UnregisteredScreenSource.class) || source == null) {
        __result.set("source", (Parcelable) Parcelable.class.cast(source));
      } else if (Serializable.class.isAssignableFrom(UnregisteredScreenSource.class)) {
        __result.set("source", (Serializable) Serializable.class.cast(source));
      } else {
        throw new UnsupportedOperationException(UnregisteredScreenSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    UnregisteredFragmentArgs that = (UnregisteredFragmentArgs) object;
    // Checking whether the key exists comes before comparing values, so args with no entry differ
    // from args holding null even though getSource returns null for both.
    if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
      return false;
    }
    if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For example, a source whose hashCode is 7 gives 31 * 1 + 7 = 38, and a null source gives 31.
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UnregisteredFragmentArgs{"
        + "source=" + getSource()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Null is rejected here, so args built from this constructor always carry a source.
     */
    public Builder(@NonNull UnregisteredScreenSource source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull UnregisteredFragmentArgs original) {
      // The original's entries are copied, so calling setSource on this builder leaves the
      // original args unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public UnregisteredFragmentArgs build() {
      UnregisteredFragmentArgs result = new UnregisteredFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSource(@NonNull UnregisteredScreenSource source) {
      if (source == null) {
        throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("source", source);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UnregisteredScreenSource getSource() {
      return (UnregisteredScreenSource) arguments.get("source");
    }
  }
}
