/*
 * Holds the three navigation arguments for writing a comment (a poem id, a comment id and a
 * non-null text) in a map keyed by their bundle names. fromBundle and the Builder create
 * instances, and every instance they produce holds all three keys with a non-null text; invalid
 * input throws IllegalArgumentException. toBundle writes the map back under the same keys, so
 * fromBundle(args.toBundle()) gives an equal object. equals, hashCode and toString all read
 * through the getters.
 */
package cz.norsavo.brirarel.ui.comments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WriteCommentFragmentArgs implements NavArgs {
  /**
   * Every instance gets all three keys from fromBundle or the Builder, and the getters rely on
   * that when they unbox the stored longs.
   */
  private final HashMap arguments = new HashMap();

  private WriteCommentFragmentArgs() {
  }

  private WriteCommentFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static WriteCommentFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WriteCommentFragmentArgs __result = new WriteCommentFragmentArgs();
    // Sets this class's loader on the bundle before reading, so any unparcelling uses the app's
    // classes.
    bundle.setClassLoader(WriteCommentFragmentArgs.class.getClassLoader());
    // Each key is checked before it is read, because getLong would return 0 for a missing key and
    // hide the error.
    if (bundle.containsKey("poem_id")) {
      long poemId;
      poemId = bundle.getLong("poem_id");
      __result.arguments.put("poem_id", poemId);
    } else {
      throw new IllegalArgumentException("Required argument \"poem_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("comment_id")) {
      long commentId;
      commentId = bundle.getLong("comment_id");
      __result.arguments.put("comment_id", commentId);
    } else {
      throw new IllegalArgumentException("Required argument \"comment_id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("text")) {
      String text;
      text = bundle.getString("text");
      // A key that is present but holds null is rejected separately from a missing key.
      if (text == null) {
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("text", text);
    } else {
      throw new IllegalArgumentException("Required argument \"text\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getPoemId() {
    return (long) arguments.get("poem_id");
  }

  public long getCommentId() {
    return (long) arguments.get("comment_id");
  }

  @NonNull
  public String getText() {
    return (String) arguments.get("text");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Since all three keys are present for these instances, each branch writes its value under the
    // key that fromBundle reads.
    if (arguments.containsKey("poem_id")) {
      long poemId = (long) arguments.get("poem_id");
      __result.putLong("poem_id", poemId);
    }
    if (arguments.containsKey("comment_id")) {
      long commentId = (long) arguments.get("comment_id");
      __result.putLong("comment_id", commentId);
    }
    if (arguments.containsKey("text")) {
      String text = (String) arguments.get("text");
      __result.putString("text", text);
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
    WriteCommentFragmentArgs that = (WriteCommentFragmentArgs) object;
    // Presence is compared before values, and every instance holds all three keys, so equality
    // comes down to the two ids and the text.
    if (arguments.containsKey("poem_id") != that.arguments.containsKey("poem_id")) {
      return false;
    }
    if (getPoemId() != that.getPoemId()) {
      return false;
    }
    if (arguments.containsKey("comment_id") != that.arguments.containsKey("comment_id")) {
      return false;
    }
    if (getCommentId() != that.getCommentId()) {
      return false;
    }
    if (arguments.containsKey("text") != that.arguments.containsKey("text")) {
      return false;
    }
    if (getText() != null ? !getText().equals(that.getText()) : that.getText() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each long is folded to an int by XOR of its high and low halves, as Long.hashCode does:
    // 0x0000000100000005 gives 1 ^ 5 = 4.
    result = 31 * result + (int) (getPoemId() ^ (getPoemId() >>> 32));
    result = 31 * result + (int) (getCommentId() ^ (getCommentId() >>> 32));
    result = 31 * result + (getText() != null ? getText().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WriteCommentFragmentArgs{"
        + "poemId=" + getPoemId()
        + ", commentId=" + getCommentId()
        + ", text=" + getText()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(long poemId, long commentId, @NonNull String text) {
      // The text is checked at runtime as well, because the annotation alone does not stop a Java
      // caller from passing null.
      if (text == null) {
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("poem_id", poemId);
      this.arguments.put("comment_id", commentId);
      this.arguments.put("text", text);
    }

    public Builder(@NonNull WriteCommentFragmentArgs original) {
      // Copies the original's map, so the setters do not change the original args.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public WriteCommentFragmentArgs build() {
      // The new args copies this map, so the builder can be changed and built again without
      // affecting args already built.
      WriteCommentFragmentArgs result = new WriteCommentFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setPoemId(long poemId) {
      this.arguments.put("poem_id", poemId);
      return this;
    }

    @NonNull
    public Builder setCommentId(long commentId) {
      this.arguments.put("comment_id", commentId);
      return this;
    }

    @NonNull
    public Builder setText(@NonNull String text) {
      if (text == null) {
        throw new IllegalArgumentException("Argument \"text\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("text", text);
      return this;
    }

    public long getPoemId() {
      return (long) arguments.get("poem_id");
    }

    public long getCommentId() {
      return (long) arguments.get("comment_id");
    }

    @NonNull
    public String getText() {
      return (String) arguments.get("text");
    }
  }
}
