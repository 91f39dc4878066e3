/*
 * Holds the one required String argument "thread_id" for the chat screen in a private HashMap and
 * converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle
 * check the value and copy it in. The getter reads it back, and toBundle and toSavedStateHandle
 * write it out under the same key. The Builder is a second way in: it fills its own map, and build
 * copies that map into a new instance. Equality and hashing rest only on the thread id.
 */
package com.brirarel.chat.ui.chat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChatFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Only "thread_id" is ever put here, and every creation path stores it
     * before the instance is returned.
     */
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    private ChatFragmentArgs() {
    }

    @SuppressWarnings("unused")
    private ChatFragmentArgs(HashMap argumentsMap) {
        // Copies the entries into this instance's own map, so later changes to a Builder's map do
        // not reach an args object it has already built.
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ChatFragmentArgs fromBundle(@NonNull Bundle bundle) {
        ChatFragmentArgs __result = new ChatFragmentArgs();
        // Gives the bundle this class's loader before any value is read, so any parcelled values
        // are resolved through it.
        bundle.setClassLoader(ChatFragmentArgs.class.getClassLoader());
        // A missing key and a null value are both rejected with IllegalArgumentException, because
        // the argument has no default to fall back on.
        if (bundle.containsKey("thread_id")) {
            String threadId;
            threadId = bundle.getString("thread_id");
            if (threadId == null) {
                throw new IllegalArgumentException("Argument \"thread_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("thread_id", threadId);
        } else {
            throw new IllegalArgumentException("Required argument \"thread_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static ChatFragmentArgs fromSavedStateHandle(
            @NonNull SavedStateHandle savedStateHandle) {
        ChatFragmentArgs __result = new ChatFragmentArgs();
        // Runs the same checks as fromBundle, but reads from a SavedStateHandle and sets no class
        // loader.
        if (savedStateHandle.contains("thread_id")) {
            String threadId;
            threadId = savedStateHandle.get("thread_id");
            if (threadId == null) {
                throw new IllegalArgumentException("Argument \"thread_id\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("thread_id", threadId);
        } else {
            throw new IllegalArgumentException("Required argument \"thread_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    /**
     * Marked nullable, yet every creation path shown rejects a missing or null id, so callers get
     * a non-null string in practice.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getThreadId() {
        return (String) arguments.get("thread_id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The key is written only if present, so an empty map would give an empty Bundle rather
        // than a null entry.
        if (arguments.containsKey("thread_id")) {
            String threadId = (String) arguments.get("thread_id");
            __result.putString("thread_id", threadId);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("thread_id")) {
            String threadId = (String) arguments.get("thread_id");
            __result.set("thread_id", threadId);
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
        ChatFragmentArgs that = (ChatFragmentArgs) object;
        // Compares presence of the key first, then the values with a null-safe equals.
        if (arguments.containsKey("thread_id") != that.arguments.containsKey("thread_id")) {
            return false;
        }
        if (getThreadId() != null ? !getThreadId().equals(that.getThreadId()) : that.getThreadId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1, so an id whose String hashCode is 97 gives 31 * 1 + 97 = 128, and a null
        // id gives 31.
        result = 31 * result + (getThreadId() != null ? getThreadId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ChatFragmentArgs{"
            + "threadId=" + getThreadId()
            + "}";
    }

    @SuppressWarnings("unused")
    public static final class Builder {
        @SuppressWarnings("unused")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull ChatFragmentArgs original) {
            // Copies the original's map, so edits made through this builder leave the original
            // unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull String threadId) {
            if (threadId == null) {
                throw new IllegalArgumentException("Argument \"thread_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("thread_id", threadId);
        }

        @NonNull
        public ChatFragmentArgs build() {
            // Hands the builder's map to the private constructor, which copies it, so the builder
            // can be reused after build.
            ChatFragmentArgs result = new ChatFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        public Builder setThreadId(@NonNull String threadId) {
            // Rejects null just as the factory methods do, so a built instance never holds a null
            // id.
            if (threadId == null) {
                throw new IllegalArgumentException("Argument \"thread_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("thread_id", threadId);
            return this;
        }

        @SuppressWarnings({"unchecked","GetterOnBuilder"})
        @Nullable
        public String getThreadId() {
            return (String) arguments.get("thread_id");
        }
    }
}
