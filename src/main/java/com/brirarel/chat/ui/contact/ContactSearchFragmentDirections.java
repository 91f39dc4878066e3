/*
 * Builds navigation actions for the contact search screen. toChat creates a local ToChat carrying
 * a String thread id, and every other factory hands its arguments unchanged to NavGraphDirections.
 * ToChat keeps its one argument in a private map, and setThreadId can replace it in place. It
 * writes the id to a fresh Bundle under "thread_id", the same key and String type that
 * ChatFragmentArgs.fromBundle reads. Its equals and hashCode take both the thread id and the
 * action id into account, so two ToChat objects match only when both agree.
 */
package com.brirarel.chat.ui.contact;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

import java.util.HashMap;

public class ContactSearchFragmentDirections {
    private ContactSearchFragmentDirections() {
    }

    /**
     * This is the only way to get a ToChat, since its constructor is private. A null id fails at
     * once with IllegalArgumentException.
     */
    @SuppressWarnings("unused")
    @NonNull
    public static ToChat toChat(@NonNull String threadId) {
        return new ToChat(threadId);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphDirections.ToUsers toUsers(long profileId,
            @NonNull UsersDisplayType type) {
        // From here down, each factory passes its arguments unchanged to NavGraphDirections and
        // returns that object. No checks are made here.
        return NavGraphDirections.toUsers(profileId,type);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphDirections.ToEditor toEditor(@NonNull String poemId) {
        return NavGraphDirections.toEditor(poemId);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphDirections.ToDetailPoem toDetailPoem(long poemId) {
        return NavGraphDirections.toDetailPoem(poemId);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphDirections.ToDetailBook toDetailBook(@NonNull String bookId) {
        return NavGraphDirections.toDetailBook(bookId);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavDirections toAgreement() {
        return NavGraphDirections.toAgreement();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavDirections toOnboarding() {
        return NavGraphDirections.toOnboarding();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavDirections toOnboardingTerms() {
        return NavGraphDirections.toOnboardingTerms();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphDirections.ToUnregistered toUnregistered(@NonNull UnregisteredScreenSource source) {
        return NavGraphDirections.toUnregistered(source);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphDirections.ToUnsubscribed toUnsubscribed(@NonNull UnsubscribedScreenSource source) {
        return NavGraphDirections.toUnsubscribed(source);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphDirections.ToHome toHome() {
        return NavGraphDirections.toHome();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphDirections.ToThreads toThreads(long threadId, long userId) {
        // threadId and userId are both long, so passing them in the wrong order compiles without
        // complaint.
        return NavGraphDirections.toThreads(threadId, userId);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphDirections.ToProfile toProfile(long profileId) {
        return NavGraphDirections.toProfile(profileId);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavDirections toUser() {
        return NavGraphDirections.toUser();
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphDirections.ToBuySubscription toBuySubscription(boolean isMigration) {
        return NavGraphDirections.toBuySubscription(isMigration);
    }

    @SuppressWarnings("unused")
    @NonNull
    public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
        return NavGraphDirections.toHomeAfterLogin();
    }

    public static class ToChat implements NavDirections {
        /**
         * Holds only "thread_id". The constructor fills it, so the key is present from creation
         * on.
         */
        @SuppressWarnings("unused")
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ToChat(@NonNull String threadId) {
            if (threadId == null) {
                throw new IllegalArgumentException("Argument \"thread_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("thread_id", threadId);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ToChat setThreadId(@NonNull String threadId) {
            // Uses the same null check as the constructor, which keeps the stored id non-null
            // across updates.
            if (threadId == null) {
                throw new IllegalArgumentException("Argument \"thread_id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("thread_id", threadId);
            // Returns the same instance, so calls can chain and the new id shows up in any later
            // getArguments call.
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so changing the returned Bundle does not alter
            // this object.
            Bundle __result = new Bundle();
            if (arguments.containsKey("thread_id")) {
                String threadId = (String) arguments.get("thread_id");
                __result.putString("thread_id", threadId);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @Nullable
        public String getThreadId() {
            return (String) arguments.get("thread_id");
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
            ToChat that = (ToChat) object;
            if (arguments.containsKey("thread_id") != that.arguments.containsKey("thread_id")) {
                return false;
            }
            // After the presence check, the ids are compared with a null-safe equals, and the
            // action id is compared last.
            if (getThreadId() != null ? !getThreadId().equals(that.getThreadId()) : that.getThreadId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For an id whose String hashCode is 97, this gives 31 * 1 + 97 = 128, then 31 * 128 +
            // the action id = 3968 + the action id.
            result = 31 * result + (getThreadId() != null ? getThreadId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ToChat(actionId=" + getActionId() + "){"
                + "threadId=" + getThreadId()
                + "}";
        }

        @Override
        public int getActionId() {
            // The same constant for every ToChat, so within this class equals and hashCode vary
            // only with the thread id.
            return R.id.toChat;
        }
    }
}
