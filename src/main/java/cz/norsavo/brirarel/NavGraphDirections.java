/*
 * Builds the navigation actions for one navigation graph. Static factory methods return either an
 * argument-free ActionOnlyNavDirections or an instance of a nested NavDirections class that
 * carries arguments. Each nested class keeps its values in a private HashMap keyed by the Bundle
 * key names, and its setters overwrite those entries and return the same object, so calls can be
 * chained. getArguments turns the map into a fresh Bundle, writing defaults for optional keys that
 * no setter stored. Required arguments are stored by private constructors, so an instance can only
 * come from the matching factory. equals and hashCode combine key presence, values and the action
 * id.
 */
package cz.norsavo.brirarel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brirarel.analytics.option.UnregisteredScreenSource;
import com.brirarel.analytics.option.UnsubscribedScreenSource;

import cz.norsavo.brirarel.ui.users.UsersDisplayType;

import java.io.Serializable;
import java.util.HashMap;

public class NavGraphDirections {
  /**
   * The private constructor keeps this holder of static factories from being instantiated.
   */
  private NavGraphDirections() {
  }

  /**
   * Both arguments are required. A null displayType makes the ToUsers constructor throw
   * IllegalArgumentException, so no instance reaches the caller.
   */
  @NonNull
  public static ToUsers toUsers(long id, @NonNull UsersDisplayType displayType) {
    return new ToUsers(id, displayType);
  }

  /**
   * poemId may be null and is stored either way, so the Bundle from the result carries a poem_id
   * key whose value can be a null String.
   */
  @NonNull
  public static ToEditor toEditor(@Nullable String poemId) {
    return new ToEditor(poemId);
  }

  /**
   * Only the poem id is required. Source, sort and comment id can be added through setters on the
   * returned object; without them getArguments writes null, null and -1L.
   */
  @NonNull
  public static ToDetailPoem toDetailPoem(long poemId) {
    return new ToDetailPoem(poemId);
  }

  /**
   * A null bookId makes the ToDetailBook constructor throw IllegalArgumentException.
   */
  @NonNull
  public static ToDetailBook toDetailBook(@NonNull String bookId) {
    return new ToDetailBook(bookId);
  }

  /**
   * Actions without arguments use ActionOnlyNavDirections, which pairs the action id with an empty
   * argument Bundle and needs no nested class.
   */
  @NonNull
  public static NavDirections toAgreement() {
    return new ActionOnlyNavDirections(R.id.toAgreement);
  }

  @NonNull
  public static NavDirections toOnboarding() {
    return new ActionOnlyNavDirections(R.id.toOnboarding);
  }

  @NonNull
  public static NavDirections toOnboardingTerms() {
    return new ActionOnlyNavDirections(R.id.toOnboardingTerms);
  }

  /**
   * Only the source is stored here. do_action_after_login is absent until setDoActionAfterLogin is
   * called, and until then getArguments writes false for it.
   */
  @NonNull
  public static ToUnregistered toUnregistered(@NonNull UnregisteredScreenSource source) {
    return new ToUnregistered(source);
  }

  /**
   * is_migration is not taken by this factory; getArguments writes false for it unless
   * setIsMigration is chained on the result.
   */
  @NonNull
  public static ToUnsubscribed toUnsubscribed(@NonNull UnsubscribedScreenSource source) {
    return new ToUnsubscribed(source);
  }

  /**
   * The result starts with no stored arguments, and getArguments writes false for each of its
   * three flags that no setter stored.
   */
  @NonNull
  public static ToHome toHome() {
    return new ToHome();
  }

  /**
   * Both ids are required and are written to the Bundle as longs under thread_id and user_id.
   */
  @NonNull
  public static ToThreads toThreads(long threadId, long userId) {
    return new ToThreads(threadId, userId);
  }

  @NonNull
  public static ToProfile toProfile(long profileId) {
    return new ToProfile(profileId);
  }

  @NonNull
  public static NavDirections toUser() {
    return new ActionOnlyNavDirections(R.id.toUser);
  }

  /**
   * The constructor stores isMigration, so for this action the is_migration key is present from
   * the start and getArguments needs no default for it.
   */
  @NonNull
  public static ToBuySubscription toBuySubscription(boolean isMigration) {
    return new ToBuySubscription(isMigration);
  }

  /**
   * Starts empty like toHome, but its getArguments defaults isAfterRegistrationLogin to true
   * instead of false.
   */
  @NonNull
  public static ToHomeAfterLogin toHomeAfterLogin() {
    return new ToHomeAfterLogin();
  }

  /**
   * Holds a long id and a display type. Both are stored at construction and can be replaced
   * through the chained setters.
   */
  public static class ToUsers implements NavDirections {
    /**
     * Raw map from Bundle key to boxed value. getArguments reads only the exact key strings used
     * here, so a value put under any other spelling would never reach the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ToUsers(long id, @NonNull UsersDisplayType displayType) {
      // The long is boxed to Long on insertion; getId and getArguments unbox it again with a
      // (long) cast.
      this.arguments.put("id", id);
      // The null check runs after id is stored, but the exception leaves the constructor, so no
      // half-built object escapes.
      if (displayType == null) {
        throw new IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("displayType", displayType);
    }

    @NonNull
    public ToUsers setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @NonNull
    public ToUsers setDisplayType(@NonNull UsersDisplayType displayType) {
      // Applies the same non-null rule as the constructor; when it throws, the previously stored
      // displayType stays in the map.
      if (displayType == null) {
        throw new IllegalArgumentException("Argument \"displayType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("displayType", displayType);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so later setter calls do not change a Bundle that was
      // already returned.
      Bundle __result = new Bundle();
      if (arguments.containsKey("id")) {
        long id = (long) arguments.get("id");
        __result.putLong("id", id);
      }
      if (arguments.containsKey("displayType")) {
        UsersDisplayType displayType = (UsersDisplayType) arguments.get("displayType");
        // Chooses the put method from the declared class, not the runtime value. A Parcelable
        // type, or a null value, goes through putParcelable; otherwise a Serializable type goes
        // through putSerializable. An enum that does not implement Parcelable is Serializable and
        // takes the second branch.
        if (Parcelable.class.isAssignableFrom(UsersDisplayType.class) || displayType == null) {
          __result.putParcelable("displayType", (Parcelable) Parcelable.class.cast(displayType));
        } else if (Serializable.class.isAssignableFrom(UsersDisplayType.class)) {
          __result.putSerializable("displayType", (Serializable) Serializable.class.cast(displayType));
        } else {
          // Reached only when the value is non-null and its declared type is neither Parcelable
          // nor Serializable.
          throw new UnsupportedOperationException(UsersDisplayType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    public long getId() {
      // The constructor always stores id, so this unboxing finds an entry.
      return (long) arguments.get("id");
    }

    @NonNull
    public UsersDisplayType getDisplayType() {
      return (UsersDisplayType) arguments.get("displayType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      // Comparing getClass instead of using instanceof means an instance of a subclass never
      // equals an instance of this class.
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUsers that = (ToUsers) object;
      // Key presence is compared before values, so an instance whose map holds a key differs from
      // one whose map lacks it, whatever the getters would return.
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (arguments.containsKey("displayType") != that.arguments.containsKey("displayType")) {
        return false;
      }
      // Null-safe comparison: it passes when both values are null or when the first value's equals
      // accepts the second.
      if (getDisplayType() != null ? !getDisplayType().equals(that.getDisplayType()) : that.getDisplayType() != null) {
        return false;
      }
      // getClass already matched, so both sides return the same action constant here; the check
      // keeps the action id part of equality.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Starts at 1 and multiplies by 31 before adding each part, so swapping two parts usually
      // changes the result.
      int result = 1;
      // Folds the 64-bit id into 32 bits by XOR-ing its high and low halves. For example, id 5
      // gives 5, and id 4294967297 (2^32 + 1) gives 1 ^ 1 = 0.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      // A null value adds 0 here; the non-null rule on displayType keeps this branch from being
      // taken for stored values.
      result = 31 * result + (getDisplayType() != null ? getDisplayType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id, then each argument in constructor order, read through the getters.
      return "ToUsers(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + ", displayType=" + getDisplayType()
          + "}";
    }

    @Override
    public int getActionId() {
      // The navigation action's resource id, which equals and hashCode also include.
      return R.id.toUsers;
    }
  }

  /**
   * Holds an UnsubscribedScreenSource from construction and an is_migration flag that only
   * setIsMigration adds.
   */
  public static class ToUnsubscribed implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToUnsubscribed(@NonNull UnsubscribedScreenSource source) {
      // A null source is stored as is. getArguments then takes the putParcelable branch because
      // the value is null.
      this.arguments.put("source", source);
    }

    @NonNull
    public ToUnsubscribed setSource(@NonNull UnsubscribedScreenSource source) {
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public ToUnsubscribed setIsMigration(boolean isMigration) {
      // Only this setter puts is_migration into the map; the constructor leaves it absent.
      this.arguments.put("is_migration", isMigration);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("source")) {
        UnsubscribedScreenSource source = (UnsubscribedScreenSource) arguments.get("source");
        // Uses the same type-based choice between putParcelable and putSerializable as ToUsers.
        if (Parcelable.class.isAssignableFrom(UnsubscribedScreenSource.class) || source == null) {
          __result.putParcelable("source", (Parcelable) Parcelable.class.cast(source));
        } else if (Serializable.class.isAssignableFrom(UnsubscribedScreenSource.class)) {
          __result.putSerializable("source", (Serializable) Serializable.class.cast(source));
        } else {
          throw new UnsupportedOperationException(UnsubscribedScreenSource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // Unlike source, is_migration is written in every case, either the stored value or false.
      if (arguments.containsKey("is_migration")) {
        boolean isMigration = (boolean) arguments.get("is_migration");
        __result.putBoolean("is_migration", isMigration);
      } else {
        __result.putBoolean("is_migration", false);
      }
      return __result;
    }

    @NonNull
    public UnsubscribedScreenSource getSource() {
      return (UnsubscribedScreenSource) arguments.get("source");
    }

    public boolean getIsMigration() {
      // Reads the flag stored by setIsMigration.
      return (boolean) arguments.get("is_migration");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUnsubscribed that = (ToUnsubscribed) object;
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      // An instance after setIsMigration(false) is not equal to one that never had the setter
      // called, even though both produce is_migration=false in their Bundles; the presence check
      // returns false before any value is read.
      if (arguments.containsKey("is_migration") != that.arguments.containsKey("is_migration")) {
        return false;
      }
      if (getIsMigration() != that.getIsMigration()) {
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
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      // A boolean adds 1 for true and 0 for false.
      result = 31 * result + (getIsMigration() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToUnsubscribed(actionId=" + getActionId() + "){"
          + "source=" + getSource()
          + ", isMigration=" + getIsMigration()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toUnsubscribed;
    }
  }

  /**
   * Holds an UnregisteredScreenSource from construction plus an optional do_action_after_login
   * flag.
   */
  public static class ToUnregistered implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToUnregistered(@NonNull UnregisteredScreenSource source) {
      this.arguments.put("source", source);
    }

    @NonNull
    public ToUnregistered setDoActionAfterLogin(boolean doActionAfterLogin) {
      // Stores the flag and makes containsKey true, which from then on affects equals.
      this.arguments.put("do_action_after_login", doActionAfterLogin);
      return this;
    }

    @NonNull
    public ToUnregistered setSource(@NonNull UnregisteredScreenSource source) {
      this.arguments.put("source", source);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // When do_action_after_login was never stored, false is written, matching what
      // getDoActionAfterLogin returns in that case.
      if (arguments.containsKey("do_action_after_login")) {
        boolean doActionAfterLogin = (boolean) arguments.get("do_action_after_login");
        __result.putBoolean("do_action_after_login", doActionAfterLogin);
      } else {
        __result.putBoolean("do_action_after_login", false);
      }
      if (arguments.containsKey("source")) {
        UnregisteredScreenSource source = (UnregisteredScreenSource) arguments.get("source");
        // Picks putParcelable or putSerializable by declared type, or putParcelable when the
        // source is null, as in ToUsers.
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

    /**
     * Without a value stored through setDoActionAfterLogin this returns false, the default that
     * getArguments writes.
     */
    public boolean getDoActionAfterLogin() {
      return arguments.containsKey("do_action_after_login") && (boolean) arguments.get("do_action_after_login");
    }

    @NonNull
    public UnregisteredScreenSource getSource() {
      return (UnregisteredScreenSource) arguments.get("source");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToUnregistered that = (ToUnregistered) object;
      if (arguments.containsKey("do_action_after_login") != that.arguments.containsKey("do_action_after_login")) {
        return false;
      }
      // Runs only when both maps hold the key or neither does; when neither does, both getters
      // return false and this check passes.
      if (getDoActionAfterLogin() != that.getDoActionAfterLogin()) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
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
      // Uses getDoActionAfterLogin, which returns false for an absent key, so this line does not
      // depend on a setter having run.
      result = 31 * result + (getDoActionAfterLogin() ? 1 : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToUnregistered(actionId=" + getActionId() + "){"
          + "doActionAfterLogin=" + getDoActionAfterLogin()
          + ", source=" + getSource()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toUnregistered;
    }
  }

  /**
   * Both ids are required, stored by the constructor and never removed, so both keys are present
   * in every Bundle and no defaults are needed.
   */
  public static class ToThreads implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToThreads(long threadId, long userId) {
      this.arguments.put("thread_id", threadId);
      this.arguments.put("user_id", userId);
    }

    @NonNull
    public ToThreads setThreadId(long threadId) {
      this.arguments.put("thread_id", threadId);
      return this;
    }

    @NonNull
    public ToThreads setUserId(long userId) {
      this.arguments.put("user_id", userId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The containsKey guards mirror the other classes; here they always pass because the
      // constructor stored both keys.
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

    public long getThreadId() {
      return (long) arguments.get("thread_id");
    }

    public long getUserId() {
      return (long) arguments.get("user_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToThreads that = (ToThreads) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Each id is folded with the same XOR of high and low halves, so a thread id of 2^32 + 1 and
      // a thread id of 0 add the same amount.
      result = 31 * result + (int)(getThreadId() ^ (getThreadId() >>> 32));
      result = 31 * result + (int)(getUserId() ^ (getUserId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToThreads(actionId=" + getActionId() + "){"
          + "threadId=" + getThreadId()
          + ", userId=" + getUserId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toThreads;
    }
  }

  public static class ToProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * The only argument is required and goes straight into the map as a boxed Long.
     */
    private ToProfile(long profileId) {
      this.arguments.put("profile_id", profileId);
    }

    @NonNull
    public ToProfile setProfileId(long profileId) {
      this.arguments.put("profile_id", profileId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("profile_id")) {
        long profileId = (long) arguments.get("profile_id");
        __result.putLong("profile_id", profileId);
      }
      return __result;
    }

    public long getProfileId() {
      return (long) arguments.get("profile_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToProfile that = (ToProfile) object;
      if (arguments.containsKey("profile_id") != that.arguments.containsKey("profile_id")) {
        return false;
      }
      if (getProfileId() != that.getProfileId()) {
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
      // For profile id 7 with action id A, the result is 31 * (31 * 1 + 7) + A, which is 1178 + A.
      result = 31 * result + (int)(getProfileId() ^ (getProfileId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToProfile(actionId=" + getActionId() + "){"
          + "profileId=" + getProfileId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toProfile;
    }
  }

  /**
   * Starts with an empty map. All three flags are optional and only the setters add them.
   */
  public static class ToHomeAfterLogin implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToHomeAfterLogin() {
    }

    @NonNull
    public ToHomeAfterLogin setIsAfterRegistrationLogin(boolean isAfterRegistrationLogin) {
      // Adding any flag makes its key present, which equals treats differently from leaving it
      // unset.
      this.arguments.put("isAfterRegistrationLogin", isAfterRegistrationLogin);
      return this;
    }

    @NonNull
    public ToHomeAfterLogin setIsAccountDeleted(boolean isAccountDeleted) {
      this.arguments.put("isAccountDeleted", isAccountDeleted);
      return this;
    }

    @NonNull
    public ToHomeAfterLogin setOpenPublisher(boolean openPublisher) {
      this.arguments.put("openPublisher", openPublisher);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isAfterRegistrationLogin")) {
        boolean isAfterRegistrationLogin = (boolean) arguments.get("isAfterRegistrationLogin");
        __result.putBoolean("isAfterRegistrationLogin", isAfterRegistrationLogin);
      } else {
        // A missing isAfterRegistrationLogin defaults to true here, while ToHome defaults the same
        // key to false.
        __result.putBoolean("isAfterRegistrationLogin", true);
      }
      if (arguments.containsKey("isAccountDeleted")) {
        boolean isAccountDeleted = (boolean) arguments.get("isAccountDeleted");
        __result.putBoolean("isAccountDeleted", isAccountDeleted);
      } else {
        // isAccountDeleted and openPublisher both fall back to false when unset.
        __result.putBoolean("isAccountDeleted", false);
      }
      if (arguments.containsKey("openPublisher")) {
        boolean openPublisher = (boolean) arguments.get("openPublisher");
        __result.putBoolean("openPublisher", openPublisher);
      } else {
        __result.putBoolean("openPublisher", false);
      }
      return __result;
    }

    public boolean getIsAfterRegistrationLogin() {
      return (boolean) arguments.get("isAfterRegistrationLogin");
    }

    public boolean getIsAccountDeleted() {
      return (boolean) arguments.get("isAccountDeleted");
    }

    public boolean getOpenPublisher() {
      return (boolean) arguments.get("openPublisher");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToHomeAfterLogin that = (ToHomeAfterLogin) object;
      // Each flag is checked for presence before its value, in the same order as getArguments
      // writes them.
      if (arguments.containsKey("isAfterRegistrationLogin") != that.arguments.containsKey("isAfterRegistrationLogin")) {
        return false;
      }
      if (getIsAfterRegistrationLogin() != that.getIsAfterRegistrationLogin()) {
        return false;
      }
      if (arguments.containsKey("isAccountDeleted") != that.arguments.containsKey("isAccountDeleted")) {
        return false;
      }
      if (getIsAccountDeleted() != that.getIsAccountDeleted()) {
        return false;
      }
      if (arguments.containsKey("openPublisher") != that.arguments.containsKey("openPublisher")) {
        return false;
      }
      if (getOpenPublisher() != that.getOpenPublisher()) {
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
      // With all three flags set to true, the flag part is ((31 + 1) * 31 + 1) * 31 + 1 = 30785,
      // before the action id is added.
      result = 31 * result + (getIsAfterRegistrationLogin() ? 1 : 0);
      result = 31 * result + (getIsAccountDeleted() ? 1 : 0);
      result = 31 * result + (getOpenPublisher() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToHomeAfterLogin(actionId=" + getActionId() + "){"
          + "isAfterRegistrationLogin=" + getIsAfterRegistrationLogin()
          + ", isAccountDeleted=" + getIsAccountDeleted()
          + ", openPublisher=" + getOpenPublisher()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toHomeAfterLogin;
    }
  }

  /**
   * Carries the same three optional flags as ToHomeAfterLogin under the same keys, but every unset
   * flag defaults to false.
   */
  public static class ToHome implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Nothing is required, so the map starts empty.
     */
    private ToHome() {
    }

    @NonNull
    public ToHome setIsAccountDeleted(boolean isAccountDeleted) {
      this.arguments.put("isAccountDeleted", isAccountDeleted);
      return this;
    }

    @NonNull
    public ToHome setOpenPublisher(boolean openPublisher) {
      this.arguments.put("openPublisher", openPublisher);
      return this;
    }

    @NonNull
    public ToHome setIsAfterRegistrationLogin(boolean isAfterRegistrationLogin) {
      this.arguments.put("isAfterRegistrationLogin", isAfterRegistrationLogin);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Each flag is copied when a setter stored it and written as false otherwise, so the Bundle
      // holds all three keys in every case.
      if (arguments.containsKey("isAccountDeleted")) {
        boolean isAccountDeleted = (boolean) arguments.get("isAccountDeleted");
        __result.putBoolean("isAccountDeleted", isAccountDeleted);
      } else {
        __result.putBoolean("isAccountDeleted", false);
      }
      if (arguments.containsKey("openPublisher")) {
        boolean openPublisher = (boolean) arguments.get("openPublisher");
        __result.putBoolean("openPublisher", openPublisher);
      } else {
        __result.putBoolean("openPublisher", false);
      }
      if (arguments.containsKey("isAfterRegistrationLogin")) {
        boolean isAfterRegistrationLogin = (boolean) arguments.get("isAfterRegistrationLogin");
        __result.putBoolean("isAfterRegistrationLogin", isAfterRegistrationLogin);
      } else {
        // This false is the difference from ToHomeAfterLogin, whose default for this key is true.
        __result.putBoolean("isAfterRegistrationLogin", false);
      }
      return __result;
    }

    public boolean getIsAccountDeleted() {
      return (boolean) arguments.get("isAccountDeleted");
    }

    public boolean getOpenPublisher() {
      return (boolean) arguments.get("openPublisher");
    }

    public boolean getIsAfterRegistrationLogin() {
      return (boolean) arguments.get("isAfterRegistrationLogin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToHome that = (ToHome) object;
      // Presence of each key is compared before its value, so calling a setter with false still
      // makes the instance differ from one that never called it.
      if (arguments.containsKey("isAccountDeleted") != that.arguments.containsKey("isAccountDeleted")) {
        return false;
      }
      if (getIsAccountDeleted() != that.getIsAccountDeleted()) {
        return false;
      }
      if (arguments.containsKey("openPublisher") != that.arguments.containsKey("openPublisher")) {
        return false;
      }
      if (getOpenPublisher() != that.getOpenPublisher()) {
        return false;
      }
      if (arguments.containsKey("isAfterRegistrationLogin") != that.arguments.containsKey("isAfterRegistrationLogin")) {
        return false;
      }
      if (getIsAfterRegistrationLogin() != that.getIsAfterRegistrationLogin()) {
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
      // The same flag order as getArguments is used, so swapping two flags with different values
      // changes the hash.
      result = 31 * result + (getIsAccountDeleted() ? 1 : 0);
      result = 31 * result + (getOpenPublisher() ? 1 : 0);
      result = 31 * result + (getIsAfterRegistrationLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToHome(actionId=" + getActionId() + "){"
          + "isAccountDeleted=" + getIsAccountDeleted()
          + ", openPublisher=" + getOpenPublisher()
          + ", isAfterRegistrationLogin=" + getIsAfterRegistrationLogin()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toHome;
    }
  }

  /**
   * Carries a single optional poem id as a nullable String. It is stored at construction, so the
   * key is present even when the value is null.
   */
  public static class ToEditor implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToEditor(@Nullable String poemId) {
      // Putting null still creates the key, so containsKey is true and getArguments writes poem_id
      // with a null value.
      this.arguments.put("poem_id", poemId);
    }

    @NonNull
    public ToEditor setPoemId(@Nullable String poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("poem_id")) {
        String poemId = (String) arguments.get("poem_id");
        // putString accepts a null String, so a null poem id passes through unchanged.
        __result.putString("poem_id", poemId);
      }
      return __result;
    }

    @Nullable
    public String getPoemId() {
      return (String) arguments.get("poem_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToEditor that = (ToEditor) object;
      if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
        return false;
      }
      // Null-safe: two instances built with a null poem id compare equal here.
      if (getPoemId() != null ? !getPoemId().equals(that.getPoemId()) : that.getPoemId() != null) {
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
      // A null poem id adds 0 before the action id is mixed in.
      result = 31 * result + (getPoemId() != null ? getPoemId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToEditor(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toEditor;
    }
  }

  /**
   * The long poem id is required; source, sort and comment id are optional and only their setters
   * add them.
   */
  public static class ToDetailPoem implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDetailPoem(long poemId) {
      this.arguments.put("poem_id", poemId);
    }

    @NonNull
    public ToDetailPoem setPoemId(long poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @NonNull
    public ToDetailPoem setSource(@Nullable String source) {
      // A null passed here still counts as set, so equals tells it apart from never calling
      // setSource, although the Bundle is identical in both cases.
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public ToDetailPoem setSort(@Nullable String sort) {
      this.arguments.put("sort", sort);
      return this;
    }

    @NonNull
    public ToDetailPoem setCommentId(long commentId) {
      // Any long is accepted, including -1L, which equals the value getArguments writes when this
      // setter was never called.
      this.arguments.put("comment_id", commentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("poem_id")) {
        long poemId = (long) arguments.get("poem_id");
        __result.putLong("poem_id", poemId);
      }
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      } else {
        // Writes an explicit null entry, so the source key is present in the Bundle whether or not
        // it was set.
        __result.putString("source", null);
      }
      if (arguments.containsKey("sort")) {
        String sort = (String) arguments.get("sort");
        __result.putString("sort", sort);
      } else {
        __result.putString("sort", null);
      }
      if (arguments.containsKey("comment_id")) {
        long commentId = (long) arguments.get("comment_id");
        __result.putLong("comment_id", commentId);
      } else {
        // Without setCommentId the Bundle gets -1L under comment_id.
        __result.putLong("comment_id", -1L);
      }
      return __result;
    }

    public long getPoemId() {
      // The constructor always stores poem_id, so this unboxing finds an entry.
      return (long) arguments.get("poem_id");
    }

    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Nullable
    public String getSort() {
      return (String) arguments.get("sort");
    }

    public long getCommentId() {
      return (long) arguments.get("comment_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDetailPoem that = (ToDetailPoem) object;
      if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
        return false;
      }
      if (getPoemId() != that.getPoemId()) {
        return false;
      }
      // Each optional key is first compared for presence, so setSort(null) on one instance and no
      // call on the other makes them unequal.
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      if (arguments.containsKey("sort") != that.arguments.containsKey("sort")) {
        return false;
      }
      if (getSort() != null ? !getSort().equals(that.getSort()) : that.getSort() != null) {
        return false;
      }
      if (arguments.containsKey("comment_id") != that.arguments.containsKey("comment_id")) {
        return false;
      }
      if (getCommentId() != that.getCommentId()) {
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
      result = 31 * result + (int)(getPoemId() ^ (getPoemId() >>> 32));
      // Source and sort add their String hash, or 0 when null.
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + (getSort() != null ? getSort().hashCode() : 0);
      // A stored commentId of -1 adds 0: -1 XOR (-1 >>> 32) keeps only the high 32 bits set, and
      // the int cast drops them.
      result = 31 * result + (int)(getCommentId() ^ (getCommentId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDetailPoem(actionId=" + getActionId() + "){"
          + "poemId=" + getPoemId()
          + ", source=" + getSource()
          + ", sort=" + getSort()
          + ", commentId=" + getCommentId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toDetailPoem;
    }
  }

  /**
   * Has the same optional source, sort and comment id as ToDetailPoem, but its required id is a
   * non-null String under book_id.
   */
  public static class ToDetailBook implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToDetailBook(@NonNull String bookId) {
      // Rejects null before storing, so book_id is never added with a null value by either the
      // constructor or setBookId.
      if (bookId == null) {
        throw new IllegalArgumentException("Argument \"book_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("book_id", bookId);
    }

    @NonNull
    public ToDetailBook setBookId(@NonNull String bookId) {
      // When this throws, the previously stored book_id is left unchanged.
      if (bookId == null) {
        throw new IllegalArgumentException("Argument \"book_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("book_id", bookId);
      return this;
    }

    @NonNull
    public ToDetailBook setSource(@Nullable String source) {
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public ToDetailBook setSort(@Nullable String sort) {
      this.arguments.put("sort", sort);
      return this;
    }

    @NonNull
    public ToDetailBook setCommentId(long commentId) {
      this.arguments.put("comment_id", commentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("book_id")) {
        String bookId = (String) arguments.get("book_id");
        // book_id is present from construction, so this guard always passes and the id is written
        // as a String.
        __result.putString("book_id", bookId);
      }
      if (arguments.containsKey("source")) {
        String source = (String) arguments.get("source");
        __result.putString("source", source);
      } else {
        __result.putString("source", null);
      }
      if (arguments.containsKey("sort")) {
        String sort = (String) arguments.get("sort");
        __result.putString("sort", sort);
      } else {
        // As in ToDetailPoem, unset sort and source become explicit null entries and an unset
        // comment id becomes -1L.
        __result.putString("sort", null);
      }
      if (arguments.containsKey("comment_id")) {
        long commentId = (long) arguments.get("comment_id");
        __result.putLong("comment_id", commentId);
      } else {
        __result.putLong("comment_id", -1L);
      }
      return __result;
    }

    @NonNull
    public String getBookId() {
      return (String) arguments.get("book_id");
    }

    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }

    @Nullable
    public String getSort() {
      return (String) arguments.get("sort");
    }

    public long getCommentId() {
      return (long) arguments.get("comment_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToDetailBook that = (ToDetailBook) object;
      if (arguments.containsKey("book_id") != that.arguments.containsKey("book_id")) {
        return false;
      }
      // Compares book ids by String equality, not by reference, so two separately built equal
      // strings match.
      if (getBookId() != null ? !getBookId().equals(that.getBookId()) : that.getBookId() != null) {
        return false;
      }
      if (arguments.containsKey("source") != that.arguments.containsKey("source")) {
        return false;
      }
      if (getSource() != null ? !getSource().equals(that.getSource()) : that.getSource() != null) {
        return false;
      }
      if (arguments.containsKey("sort") != that.arguments.containsKey("sort")) {
        return false;
      }
      if (getSort() != null ? !getSort().equals(that.getSort()) : that.getSort() != null) {
        return false;
      }
      if (arguments.containsKey("comment_id") != that.arguments.containsKey("comment_id")) {
        return false;
      }
      if (getCommentId() != that.getCommentId()) {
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
      // String hash of the book id. Because setters reject null, the 0 branch does not apply to
      // stored ids.
      result = 31 * result + (getBookId() != null ? getBookId().hashCode() : 0);
      result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
      result = 31 * result + (getSort() != null ? getSort().hashCode() : 0);
      result = 31 * result + (int)(getCommentId() ^ (getCommentId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToDetailBook(actionId=" + getActionId() + "){"
          + "bookId=" + getBookId()
          + ", source=" + getSource()
          + ", sort=" + getSort()
          + ", commentId=" + getCommentId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toDetailBook;
    }
  }

  /**
   * Holds one required boolean that the factory passes to the constructor.
   */
  public static class ToBuySubscription implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToBuySubscription(boolean isMigration) {
      // Storing the flag here makes the key present from the start, which is why getArguments has
      // no else branch.
      this.arguments.put("is_migration", isMigration);
    }

    @NonNull
    public ToBuySubscription setIsMigration(boolean isMigration) {
      this.arguments.put("is_migration", isMigration);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The guard always passes because is_migration is stored at construction and never removed.
      if (arguments.containsKey("is_migration")) {
        boolean isMigration = (boolean) arguments.get("is_migration");
        __result.putBoolean("is_migration", isMigration);
      }
      return __result;
    }

    public boolean getIsMigration() {
      // Unboxes the flag stored by the constructor or by setIsMigration.
      return (boolean) arguments.get("is_migration");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToBuySubscription that = (ToBuySubscription) object;
      if (arguments.containsKey("is_migration") != that.arguments.containsKey("is_migration")) {
        return false;
      }
      if (getIsMigration() != that.getIsMigration()) {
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
      // With isMigration true and action id A, the result is 31 * (31 + 1) + A, which is 992 + A.
      result = 31 * result + (getIsMigration() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToBuySubscription(actionId=" + getActionId() + "){"
          + "isMigration=" + getIsMigration()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.toBuySubscription;
    }
  }
}
