/*
 * Carries the one required string argument "preview_url" for the book preview screen, stored in a
 * private map under that key. An instance comes from a Bundle, from a SavedStateHandle or from the
 * nested Builder. The two static readers and the Builder's string setters throw
 * IllegalArgumentException on a null URL, and the readers also throw on a missing key, so each
 * instance they produce holds a non-null URL. toBundle and toSavedStateHandle write the value back
 * under the same key, so reading that output again gives an equal object.
 */
package cz.norsavo.brirarel.ui.bookdetail.preview;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BookDetailPreviewFragmentArgs implements NavArgs {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    /**
     * Leaves the map empty; only the static readers use it, and they either fill the key or throw
     * before returning.
     */
    private BookDetailPreviewFragmentArgs() {
    }

    @SuppressWarnings("unused")
    private BookDetailPreviewFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this object's own map, so later changes to a Builder do not
        // reach an instance already built.
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unused")
    public static BookDetailPreviewFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BookDetailPreviewFragmentArgs __result = new BookDetailPreviewFragmentArgs();
        // Sets the loader before any read, so unparceling the bundle resolves classes with the
        // app's class loader.
        bundle.setClassLoader(BookDetailPreviewFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("preview_url")) {
            String previewUrl;
            previewUrl = bundle.getString("preview_url");
            // The key is present here, so a null means a null was stored explicitly, and a
            // non-null argument rejects it.
            if (previewUrl == null) {
                throw new IllegalArgumentException("Argument \"preview_url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("preview_url", previewUrl);
        } else {
            // With no default value, a missing key cannot be filled in and fails at once.
            throw new IllegalArgumentException("Required argument \"preview_url\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    @SuppressWarnings("unused")
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public static BookDetailPreviewFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        BookDetailPreviewFragmentArgs __result = new BookDetailPreviewFragmentArgs();
        if (savedStateHandle.contains("preview_url")) {
            String previewUrl;
            // The generic get is cast to String on assignment, so a non-String value under this
            // key throws ClassCastException here.
            previewUrl = savedStateHandle.get("preview_url");
            if (previewUrl == null) {
                throw new IllegalArgumentException("Argument \"preview_url\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("preview_url", previewUrl);
        } else {
            throw new IllegalArgumentException("Required argument \"preview_url\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @NonNull
    public String getPreviewUrl() {
        // Non-null holds only because every path that fills the map rejects null.
        return (String) arguments.get("preview_url");
    }

    @SuppressWarnings("unused")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // For instances from the readers or the Builder the key is always present, so the bundle
        // always gets the URL.
        if (arguments.containsKey("preview_url")) {
            String previewUrl = (String) arguments.get("preview_url");
            __result.putString("preview_url", previewUrl);
        }
        return __result;
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @NonNull
    @SuppressWarnings("unused")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("preview_url")) {
            String previewUrl = (String) arguments.get("preview_url");
            __result.set("preview_url", previewUrl);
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
        BookDetailPreviewFragmentArgs that = (BookDetailPreviewFragmentArgs) object;
        // Key presence is compared first because an absent key and a stored null both make the
        // getter return null.
        if (arguments.containsKey("preview_url") != that.arguments.containsKey("preview_url")) {
            return false;
        }
        // Null-safe comparison: two nulls match, one null against a value does not.
        if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) {
            return false;
        }
        return true;
    }

    @Override
    @SuppressWarnings("unused")
    public int hashCode() {
        int result = 1;
        // A URL whose hashCode is h gives 31 + h, and a null gives 31; equal objects hold equal
        // values, so their hashes agree.
        result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
        return result;
    }

    @Override
    @SuppressWarnings("unused")
    public String toString() {
        return "BookDetailPreviewFragmentArgs{"
                + "previewUrl=" + getPreviewUrl()
                + "}";
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        @SuppressWarnings("unused")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unused")
        public Builder(BookDetailPreviewFragmentArgs original) {
            // Copies the original's entries, so setting values here leaves the original instance
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unused")
        public Builder(@NonNull String previewUrl) {
            // The @NonNull annotation is not checked at run time, so a null is rejected
            // explicitly.
            if (previewUrl == null) {
                throw new IllegalArgumentException("Argument \"preview_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("preview_url", previewUrl);
        }

        @NonNull
        @SuppressWarnings("unused")
        public BookDetailPreviewFragmentArgs build() {
            // Builder(original) copies a map that always holds a URL, and the string constructor
            // always puts one, so the result always has the key.
            BookDetailPreviewFragmentArgs result = new BookDetailPreviewFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unused")
        public Builder setPreviewUrl(@NonNull String previewUrl) {
            if (previewUrl == null) {
                throw new IllegalArgumentException("Argument \"preview_url\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("preview_url", previewUrl);
            // Returns this builder so setter calls can be chained before build.
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @NonNull
        public String getPreviewUrl() {
            // Reads the Builder's current value, which may differ from what an earlier build
            // returned.
            return (String) arguments.get("preview_url");
        }
    }
}
