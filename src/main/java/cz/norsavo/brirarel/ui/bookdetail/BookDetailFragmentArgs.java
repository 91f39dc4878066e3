/*
 * Holds the navigation arguments of the book detail screen in a raw HashMap keyed by argument
 * name, and converts them to and from a Bundle or a SavedStateHandle. "book_id" is a required
 * string that must be present and non-null. "source" and "sort" are optional strings that default
 * to null, and "comment_id" is a long that defaults to -1. Instances come from fromBundle,
 * fromSavedStateHandle or the nested Builder. The getters cast map entries back to their declared
 * types, so each key must hold a value of that type.
 */
package cz.norsavo.brirarel.ui.bookdetail;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BookDetailFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value. Each getter casts its own entry, so what is stored under a
   * key must match that getter's return type.
   */
  private final HashMap arguments = new HashMap();

  private BookDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BookDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this instance's own map, so later puts on the Builder's map do not
    // change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BookDetailFragmentArgs __result = new BookDetailFragmentArgs();
    // The class loader is set before any value is read, so values in the bundle are unparceled
    // with this class's loader.
    bundle.setClassLoader(BookDetailFragmentArgs.class.getClassLoader());
    // A missing key and a null value both throw IllegalArgumentException, so an instance returned
    // from here always holds a non-null book id.
    if (bundle.containsKey("book_id")) {
      String bookId;
      bookId = bundle.getString("book_id");
      if (bookId == null) {
        throw new IllegalArgumentException("Argument \"book_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("book_id", bookId);
    } else {
      throw new IllegalArgumentException("Required argument \"book_id\" is missing and does not have an android:defaultValue");
    }
    // When an optional key is absent, null is stored explicitly, so after this method the key is
    // always present in the map.
    if (bundle.containsKey("source")) {
      String source;
      source = bundle.getString("source");
      __result.arguments.put("source", source);
    } else {
      __result.arguments.put("source", null);
    }
    if (bundle.containsKey("sort")) {
      String sort;
      sort = bundle.getString("sort");
      __result.arguments.put("sort", sort);
    } else {
      __result.arguments.put("sort", null);
    }
    // When comment_id is absent, -1 is stored as a boxed Long. For example, a bundle with only
    // book_id makes getCommentId() return -1.
    if (bundle.containsKey("comment_id")) {
      long commentId;
      commentId = bundle.getLong("comment_id");
      __result.arguments.put("comment_id", commentId);
    } else {
      __result.arguments.put("comment_id", -1L);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BookDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Follows fromBundle with the same keys, defaults and exceptions, but reads from a
    // SavedStateHandle.
    BookDetailFragmentArgs __result = new BookDetailFragmentArgs();
    if (savedStateHandle.contains("book_id")) {
      String bookId;
      bookId = savedStateHandle.get("book_id");
      if (bookId == null) {
        throw new IllegalArgumentException("Argument \"book_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("book_id", bookId);
    } else {
      throw new IllegalArgumentException("Required argument \"book_id\" is missing and does not have an android:defaultValue");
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
      // The handle's generic get returns the stored object, which is unboxed to long here, so this
      // entry must hold a non-null Long.
      commentId = savedStateHandle.get("comment_id");
      __result.arguments.put("comment_id", commentId);
    } else {
      __result.arguments.put("comment_id", -1L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getBookId() {
    return (String) arguments.get("book_id");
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
    // Unboxes the stored Long. fromBundle and fromSavedStateHandle always set this entry, falling
    // back to -1.
    return (long) arguments.get("comment_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes every key back. book_id is written only if present, and the optional keys fall back
    // to null and -1, the same defaults used when reading. A bundle from this method therefore
    // yields an equal instance when passed to fromBundle.
    Bundle __result = new Bundle();
    if (arguments.containsKey("book_id")) {
      String bookId = (String) arguments.get("book_id");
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
    // Uses the same keys and fallbacks as toBundle, so the result can be passed to
    // fromSavedStateHandle.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("book_id")) {
      String bookId = (String) arguments.get("book_id");
      __result.set("book_id", bookId);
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
      __result.set("comment_id",commentId);
    } else {
      __result.set("comment_id", -1L);
    }
    return __result;
  }

  @Override
  @SuppressWarnings({"unchecked","deprecation"})
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
    return false;
    }
    BookDetailFragmentArgs that = (BookDetailFragmentArgs) object;
    // Key presence is compared before values, so an entry holding null is not equal to a missing
    // entry.
    if (arguments.containsKey("book_id") != that.arguments.containsKey("book_id")) {
      return false;
    }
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
    // comment_id is compared as a primitive long after both sides are unboxed.
    if (getCommentId() != that.getCommentId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Accumulates with multiplier 31 over the same four values that equals compares, so equal
    // instances get equal hashes.
    result = 31 * result + (getBookId() != null ? getBookId().hashCode() : 0);
    result = 31 * result + (getSource() != null ? getSource().hashCode() : 0);
    result = 31 * result + (getSort() != null ? getSort().hashCode() : 0);
    // Folds the 64-bit id into an int by XORing its high and low halves. For -1,
    // 0xFFFFFFFFFFFFFFFF ^ 0x00000000FFFFFFFF gives 0xFFFFFFFF00000000, which casts to 0.
    result = 31 * result + (int) (getCommentId() ^ (getCommentId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "BookDetailFragmentArgs{"
        + "bookId=" + getBookId()
        + ", source=" + getSource()
        + ", sort=" + getSort()
        + ", commentId=" + getCommentId()
        + "}";
  }

  /**
   * Mutable map of arguments used to make new instances. build copies the map, so one Builder can
   * produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from every entry of an existing instance, including the defaults that instance
     * received.
     */
    public Builder(BookDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String bookId) {
      if (bookId == null) {
        throw new IllegalArgumentException("Argument \"book_id\" is marked as non-null but was passed a null value.");
      }
        this.arguments.put("book_id", bookId);
    }

    @NonNull
    public BookDetailFragmentArgs build() {
      BookDetailFragmentArgs result = new BookDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setBookId(@NonNull String bookId) {
      if (bookId == null) {
        throw new IllegalArgumentException("Argument \"book_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("book_id", bookId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSource(@Nullable String source) {
      // null is stored as a real entry, so the key counts as present in equals, toBundle and
      // toSavedStateHandle.
      this.arguments.put("source", source);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSort(@Nullable String sort) {
      this.arguments.put("sort", sort);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCommentId(long commentId) {
      this.arguments.put("comment_id", commentId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getBookId() {
      return (String) arguments.get("book_id");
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
      // Unboxes whatever setCommentId stored or the original instance supplied.
      return (long) arguments.get("comment_id");
    }
  }
}
