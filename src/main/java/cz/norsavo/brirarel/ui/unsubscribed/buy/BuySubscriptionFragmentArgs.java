/*
 * Holds the buy-subscription screen's only navigation argument, the is_migration flag, in a
 * private map keyed by the string used in Bundle and SavedStateHandle. Both read paths, fromBundle
 * and fromSavedStateHandle, store false when the key is absent. Both write paths, toBundle and
 * toSavedStateHandle, write false when the map lacks it, so the flag is present after any round
 * trip. The Builder has a no-argument constructor, since nothing here is required.
 */
package cz.norsavo.brirarel.ui.unsubscribed.buy;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * NavArgs holder with no required argument, so fromBundle never throws for a missing key.
 */
public class BuySubscriptionFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BuySubscriptionFragmentArgs() {
  }

  private BuySubscriptionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static BuySubscriptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BuySubscriptionFragmentArgs __result = new BuySubscriptionFragmentArgs();
    // Only a boolean is read here, which needs no app-specific classes from the loader.
    bundle.setClassLoader(BuySubscriptionFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("is_migration")) {
      // Example: an empty bundle gives getIsMigration() false, and a bundle with is_migration=true
      // gives true.
      boolean isMigration = bundle.getBoolean("is_migration");
      __result.arguments.put("is_migration", isMigration);
    } else {
      __result.arguments.put("is_migration", false);
    }
    return __result;
  }

  @NonNull
  @RequiresApi(
      api = Build.VERSION_CODES.LOLLIPOP
  )
  public static BuySubscriptionFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    BuySubscriptionFragmentArgs __result = new BuySubscriptionFragmentArgs();
    if (savedStateHandle.contains("is_migration")) {
      // SavedStateHandle.get is generic, so the stored Boolean is unboxed on assignment.
      boolean isMigration = savedStateHandle.get("is_migration");
      __result.arguments.put("is_migration", isMigration);
    } else {
      __result.arguments.put("is_migration", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsMigration() {
    return (boolean) arguments.get("is_migration");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // putBoolean is called on both branches, so the returned Bundle always contains is_migration.
    Bundle __result = new Bundle();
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
    SavedStateHandle __result = new SavedStateHandle();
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
    BuySubscriptionFragmentArgs that = (BuySubscriptionFragmentArgs) object;
    // Key presence is compared first, so an instance built without setIsMigration never equals one
    // read from a Bundle, which always has the key.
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
    int result = 1;
    // Yields 32 for true and 31 for false.
    result = 31 * result + (getIsMigration() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BuySubscriptionFragmentArgs{"
        + "isMigration=" + getIsMigration()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setters then change only this builder.
     */
    public Builder(@NonNull BuySubscriptionFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with an empty map; without setIsMigration, build() yields args that lack the key, and
     * toBundle fills in false.
     */
    public Builder() {
    }

    @NonNull
    public BuySubscriptionFragmentArgs build() {
      // The constructor copies the map, so later setIsMigration calls do not change an instance
      // already built.
      BuySubscriptionFragmentArgs result = new BuySubscriptionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public BuySubscriptionFragmentArgs.Builder setIsMigration(boolean isMigration) {
      this.arguments.put("is_migration", isMigration);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMigration() {
      return (boolean) arguments.get("is_migration");
    }
  }
}
