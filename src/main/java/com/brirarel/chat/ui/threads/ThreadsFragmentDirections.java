/*
 * Builds navigation actions for the threads screen in three forms. toContacts wraps just an action
 * id in ActionOnlyNavDirections. toChat creates a local ToChat holding a String thread id. The
 * remaining factories pass their arguments straight to NavGraphDirections. ToChat stores its id in
 * a private map, and setThreadId can replace it in place. It writes the id to a new Bundle under
 * "thread_id" as a String, matching what ChatFragmentArgs.fromBundle reads.
 */
package com.brirarel.chat.ui.threads;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.NavGraphDirections;
import cz.norsavo.brirarel.R;
import cz.norsavo.brirarel.ui.users.UsersDisplayType;

import java.util.HashMap;

public class ThreadsFragmentDirections {
  private ThreadsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toContacts() {
    // Carries no arguments, so the action id is all that identifies this navigation.
    return new ActionOnlyNavDirections(R.id.toContacts);
  }

  @NonNull
  public static ToChat toChat(@NonNull String threadId) {
    // Goes through the private ToChat constructor, which rejects a null id with
    // IllegalArgumentException.
    return new ToChat(threadId);
  }

  @NonNull
  public static NavGraphDirections.ToUsers toUsers(long profileId,
      @NonNull UsersDisplayType type) {
    // These factories only forward to NavGraphDirections, so any checks happen there, not here.
    return NavGraphDirections.toUsers(profileId,type);
  }

  @NonNull
  public static NavGraphDirections.ToEditor toEditor(@NonNull String poemId) {
    return NavGraphDirections.toEditor(poemId);
  }

  @NonNull
  public static NavGraphDirections.ToDetailPoem toDetailPoem(long poemId) {
    return NavGraphDirections.toDetailPoem(poemId);
  }

  @NonNull
  public static NavGraphDirections.ToDetailBook toDetailBook(@NonNull String bookId) {
    return NavGraphDirections.toDetailBook(bookId);
  }

  @NonNull
  public static NavDirections toAgreement() {
    return NavGraphDirections.toAgreement();
  }

  @NonNull
  public static NavDirections toOnboarding() {
    return NavGraphDirections.toOnboarding();
  }

  @NonNull
  public static NavDirections toOnboardingTerms() {
    return NavGraphDirections.toOnboardingTerms();
  }

  @NonNull
  public static NavGraphDirections.ToUnregistered toUnregistered(
      @NonNull UnregisteredScreenSource source) {
    return NavGraphDirections.toUnregistered(source);
  }

  @NonNull
  public static NavGraphDirections.ToUnsubscribed toUnsubscribed(
      @NonNull UnsubscribedScreenSource source) {
    return NavGraphDirections.toUnsubscribed(source);
  }

  @NonNull
  public static NavGraphDirections.ToHome toHome() {
    return NavGraphDirections.toHome();
  }

  @NonNull
  public static NavGraphDirections.ToThreads toThreads(long threadId, long userId) {
    // Takes a long thread id, unlike the String id that toChat takes. Both parameters are long, so
    // swapped arguments still compile.
    return NavGraphDirections.toThreads(threadId, userId);
  }

  @NonNull
  public static NavGraphDirections.ToProfile toProfile(long profileId) {
    return NavGraphDirections.toProfile(profileId);
  }

  @NonNull
  public static NavDirections toUser() {
    return NavGraphDirections.toUser();
  }

  @NonNull
  public static NavGraphDirections.ToBuySubscription toBuySubscription(boolean isMigration) {
    return NavGraphDirections.toBuySubscription(isMigration);
  }

  @NonNull
  public static NavGraphDirections.ToHomeAfterLogin toHomeAfterLogin() {
    return NavGraphDirections.toHomeAfterLogin();
  }

  public static class ToChat implements NavDirections {
    /**
     * Only "thread_id" is ever put in this map, and the constructor puts it there before the
     * object is handed out.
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

    @NonNull
    @SuppressWarnings("unchecked")
    public ToChat setThreadId(@NonNull String threadId) {
      // Refuses null here too, so the id stays non-null for getArguments and equals.
      if (threadId == null) {
          throw new IllegalArgumentException("Argument \"thread_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("thread_id", threadId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // Builds a fresh Bundle each time, so writing into it leaves this object unchanged.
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
      // Marked nullable, though the constructor and the setter both refuse null.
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
      if (getThreadId() != null ? !getThreadId().equals(that.getThreadId()) : that.getThreadId() != null) {
        return false;
      }
      // The action id is compared only after the thread id.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getThreadId() != null ? getThreadId().hashCode() : 0);
      // With a thread id whose String hashCode is 97, the result is 31 * (31 * 1 + 97) + the
      // action id = 3968 + the action id.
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
      // The same constant for every instance, and it feeds into equals, hashCode and toString.
      return R.id.toChat;
    }
  }
}
