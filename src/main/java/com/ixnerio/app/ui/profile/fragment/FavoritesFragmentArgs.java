/*
 * Carries an optional User navigation argument for the favorites screen, kept in a private map
 * under the key user. fromBundle accepts a bundle with or without that key and stores null when
 * the key is absent. toBundle always emits the key, choosing the Parcelable or Serializable form
 * from User's type at run time. The Builder can leave the key out entirely, which makes key
 * presence, not just the value, part of equals.
 */
package com.ixnerio.app.ui.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.User;

import java.io.Serializable;
import java.util.HashMap;

public class FavoritesFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FavoritesFragmentArgs() {
  }

  private FavoritesFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FavoritesFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FavoritesFragmentArgs __result = new FavoritesFragmentArgs();
    bundle.setClassLoader(FavoritesFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      User user;
      // Type check on the User class, not on the value: if User were neither Parcelable nor
      // Serializable, this throws even when the stored value is null.
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        user = (User) bundle.get("user");
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("user", user);
    } else {
      // Stores an explicit null, so args read from an empty bundle contain the key while getUser
      // still returns null.
      __result.arguments.put("user", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public User getUser() {
    return (User) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      // A null value takes this branch whatever User's type, and Parcelable.class.cast(null)
      // returns null, so the key is written with a null value.
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only by args built from a Builder with no setUser call. The key is still written,
      // so the bundle always carries a user entry.
      __result.putSerializable("user", null);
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
    FavoritesFragmentArgs that = (FavoritesFragmentArgs) object;
    // Example: new Builder().build() has no user key, while fromBundle(new Bundle()) maps user to
    // null. getUser is null for both, yet this check makes them unequal.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Both examples above hash to 31 * 1 + 0 = 31, which is allowed: unequal objects may share a
    // hash.
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavoritesFragmentArgs{"
        + "user=" + getUser()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FavoritesFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with an empty map, so the user key stays absent until setUser is called;
     * setUser(null) adds the key with a null value.
     */
    public Builder() {
    }

    @NonNull
    public FavoritesFragmentArgs build() {
      FavoritesFragmentArgs result = new FavoritesFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUser(@Nullable User user) {
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public User getUser() {
      return (User) arguments.get("user");
    }
  }
}
