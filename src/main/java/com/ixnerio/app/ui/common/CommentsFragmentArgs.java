/*
 * Carries the arguments of a comments screen: a required HasComment under "has_comment", an int
 * "position" defaulting to -1, an optional Comment "activeComment" defaulting to null, and a
 * boolean "isSub" defaulting to false. Values live in a HashMap keyed by those bundle names.
 * fromBundle reads them from an Android Bundle, toBundle writes them back, and Builder assembles
 * them in code. Instances produced by fromBundle always hold all four keys, with defaults filling
 * any that the bundle lacks.
 */
package com.ixnerio.app.ui.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Comment;
import com.ixnerio.app.data.model.HasComment;

import java.io.Serializable;
import java.util.HashMap;

public class CommentsFragmentArgs implements NavArgs {
  /**
   * The map is untyped, with int and boolean stored boxed, so every getter has to cast and unbox.
   */
  private final HashMap arguments = new HashMap();

  private CommentsFragmentArgs() {
  }

  private CommentsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static CommentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CommentsFragmentArgs __result = new CommentsFragmentArgs();
    // Setting the class loader lets the Bundle unmarshal app classes such as HasComment and
    // Comment when they are read.
    bundle.setClassLoader(CommentsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("has_comment")) {
      // This runtime guard fails with UnsupportedOperationException before any read if HasComment
      // cannot be stored in a Bundle.
      if (!Parcelable.class.isAssignableFrom(HasComment.class) && !Serializable.class.isAssignableFrom(HasComment.class)) {
        throw new UnsupportedOperationException(HasComment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      HasComment hasComment;
      hasComment = (HasComment) bundle.get("has_comment");
      // A key that is present but holds null is rejected like a missing key, so this path never
      // yields a null HasComment.
      if (hasComment == null) {
        throw new IllegalArgumentException("Argument \"has_comment\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("has_comment", hasComment);
    } else {
      throw new IllegalArgumentException("Required argument \"has_comment\" is missing and does not have an android:defaultValue");
    }
    // Example: a bundle holding only "has_comment" yields position -1, activeComment null and
    // isSub false.
    if (bundle.containsKey("position")) {
      int position;
      position = bundle.getInt("position");
      __result.arguments.put("position", position);
    } else {
      __result.arguments.put("position", -1);
    }
    if (bundle.containsKey("activeComment")) {
      if (!Parcelable.class.isAssignableFrom(Comment.class) && !Serializable.class.isAssignableFrom(Comment.class)) {
        throw new UnsupportedOperationException(Comment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Comment activeComment;
      // No null check is made here, because activeComment is optional and a stored null is kept as
      // it is.
      activeComment = (Comment) bundle.get("activeComment");
      __result.arguments.put("activeComment", activeComment);
    } else {
      // The absent key is still put with null, so containsKey("activeComment") is true for every
      // instance made here, which matters to equals.
      __result.arguments.put("activeComment", null);
    }
    if (bundle.containsKey("isSub")) {
      boolean isSub;
      isSub = bundle.getBoolean("isSub");
      __result.arguments.put("isSub", isSub);
    } else {
      __result.arguments.put("isSub", false);
    }
    return __result;
  }

  @Nullable
  public Comment getActiveComment() {
    return (Comment) arguments.get("activeComment");
  }

  @NonNull
  public HasComment getHasComment() {
    return (HasComment) arguments.get("has_comment");
  }

  /**
   * Unboxes the stored Boolean; if the key is absent from the map, unboxing null throws
   * NullPointerException.
   */
  public boolean getIsSub() {
    return (boolean) arguments.get("isSub");
  }

  public int getPosition() {
    return (int) arguments.get("position");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CommentsFragmentArgs that = (CommentsFragmentArgs) object;
    // Key presence is compared before values, so one instance storing activeComment as null and
    // another lacking that key are not equal.
    if (arguments.containsKey("has_comment") != that.arguments.containsKey("has_comment")) {
      return false;
    }
    // The null-safe comparison uses HasComment's own equals.
    if (getHasComment() != null ? !getHasComment().equals(that.getHasComment()) : that.getHasComment() != null) {
      return false;
    }
    if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
      return false;
    }
    if (getPosition() != that.getPosition()) {
      return false;
    }
    if (arguments.containsKey("activeComment") != that.arguments.containsKey("activeComment")) {
      return false;
    }
    if (getActiveComment() != null ? !getActiveComment().equals(that.getActiveComment()) : that.getActiveComment() != null) {
      return false;
    }
    if (arguments.containsKey("isSub") != that.arguments.containsKey("isSub")) {
      return false;
    }
    if (getIsSub() != that.getIsSub()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This is the usual 31-multiplier hash. With HasComment hash h, position -1, no activeComment
    // and isSub false, it gives 1 → 31+h → 960+31h → 29760+961h → 922560+29791h, wrapping on int
    // overflow.
    int result = 1;
    result = 31 * result + (getHasComment() != null ? getHasComment().hashCode() : 0);
    result = 31 * result + getPosition();
    result = 31 * result + (getActiveComment() != null ? getActiveComment().hashCode() : 0);
    result = 31 * result + (getIsSub() ? 1 : 0);
    return result;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("has_comment")) {
      HasComment hasComment = (HasComment) arguments.get("has_comment");
      // Parcelable is tried first, and a null also goes through putParcelable, since casting null
      // needs no type.
      if (Parcelable.class.isAssignableFrom(HasComment.class) || hasComment == null) {
        __result.putParcelable("has_comment", Parcelable.class.cast(hasComment));
      } else if (Serializable.class.isAssignableFrom(HasComment.class)) {
        __result.putSerializable("has_comment", Serializable.class.cast(hasComment));
      } else {
        throw new UnsupportedOperationException(HasComment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("position")) {
      int position = (int) arguments.get("position");
      __result.putInt("position", position);
    } else {
      // An absent position is written as -1, which matches the default fromBundle applies.
      __result.putInt("position", -1);
    }
    if (arguments.containsKey("activeComment")) {
      Comment activeComment = (Comment) arguments.get("activeComment");
      if (Parcelable.class.isAssignableFrom(Comment.class) || activeComment == null) {
        __result.putParcelable("activeComment", Parcelable.class.cast(activeComment));
      } else if (Serializable.class.isAssignableFrom(Comment.class)) {
        __result.putSerializable("activeComment", Serializable.class.cast(activeComment));
      } else {
        throw new UnsupportedOperationException(Comment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent activeComment is written as an explicit null entry, so after a round trip
      // through fromBundle the key is present with a null value.
      __result.putSerializable("activeComment", null);
    }
    if (arguments.containsKey("isSub")) {
      boolean isSub = (boolean) arguments.get("isSub");
      __result.putBoolean("isSub", isSub);
    } else {
      __result.putBoolean("isSub", false);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "CommentsFragmentArgs{"
        + "hasComment=" + getHasComment()
        + ", position=" + getPosition()
        + ", activeComment=" + getActiveComment()
        + ", isSub=" + getIsSub()
        + "}";
  }

  /**
   * Collects arguments in its own map. build() copies that map into the new instance, so setters
   * called later do not change arguments already built.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of an existing instance, referencing the same HasComment and Comment
     * objects.
     */
    public Builder(CommentsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull HasComment hasComment) {
      // The null check runs at runtime because @NonNull is only an annotation.
      if (hasComment == null) {
        throw new IllegalArgumentException("Argument \"has_comment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("has_comment", hasComment);
    }

    @NonNull
    public CommentsFragmentArgs build() {
      CommentsFragmentArgs result = new CommentsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setActiveComment(@Nullable Comment activeComment) {
      // Null is accepted and stored, which marks the key as present.
      this.arguments.put("activeComment", activeComment);
      return this;
    }

    @NonNull
    public Builder setHasComment(@NonNull HasComment hasComment) {
      if (hasComment == null) {
        throw new IllegalArgumentException("Argument \"has_comment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("has_comment", hasComment);
      return this;
    }

    @NonNull
    public Builder setIsSub(boolean isSub) {
      this.arguments.put("isSub", isSub);
      return this;
    }

    @NonNull
    public Builder setPosition(int position) {
      this.arguments.put("position", position);
      return this;
    }

    @Nullable
    public Comment getActiveComment() {
      return (Comment) arguments.get("activeComment");
    }

    @NonNull
    public HasComment getHasComment() {
      return (HasComment) arguments.get("has_comment");
    }

    /**
     * Unboxes the stored value; this throws NullPointerException if setIsSub was never called on a
     * builder made from a HasComment.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsSub() {
      return (boolean) arguments.get("isSub");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      return (int) arguments.get("position");
    }
  }
}
