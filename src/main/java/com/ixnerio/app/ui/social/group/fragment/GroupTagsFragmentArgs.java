/*
 * Carries one required navigation argument, an array of HashTag under the key "hash_tag", between
 * a Bundle and a typed object. fromBundle reads and checks the value, toBundle writes it back, and
 * Builder creates or copies the arguments before build() turns them into a new instance. Every
 * construction path either stores a non-null array under the key or throws
 * IllegalArgumentException, so getHashTag and toBundle find the key present.
 */
package com.ixnerio.app.ui.social.group.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.HashTag;

import java.util.Arrays;
import java.util.HashMap;

public class GroupTagsFragmentArgs implements NavArgs {
  /**
   * A raw map keyed by argument name; values are stored by reference, so the HashTag array itself
   * is shared rather than copied.
   */
  private final HashMap arguments = new HashMap();

  private GroupTagsFragmentArgs() {
  }

  private GroupTagsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GroupTagsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GroupTagsFragmentArgs __result = new GroupTagsFragmentArgs();
    // Setting the class loader lets the bundle unmarshal HashTag parcelables with this app's
    // classes.
    bundle.setClassLoader(GroupTagsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("hash_tag")) {
      HashTag[] hashTag;
      Parcelable[] __array = bundle.getParcelableArray("hash_tag");
      if (__array != null) {
        // The bundle returns a Parcelable[], which cannot be cast to HashTag[]; copying it builds
        // a real HashTag[], and System.arraycopy throws ArrayStoreException if any element is not
        // a HashTag. An empty array passes through with length zero.
        hashTag = new HashTag[__array.length];
        System.arraycopy(__array, 0, hashTag, 0, __array.length);
      } else {
        hashTag = null;
      }
      if (hashTag == null) {
        throw new IllegalArgumentException("Argument \"hash_tag\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("hash_tag", hashTag);
    } else {
      // A missing key and a key holding null are rejected separately, each with its own message.
      throw new IllegalArgumentException("Required argument \"hash_tag\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public HashTag[] getHashTag() {
    return (HashTag[]) arguments.get("hash_tag");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("hash_tag")) {
      HashTag[] hashTag = (HashTag[]) arguments.get("hash_tag");
      __result.putParcelableArray("hash_tag", hashTag);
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
    GroupTagsFragmentArgs that = (GroupTagsFragmentArgs) object;
    // Presence of the key is compared first; Arrays.equals then checks length and each element
    // with equals, so two separate arrays holding equal tags in the same order count as equal.
    if (arguments.containsKey("hash_tag") != that.arguments.containsKey("hash_tag")) {
      return false;
    }
    if (!Arrays.equals(getHashTag(), that.getHashTag())) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null array hashes to 0, giving 31 * 1 + 0 = 31; arrays equal under equals give
    // the same value.
    result = 31 * result + Arrays.hashCode(getHashTag());
    return result;
  }

  @Override
  public String toString() {
    // Concatenating the array yields its type and identity text, not the tag contents.
    return "GroupTagsFragmentArgs{"
        + "hashTag=" + getHashTag()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull GroupTagsFragmentArgs original) {
      // Copies only the map entries, so the new builder refers to the same HashTag array as the
      // original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull HashTag[] hashTag) {
      if (hashTag == null) {
        throw new IllegalArgumentException("Argument \"hash_tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash_tag", hashTag);
    }

    @NonNull
    public GroupTagsFragmentArgs build() {
      // The constructor copies this map, so later setHashTag calls on the builder do not change
      // arguments already built.
      GroupTagsFragmentArgs result = new GroupTagsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHashTag(@NonNull HashTag[] hashTag) {
      if (hashTag == null) {
        throw new IllegalArgumentException("Argument \"hash_tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash_tag", hashTag);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public HashTag[] getHashTag() {
      return (HashTag[]) arguments.get("hash_tag");
    }
  }
}
