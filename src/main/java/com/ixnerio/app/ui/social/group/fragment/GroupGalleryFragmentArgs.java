/*
 * Carries the optional "media" array of the group gallery screen between a Bundle and typed
 * access, in the same shape as the group details arguments: fromBundle fills a private map,
 * getMedia reads it, toBundle writes it back, and a Builder makes new instances from a copied map.
 * Unlike a single object, the array is rebuilt element by element on the way in and compared by
 * content in equals and hashCode.
 */
package com.ixnerio.app.ui.social.group.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Media;

import java.util.Arrays;
import java.util.HashMap;

public class GroupGalleryFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private GroupGalleryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GroupGalleryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GroupGalleryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GroupGalleryFragmentArgs __result = new GroupGalleryFragmentArgs();
    bundle.setClassLoader(GroupGalleryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("media")) {
      Media[] media;
      // The Bundle returns a Parcelable[] whose runtime type need not be Media[], so a plain cast
      // could fail.
      Parcelable[] __array = bundle.getParcelableArray("media");
      if (__array != null) {
        media = new Media[__array.length];
        // Builds a real Media[], and throws ArrayStoreException if an element is not a Media.
        // Example: three stored Media give a new Media[3] holding the same three objects.
        System.arraycopy(__array, 0, media, 0, __array.length);
      } else {
        // A key present with a null value stays null rather than becoming an empty array.
        media = null;
      }
      __result.arguments.put("media", media);
    } else {
      __result.arguments.put("media", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public Media[] getMedia() {
    return (Media[]) arguments.get("media");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("media")) {
      Media[] media = (Media[]) arguments.get("media");
      // A Media[] is accepted where Parcelable[] is expected because Java arrays are covariant.
      __result.putParcelableArray("media", media);
    } else {
      __result.putParcelableArray("media", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode hashes the elements and gives 0 for a null array, so a missing or null media
    // hashes to 31.
    result = 31 * result + java.util.Arrays.hashCode(getMedia());
    return result;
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
    GroupGalleryFragmentArgs that = (GroupGalleryFragmentArgs) object;
    if (arguments.containsKey("media") != that.arguments.containsKey("media")) {
      return false;
    }
    // Compares element by element, so two distinct arrays with equal elements count as equal.
    if (!Arrays.equals(getMedia(), that.getMedia())) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    // An array's toString shows its type and identity hash, not its elements.
    return "GroupGalleryFragmentArgs{"
        + "media=" + getMedia()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(GroupGalleryFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public GroupGalleryFragmentArgs build() {
      GroupGalleryFragmentArgs result = new GroupGalleryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setMedia(@Nullable Media[] media) {
      // The reference is stored as given, so later changes to its elements show through getMedia.
      this.arguments.put("media", media);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Media[] getMedia() {
      return (Media[]) arguments.get("media");
    }
  }
}
