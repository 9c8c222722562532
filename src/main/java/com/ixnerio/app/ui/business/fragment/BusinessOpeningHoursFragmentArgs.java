/*
 * Holds one optional User argument for a navigation destination, in an untyped map keyed by
 * argument name. fromBundle stores the bundle's user, or null when the key is absent, so the key
 * is always present after reading. toBundle writes the user back as a Parcelable when User
 * implements Parcelable or the value is null, and as a Serializable otherwise. Builder starts
 * empty or from a copy of an instance, and build() passes its map to the private constructor,
 * which copies it.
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

@SuppressWarnings("WeakerAccess")
public class BusinessOpeningHoursFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private BusinessOpeningHoursFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BusinessOpeningHoursFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static BusinessOpeningHoursFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BusinessOpeningHoursFragmentArgs __result = new BusinessOpeningHoursFragmentArgs();
    bundle.setClassLoader(BusinessOpeningHoursFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      // The check is made on the User class, not on the value, so it gives the same answer on
      // every call. If User were neither Parcelable nor Serializable, every bundle holding the key
      // would throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        // bundle.get returns whatever is stored under the key. The cast throws ClassCastException
        // if that value is not a User, and lets a stored null through.
        User user = (User) bundle.get("user");
        __result.arguments.put("user", user);
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as an explicit null, so getUser() returns null and equals treats
      // the key as present.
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
      // A null user takes the putParcelable branch even when User is only Serializable, because
      // Parcelable.class.cast(null) returns null.
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for an instance from an empty Builder. It still writes the key, with null, so
      // a later fromBundle finds the key and reads null.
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
    BusinessOpeningHoursFragmentArgs that = (BusinessOpeningHoursFragmentArgs) object;
    // An instance from fromBundle always has the key, but one from an empty Builder does not.
    // Those two are unequal even though both report a null user, and hashCode gives 31 for each.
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
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BusinessOpeningHoursFragmentArgs{"
        + "user=" + getUser()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BusinessOpeningHoursFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Leaves the user key absent until setUser is called.
     */
    public Builder() {
    }

    @NonNull
    public BusinessOpeningHoursFragmentArgs build() {
      BusinessOpeningHoursFragmentArgs result = new BusinessOpeningHoursFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUser(@Nullable User user) {
      // Accepts null without a check because the argument is declared nullable.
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
