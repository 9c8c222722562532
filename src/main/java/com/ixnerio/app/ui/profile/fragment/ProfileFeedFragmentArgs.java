/*
 * Holds the navigation arguments for the profile feed screen, an int feedType and an optional
 * User, in a raw HashMap keyed by argument name. fromBundle reads a Bundle into that map, filling
 * absent keys with 0 and null, and toBundle writes the map back with the same defaults, so a round
 * trip keeps both values. The Builder shares the map layout; build copies its entries into a new
 * instance, and equals, hashCode and toString all read through the typed getters.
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

public class ProfileFeedFragmentArgs implements NavArgs {
  /**
   * Raw map, so every getter casts; feedType is stored boxed and unboxed on read.
   */
  private final HashMap arguments = new HashMap();

  private ProfileFeedFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfileFeedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFeedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileFeedFragmentArgs __result = new ProfileFeedFragmentArgs();
    // Setting this class's loader lets the Bundle unmarshal a parcelled User with the app's
    // classes before bundle.get runs.
    bundle.setClassLoader(ProfileFeedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("feedType")) {
      int feedType;
      feedType = bundle.getInt("feedType");
      __result.arguments.put("feedType", feedType);
    } else {
      // A missing key yields feedType 0, so getFeedType on the result never unboxes null.
      __result.arguments.put("feedType", 0);
    }
    if (bundle.containsKey("user")) {
      User user;
      // Checked on the User class, not the value; if User implemented neither interface, the key's
      // presence alone would throw.
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        user = (User) bundle.get("user");
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("user", user);
    } else {
      // An absent user is stored as an explicit null entry, keeping containsKey true for equals.
      __result.arguments.put("user", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getFeedType() {
    return (int) arguments.get("feedType");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public User getUser() {
    return (User) arguments.get("user");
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
    ProfileFeedFragmentArgs that = (ProfileFeedFragmentArgs) object;
    // Key presence is compared before values, so an instance missing a key differs from one
    // holding it.
    if (arguments.containsKey("feedType") != that.arguments.containsKey("feedType")) {
      return false;
    }
    if (getFeedType() != that.getFeedType()) {
      return false;
    }
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    // Null-safe comparison: two null users are equal, a null and a non-null one are not.
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Example: feedType 2 and no user give 31*1+2 = 33, then 31*33+0 = 1023.
    result = 31 * result + getFeedType();
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ProfileFeedFragmentArgs{"
        + "feedType=" + getFeedType()
        + ", user=" + getUser()
        + "}";
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("feedType")) {
      int feedType = (int) arguments.get("feedType");
      __result.putInt("feedType", feedType);
    } else {
      __result.putInt("feedType", 0);
    }
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      // The null test sends a null user down the Parcelable branch, where putParcelable stores a
      // null entry whatever User implements.
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is written as a null Serializable under "user", so the Bundle always
      // contains both keys.
      __result.putSerializable("user", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ProfileFeedFragmentArgs original) {
      // Copies the entries, so later setter calls on the builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ProfileFeedFragmentArgs build() {
      ProfileFeedFragmentArgs result = new ProfileFeedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFeedType(int feedType) {
      this.arguments.put("feedType", feedType);
      return this;
    }

    @NonNull
    public Builder setUser(@Nullable User user) {
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getFeedType() {
      // Requires setFeedType to have run or the builder to have been seeded from an instance;
      // otherwise the null value cannot be unboxed.
      return (int) arguments.get("feedType");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public User getUser() {
      return (User) arguments.get("user");
    }
  }
}
