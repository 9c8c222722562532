/*
 * Holds the profile screen's two optional navigation arguments, a User under key "user" and a
 * Moment under key "moment", in a raw HashMap. fromBundle reads them from a Bundle and toBundle
 * writes them back, storing a missing argument as null. Builder collects values either from
 * scratch or from an existing instance, and build copies them into a new instance, which offers
 * only getters. Whether a key is present matters as well as its value: equals tells a missing key
 * from a stored null, while hashCode looks only at values.
 */
package com.ixnerio.app.ui.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Moment;
import com.ixnerio.app.data.model.User;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; a key whose value is null is still a present key for equals
   * and toBundle.
   */
  private final HashMap arguments = new HashMap();

  private ProfileFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProfileFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ProfileFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileFragmentArgs __result = new ProfileFragmentArgs();
    // Sets the class loader so that User and Moment can be unmarshalled with the app's classes
    // when their values are read below.
    bundle.setClassLoader(ProfileFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      // Checks the class, not the value, so if User implemented neither interface this would throw
      // even for a stored null.
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        User user = (User) bundle.get("user");
        __result.arguments.put("user", user);
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as null, so fromBundle results always hold both keys; a bundle
      // without "moment" and one with "moment" mapped to null give equal args.
      __result.arguments.put("user", null);
    }
    if (bundle.containsKey("moment")) {
      if (Parcelable.class.isAssignableFrom(Moment.class) || Serializable.class.isAssignableFrom(Moment.class)) {
        Moment moment = (Moment) bundle.get("moment");
        __result.arguments.put("moment", moment);
      } else {
        throw new UnsupportedOperationException(Moment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("moment", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public User getUser() {
    return (User) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Moment getMoment() {
    return (Moment) arguments.get("moment");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      // A null value is always written through putParcelable; casting null succeeds, so the key is
      // kept with a null value even if User were only Serializable.
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for args from a Builder whose setter was never called; the key is still
      // written as null, so the bundle always carries both keys.
      __result.putSerializable("user", null);
    }
    if (arguments.containsKey("moment")) {
      Moment moment = (Moment) arguments.get("moment");
      if (Parcelable.class.isAssignableFrom(Moment.class) || moment == null) {
        __result.putParcelable("moment", Parcelable.class.cast(moment));
      } else if (Serializable.class.isAssignableFrom(Moment.class)) {
        __result.putSerializable("moment", Serializable.class.cast(moment));
      } else {
        throw new UnsupportedOperationException(Moment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("moment", null);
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
    ProfileFragmentArgs that = (ProfileFragmentArgs) object;
    // Key presence is compared before the values: args from an empty Builder (no keys) are not
    // equal to fromBundle args holding two nulls, although both getters return null in each.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    if (arguments.containsKey("moment") != that.arguments.containsKey("moment")) {
      return false;
    }
    if (getMoment() != null ? !getMoment().equals(that.getMoment()) : that.getMoment() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses only the values, so both cases above hash to 961 (31 × (31 × 1 + 0) + 0); this still
    // fits equals, since unequal objects may share a hash.
    int result = 1;
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getMoment() != null ? getMoment().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileFragmentArgs{"
        + "user=" + getUser()
        + ", moment=" + getMoment()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so setters on this builder leave the original args unchanged; the User
     * and Moment objects themselves are shared.
     */
    public Builder(ProfileFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ProfileFragmentArgs build() {
      // The private constructor copies the map again with putAll, so setters called on the builder
      // after build do not reach the built args.
      ProfileFragmentArgs result = new ProfileFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUser(@Nullable User user) {
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMoment(@Nullable Moment moment) {
      this.arguments.put("moment", moment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public User getUser() {
      return (User) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Moment getMoment() {
      return (Moment) arguments.get("moment");
    }
  }
}
