/*
 * Holds the arguments for the poem detail screen in a single map and converts them to and from a
 * Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read poem_id as required and
 * fill the three optional keys with defaults: null for source and sort, -1 for comment_id.
 * toBundle and toSavedStateHandle write them back under the same key strings. The Builder starts
 * from a poem id or from existing args, changes values through chained setters, and build copies
 * its map into a new instance. The typed getters, equals, hashCode and toString all read from the
 * map.
 */
package cz.norsavo.brirarel.ui.poemdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PoemDetailFragmentArgs implements NavArgs {
  /**
   * Keys are the navigation argument names. Longs are kept boxed, so each getter casts and unboxes
   * the value on the way out.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private PoemDetailFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later setter calls on a Builder do not change an instance it has
   * already built.
   */
  @SuppressWarnings("unchecked")
  private PoemDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PoemDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PoemDetailFragmentArgs __result = new PoemDetailFragmentArgs();
    // Sets the class loader before any value is read from the bundle.
    bundle.setClassLoader(PoemDetailFragmentArgs.class.getClassLoader());
    // poem_id has no default, so a bundle without it fails here with IllegalArgumentException
    // instead of yielding args with no poem id.
    if (bundle.containsKey("poem_id")) {
      long poemId;
      poemId = bundle.getLong("poem_id");
      __result.arguments.put("poem_id", poemId);
    } else {
      throw new IllegalArgumentException("Required argument \"poem_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      // When the key is missing, null is still stored, so getSource reads null rather than finding
      // no entry.
      __result.arguments.put("source", null);
    }
    if (bundle.containsKey("sort")) {
      String sort;
      sort = bundle.getString("sort");
      __result.arguments.put("sort", sort);
    } else {
      __result.arguments.put("sort", null);
    }
    if (bundle.containsKey("comment_id")) {
      long commentId;
      commentId = bundle.getLong("comment_id");
      __result.arguments.put("comment_id", commentId);
    } else {
      // -1 is the default comment id when the bundle has none. Callers compare against -1 to tell
      // that no comment was given.
      __result.arguments.put("comment_id", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PoemDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows the same rules as fromBundle (poem_id required, same defaults) but reads from a
    // SavedStateHandle, so no class loader needs to be set.
    PoemDetailFragmentArgs __result = new PoemDetailFragmentArgs();
    if (savedStateHandle.contains("poem_id")) {
      long poemId;
      // get returns the stored object, and assigning it to a long unboxes it.
      poemId = savedStateHandle.get("poem_id");
      __result.arguments.put("poem_id", poemId);
    } else {
      throw new IllegalArgumentException("Required argument \"poem_id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("source")) {
      String source;
      source = savedStateHandle.get("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    if (savedStateHandle.contains("sort")) {
      String sort;
      sort = savedStateHandle.get("sort");
      __result.arguments.put("sort", sort);
    } else {
      __result.arguments.put("sort", null);
    }
    if (savedStateHandle.contains("comment_id")) {
      long commentId;
      commentId = savedStateHandle.get("comment_id");
      __result.arguments.put("comment_id", commentId);
    } else {
      __result.arguments.put("comment_id", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getPoemId() {
    // Casting the map's Object to long unboxes the stored Long.
    return (long) arguments.get("poem_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSource() {
    return (String) arguments.get("source");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSort() {
    return (String) arguments.get("sort");
  }

  @SuppressWarnings("unchecked")
  public long getCommentId() {
    return (long) arguments.get("comment_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // poem_id is written only if present, with no default. A bundle made this way without it would
    // be rejected by fromBundle.
    if (arguments.containsKey("poem_id")) {
      long poemId = (long) arguments.get("poem_id");
      __result.putLong("poem_id", poemId);
    }
    // Optional keys are always written: a missing entry becomes null for the strings and -1 for
    // comment_id. A round trip through fromBundle therefore gives the same values.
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

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Uses the same presence-and-default rules as toBundle, so fromSavedStateHandle reads back
    // what was written.
    if (arguments.containsKey("poem_id")) {
      long poemId = (long) arguments.get("poem_id");
      __result.set("poem_id", poemId);
    }
    if (arguments.containsKey("source")) {
      String source = (String) arguments.get("source");
      __result.set("source", source);
    } else {
      __result.set("source", null);
    }
    if (arguments.containsKey("sort")) {
      String sort = (String) arguments.get("sort");
      __result.set("sort", sort);
    } else {
      __result.set("sort", null);
    }
    if (arguments.containsKey("comment_id")) {
      long commentId = (long) arguments.get("comment_id");
      __result.set("comment_id", commentId);
    } else {
      __result.set("comment_id", -1L);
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
    PoemDetailFragmentArgs that = (PoemDetailFragmentArgs) object;
    // For each key, equals checks that both sides either have it or lack it before it compares
    // values. Strings are compared null-safely with equals, and longs with !=.
    if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
      return false;
    }
    if (getPoemId() != that.getPoemId()) {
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each long is folded to an int as (int)(x ^ (x >>> 32)). For example, poemId 5 with null
    // source and sort and commentId -1 gives 1 → 36 → 1116 → 34596 → 1072476, because -1 folds to
    // 0.
    result = 31 * result + (int)(getPoemId() ^ (getPoemId() >>> 32));
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getSort() != null ? getSort().hashCode() : 0);
    result = 31 * result + (int)(getCommentId() ^ (getCommentId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "PoemDetailFragmentArgs{"
        + "poemId=" + getPoemId()
        + ", source=" + getSource()
        + ", sort=" + getSort()
        + ", commentId=" + getCommentId()
        + "}";
  }

  /**
   * Mutable staging area for PoemDetailFragmentArgs. Setters return the builder so calls can be
   * chained, and build can be called more than once.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PoemDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Seeds only poem_id. The optional keys stay absent until a setter adds them.
     */
    @SuppressWarnings("unchecked")
    public Builder(long poemId) {
      this.arguments.put("poem_id", poemId);
    }

    @NonNull
    public PoemDetailFragmentArgs build() {
      // The new args copy this map, so setter calls on the builder after this point leave the
      // result unchanged.
      PoemDetailFragmentArgs result = new PoemDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPoemId(long poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @NonNull
    public Builder setSource(@Nullable String source) {
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    public Builder setSort(@Nullable String sort) {
      this.arguments.put("sort", sort);
      return this;
    }

    @NonNull
    public Builder setCommentId(long commentId) {
      this.arguments.put("comment_id", commentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getPoemId() {
      return (long) arguments.get("poem_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSource() {
      return (String) arguments.get("source");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getSort() {
      return (String) arguments.get("sort");
    }

    @SuppressWarnings("unchecked")
    public long getCommentId() {
      return (long) arguments.get("comment_id");
    }
  }
}
