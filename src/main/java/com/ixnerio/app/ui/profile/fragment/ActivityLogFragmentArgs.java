/*
 * Carries the optional "user" argument of the activity log screen between a Bundle and a typed
 * object. fromBundle reads a bundle into the private argument map, toBundle writes that map back
 * into a new bundle, and the Builder fills a map of its own that build copies into a new instance.
 * After fromBundle the map holds the "user" key even when the bundle lacked it, with null as its
 * value. equals compares both whether the key is present and the user it holds.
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

public class ActivityLogFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; "user" is the only key that is read or written.
   */
  private final HashMap arguments = new HashMap();

  private ActivityLogFragmentArgs() {
  }

  private ActivityLogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ActivityLogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ActivityLogFragmentArgs __result = new ActivityLogFragmentArgs();
    // Setting the loader lets bundle.get rebuild a parcelled User with the app's classes.
    bundle.setClassLoader(ActivityLogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      // The test is on the class, not on the value, so it gives the same answer on every call.
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        User user = (User) bundle.get("user");
        __result.arguments.put("user", user);
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as null, so getUser returns null and toBundle later writes "user"
      // through the null parcelable branch.
      __result.arguments.put("user", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public User getUser() {
    return (User) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      // A null user takes this branch, because the cast of null succeeds whatever User implements.
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only for args built by a Builder whose setUser was never called; the bundle still
      // gets a "user" key, holding null.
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
    ActivityLogFragmentArgs that = (ActivityLogFragmentArgs) object;
    // Key presence counts on its own: args from fromBundle on an empty bundle (key set to null)
    // are not equal to args from an empty Builder (no key), though getUser returns null for both.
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
    // Only the user value feeds the hash, so the two unequal cases above share a hash, which the
    // equals and hashCode rules allow.
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ActivityLogFragmentArgs{"
        + "user=" + getUser()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so a later setUser on the builder leaves the original
     * unchanged; the User object itself is shared.
     */
    public Builder(ActivityLogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ActivityLogFragmentArgs build() {
      // The new args copy the builder's map, so a setUser after build does not reach args that
      // were already built.
      ActivityLogFragmentArgs result = new ActivityLogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUser(@Nullable User user) {
      this.arguments.put("user", user);
      return this;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public User getUser() {
      return (User) arguments.get("user");
    }
  }
}
