/*
 * Carries the editor screen's one argument "poem_id", whose key is required but whose value may be
 * null. The static readers throw only when the key is absent and otherwise store whatever they
 * find, null included. The Builder accepts null too, so a null id is a legal, explicit state
 * distinct from a missing key. toBundle and toSavedStateHandle write the key even when its value
 * is null, so the output can be read back with fromBundle or fromSavedStateHandle.
 */
package cz.norsavo.brirarel.ui.editor;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EditorFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; only the static readers use it, and they either put the key or throw.
     */
    private EditorFragmentArgs() {
    }

    @SuppressWarnings("unused")
    private EditorFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static EditorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditorFragmentArgs __result = new EditorFragmentArgs();
        // Sets the loader before any read, so unparceling resolves classes with the app's class
        // loader.
        bundle.setClassLoader(EditorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("poem_id")) {
            String poemId;
            poemId = bundle.getString("poem_id");
            // No null check here, because the argument is nullable; a stored null is kept as is.
            __result.arguments.put("poem_id", poemId);
        } else {
            // Presence is required even though null is allowed: Builder((String) null).toBundle()
            // writes the key with a null value, and fromBundle then succeeds with a null id.
            throw new IllegalArgumentException("Required argument \"poem_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unused")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static EditorFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        EditorFragmentArgs __result = new EditorFragmentArgs();
        if (savedStateHandle.contains("poem_id")) {
            String poemId;
            // The generic get is cast to String on assignment, so a non-String value under this
            // key throws ClassCastException.
            poemId = savedStateHandle.get("poem_id");
            __result.arguments.put("poem_id", poemId);
        } else {
            throw new IllegalArgumentException("Required argument \"poem_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getPoemId() {
        // Null here means a null was stored explicitly, since the readers and Builder always put
        // the key.
        return (String) arguments.get("poem_id");
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("poem_id")) {
            String poemId = (String) arguments.get("poem_id");
            // putString with a null value still records the key, which keeps the bundle readable
            // by fromBundle.
            __result.putString("poem_id", poemId);
        }
        return __result;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    @SuppressWarnings("unused")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("poem_id")) {
            String poemId = (String) arguments.get("poem_id");
            // Setting null still records the key, so fromSavedStateHandle accepts the result.
            __result.set("poem_id", poemId);
        }
        return __result;
    }

    @Override
    @SuppressWarnings("unused")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditorFragmentArgs that = (EditorFragmentArgs) object;
        // Presence is compared first because the getter returns null both for a stored null and
        // for an absent key.
        if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
            return false;
        }
        // Null-safe comparison: two null ids match, one null against a value does not.
        if (getPoemId() != null ? !getPoemId().equals(that.getPoemId()) : that.getPoemId() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unused")
    public int hashCode() {
        int result = 1;
        // An id whose hashCode is h gives 31 + h, and a null id gives 31.
        result = 31 * result + (getPoemId() != null ? getPoemId().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
        return "EditorFragmentArgs{"
                + "poemId=" + getPoemId()
                + "}";
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        @SuppressWarnings("unused")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        public Builder(EditorFragmentArgs original) {
            // Copies the original's entries, so setting values here leaves the original instance
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        /**
         * Passing a literal null is ambiguous between the two constructors and needs a (String)
         * cast to compile.
         */
        @SuppressWarnings("unused")
        public Builder(@Nullable String poemId) {
            // Stores null without complaint, unlike the preview argument's Builder.
            this.arguments.put("poem_id", poemId);
        }

        @NonNull
        @SuppressWarnings("unused")
        public EditorFragmentArgs build() {
            // The private constructor copies this map, so later setPoemId calls do not change
            // instances already built.
            EditorFragmentArgs result = new EditorFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unused")
        public Builder setPoemId(@Nullable String poemId) {
            // Overwrites the value, null included, and returns this builder for chaining.
            this.arguments.put("poem_id", poemId);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @Nullable
        public String getPoemId() {
            // Returns the Builder's current value, which can be null.
            return (String) arguments.get("poem_id");
        }
    }
}
