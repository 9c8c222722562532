/*
 * Holds the single navigation argument of the hash tag screen, a required non-null HashTag stored
 * under the key "hash_tag" in a map. fromBundle reads and checks it from an incoming Bundle,
 * toBundle writes it back out, and the nested Builder creates or copies an instance before build()
 * freezes a copy of its map. Every instance made through fromBundle or the Builder holds a
 * non-null hash tag, so getHashTag never returns null for them. Equality and hashing depend only
 * on that hash tag.
 */
package com.ixnerio.app.ui.common.hashtags;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.HashTag;

import java.io.Serializable;
import java.util.HashMap;

public class HashTagFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value, which is why every read casts to HashTag.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself or throws.
   */
  private HashTagFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private HashTagFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static HashTagFragmentArgs fromBundle(@NonNull Bundle bundle) {
    HashTagFragmentArgs __result = new HashTagFragmentArgs();
    // Lets the bundle find the app's HashTag class when it unparcels the stored value.
    bundle.setClassLoader(HashTagFragmentArgs.class.getClassLoader());
    // There is no default value, so a missing key ends at the IllegalArgumentException below.
    if (bundle.containsKey("hash_tag")) {
      // This type check happens at run time; if HashTag is neither Parcelable nor Serializable,
      // reading always fails with UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(HashTag.class) || Serializable.class.isAssignableFrom(HashTag.class)) {
        // A value of another type stored under this key fails here with ClassCastException.
        HashTag hashTag = (HashTag) bundle.get("hash_tag");
        // A key that is present but holds null is rejected just as a missing key is.
        if (hashTag == null) {
          throw new IllegalArgumentException("Argument \"hash_tag\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("hash_tag", hashTag);
      } else {
        throw new UnsupportedOperationException(HashTag.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"hash_tag\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HashTag getHashTag() {
    // Returns the value put in by fromBundle or the Builder, which both refuse null.
    return (HashTag) arguments.get("hash_tag");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true for instances made here, so the returned bundle always carries "hash_tag".
    if (arguments.containsKey("hash_tag")) {
      HashTag hashTag = (HashTag) arguments.get("hash_tag");
      // When HashTag is Parcelable it is stored as a Parcelable, even if it is also Serializable.
      if (Parcelable.class.isAssignableFrom(HashTag.class) || hashTag == null) {
        __result.putParcelable("hash_tag", Parcelable.class.cast(hashTag));
      } else if (Serializable.class.isAssignableFrom(HashTag.class)) {
        __result.putSerializable("hash_tag", Serializable.class.cast(hashTag));
      } else {
        throw new UnsupportedOperationException(HashTag.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    HashTagFragmentArgs that = (HashTagFragmentArgs) object;
    // Key presence is compared first, so an instance lacking the key never equals one that has it.
    if (arguments.containsKey("hash_tag") != that.arguments.containsKey("hash_tag")) {
      return false;
    }
    // Value equality is left to HashTag.equals.
    if (getHashTag() != null ? !getHashTag().equals(that.getHashTag()) : that.getHashTag() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in the hash tag, so a hash tag whose hashCode is 5 gives 31 * 1 + 5 =
    // 36.
    result = 31 * result + (getHashTag() != null ? getHashTag().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HashTagFragmentArgs{"
        + "hashTag=" + getHashTag()
        + "}";
  }

  /**
   * Mutable holder for the argument before build() makes an instance from it.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing instance's values so one can be changed with setHashTag.
     */
    public Builder(HashTagFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull HashTag hashTag) {
      // The annotation is not enforced at run time, so null is rejected here by hand.
      if (hashTag == null) {
        throw new IllegalArgumentException("Argument \"hash_tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash_tag", hashTag);
    }

    @NonNull
    public HashTagFragmentArgs build() {
      // Each call makes a new instance with its own copy of the map, so the Builder can be reused.
      HashTagFragmentArgs result = new HashTagFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setHashTag(@NonNull HashTag hashTag) {
      // Same null rule as the constructor, so a Builder never holds a null hash tag.
      if (hashTag == null) {
        throw new IllegalArgumentException("Argument \"hash_tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash_tag", hashTag);
      // Returns this Builder so calls can be chained.
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HashTag getHashTag() {
      return (HashTag) arguments.get("hash_tag");
    }
  }
}
