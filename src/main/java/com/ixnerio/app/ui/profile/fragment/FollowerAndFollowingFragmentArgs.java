/*
 * Holds the navigation arguments of the follower and following screen in a private map keyed by
 * argument name: an int "type" that must be present and a User "user" that may be null. fromBundle
 * reads them out of a Bundle, toBundle writes them back, and Builder assembles them in code; once
 * built, an instance is never modified. equals compares key presence as well as values.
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

public class FollowerAndFollowingFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private FollowerAndFollowingFragmentArgs() {
  }

  private FollowerAndFollowingFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so changing the Builder afterwards leaves an already built
    // instance untouched.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FollowerAndFollowingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FollowerAndFollowingFragmentArgs __result = new FollowerAndFollowingFragmentArgs();
    // Set first so a parcelled User can be rebuilt with the class loader that loaded this class.
    bundle.setClassLoader(FollowerAndFollowingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      // type has no default, so a Bundle lacking it is rejected; this is why getType can unbox
      // without a null check.
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("user")) {
      User user;
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        user = (User) bundle.get("user");
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("user", user);
    } else {
      // A missing user becomes an explicit null entry rather than an absent key.
      __result.arguments.put("user", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    // Every construction path stores type: fromBundle throws without it and both Builder
    // constructors set it.
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @Nullable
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
    FollowerAndFollowingFragmentArgs that = (FollowerAndFollowingFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    // An instance with user mapped to null is unequal to one with no user key, such as a Builder
    // result without setUser, though getUser gives null for both and the hash codes match.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // For example, type 2 with no user gives 31 * 1 + 2 = 33, then 33 * 31 + 0 = 1023.
    result = 31 * result + getType();
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "FollowerAndFollowingFragmentArgs{"
        + "type=" + getType()
        + ", user=" + getUser()
        +"}";
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    }
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The Bundle always gets a user entry, so fromBundle on it maps user to null instead of
      // leaving the key out.
      __result.putSerializable("user", null);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FollowerAndFollowingFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(int type) {
      this.arguments.put("type", type);
    }

    @NonNull
    public FollowerAndFollowingFragmentArgs build() {
      FollowerAndFollowingFragmentArgs result = new FollowerAndFollowingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setUser(@Nullable User user) {
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public User getUser() {
      return (User) arguments.get("user");
    }
  }
}
