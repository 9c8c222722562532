/*
 * Carries a business fragment's navigation arguments, a single optional User kept under the key
 * "user" in a raw HashMap. fromBundle reads it out of an Android Bundle and toBundle writes it
 * back, picking Parcelable or Serializable storage from the User class at runtime. Builder
 * assembles or copies an argument set, and equals, hashCode and toString look only at the user
 * entry.
 */
package com.ixnerio.app.ui.business.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.User;

import java.io.Serializable;
import java.util.HashMap;

public class BusinessFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private BusinessFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BusinessFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BusinessFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BusinessFragmentArgs __result = new BusinessFragmentArgs();
    // Uses this class's loader so the bundle can rebuild a User from app classes when it unparcels
    // it.
    bundle.setClassLoader(BusinessFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        User user;
        user = (User) bundle.get("user");
        __result.arguments.put("user", user);
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key still stores null, so arguments from fromBundle always contain "user".
      __result.arguments.put("user", null);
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
    BusinessFragmentArgs that = (BusinessFragmentArgs) object;
    // Key presence counts: new Builder().build() has no "user" key while new
    // Builder().setUser(null).build() has one. So they are unequal, though both getUser() calls
    // return null and both hash to 31.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    return true;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public User getUser() {
    return (User) arguments.get("user");
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      // A null user always goes through putParcelable, since casting null succeeds whatever User
      // implements.
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Without the key, a null "user" entry is still written, so the bundle always holds that
      // key.
      __result.putSerializable("user", null);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "BusinessFragmentArgs{"
        + "user=" + getUser()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BusinessFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public BusinessFragmentArgs build() {
      // The private constructor copies the builder's map, so later setUser calls on the same
      // Builder leave arguments already built unchanged.
      BusinessFragmentArgs result = new BusinessFragmentArgs(arguments);
      return result;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public User getUser() {
      return (User) arguments.get("user");
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUser(@Nullable User user) {
      this.arguments.put("user", user);
      return this;
    }
  }
}
