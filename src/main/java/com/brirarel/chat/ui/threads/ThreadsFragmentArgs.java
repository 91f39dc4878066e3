/*
 * Carries the two required long arguments "thread_id" and "user_id" for the threads screen in a
 * private map of boxed values. fromBundle and fromSavedStateHandle read both keys in that order
 * and throw IllegalArgumentException at the first one missing. toBundle and toSavedStateHandle
 * write back whichever keys are present. The Builder either takes both ids at once or copies an
 * existing instance. Its build hands the map to the private constructor, which copies it.
 */
package com.brirarel.chat.ui.threads;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ThreadsFragmentArgs implements NavArgs {
  /**
   * Values are stored boxed as Long, and the getters unbox them with a (long) cast.
   */
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  private ThreadsFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private ThreadsFragmentArgs(HashMap argumentsMap) {
    // Copying keeps the built instance apart from any later changes made through the builder.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ThreadsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ThreadsFragmentArgs __result = new ThreadsFragmentArgs();
    // Sets the class loader before the first read from the bundle.
    bundle.setClassLoader(ThreadsFragmentArgs.class.getClassLoader());
    // thread_id is checked first, so a bundle missing both keys reports thread_id. With no
    // default, a missing key is an error rather than zero.
    if (bundle.containsKey("thread_id")) {
      long threadId;
      // getLong is called only after containsKey, so its 0 default for an absent key is never
      // reached here.
      threadId = bundle.getLong("thread_id");
      __result.arguments.put("thread_id", threadId);
    } else {
      throw new IllegalArgumentException("Required argument \"thread_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("user_id")) {
      long userId;
      userId = bundle.getLong("user_id");
      __result.arguments.put("user_id", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ThreadsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ThreadsFragmentArgs __result = new ThreadsFragmentArgs();
    if (savedStateHandle.contains("thread_id")) {
      long threadId;
      // The stored object is unboxed into a long as it is read.
      threadId = savedStateHandle.get("thread_id");
      __result.arguments.put("thread_id", threadId);
    } else {
      throw new IllegalArgumentException("Required argument \"thread_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("user_id")) {
      long userId;
      userId = savedStateHandle.get("user_id");
      __result.arguments.put("user_id", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getThreadId() {
    // Unboxes the stored Long. Every creation path shown stores both keys, so the entry is
    // present.
    return (long) arguments.get("thread_id");
  }

  @SuppressWarnings("unchecked")
  public long getUserId() {
    return (long) arguments.get("user_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each key is written only if present, using putLong so the type matches what fromBundle reads
    // back.
    if (arguments.containsKey("thread_id")) {
      long threadId = (long) arguments.get("thread_id");
      __result.putLong("thread_id", threadId);
    }
    if (arguments.containsKey("user_id")) {
      long userId = (long) arguments.get("user_id");
      __result.putLong("user_id", userId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("thread_id")) {
      long threadId = (long) arguments.get("thread_id");
      __result.set("thread_id", threadId);
    }
    if (arguments.containsKey("user_id")) {
      long userId = (long) arguments.get("user_id");
      __result.set("user_id", userId);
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
    ThreadsFragmentArgs that = (ThreadsFragmentArgs) object;
    // Compares both presence and value for each key, thread_id before user_id.
    if (arguments.containsKey("thread_id") != that.arguments.containsKey("thread_id")) {
      return false;
    }
    if (getThreadId() != that.getThreadId()) {
      return false;
    }
    if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
      return false;
    }
    if (getUserId() != that.getUserId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the high 32 bits into the low ones. With threadId 5 and userId 7 this gives 31 * 1 + 5
    // = 36, then 31 * 36 + 7 = 1123. A threadId of 4294967297 folds to 1 ^ 1 = 0, the same as
    // threadId 0.
    result = 31 * result + (int)(getThreadId() ^ (getThreadId() >>> 32));
    result = 31 * result + (int)(getUserId() ^ (getUserId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "ThreadsFragmentArgs{"
        + "threadId=" + getThreadId()
        + ", userId=" + getUserId()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    /**
     * Both ids are required up front, so an instance built from this constructor always holds both
     * keys.
     */
    public Builder(long threadId, long userId) {
      this.arguments.put("thread_id", threadId);
      this.arguments.put("user_id", userId);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ThreadsFragmentArgs original) {
      // Copies the original's entries, so edits made here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public ThreadsFragmentArgs build() {
      ThreadsFragmentArgs result = new ThreadsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public Builder setThreadId(long threadId) {
      // Replaces the stored id and returns this builder for chaining.
      this.arguments.put("thread_id", threadId);
      return this;
    }

    @NonNull
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public Builder setUserId(long userId) {
      this.arguments.put("user_id", userId);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getThreadId() {
      return (long) arguments.get("thread_id");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public long getUserId() {
      return (long) arguments.get("user_id");
    }
  }
}
