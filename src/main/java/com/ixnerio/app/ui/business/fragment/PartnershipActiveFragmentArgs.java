/*
 * Holds the navigation arguments for the active partnership screen: a required User under the key
 * "user" and a boolean under "toolbar" that defaults to true. fromBundle reads and checks a
 * Bundle, toBundle writes the values back out, and Builder collects values and copies them into a
 * new instance on build. All values sit in one raw HashMap keyed by argument name, which the
 * getters cast back and which equals, hashCode and toString read through those getters.
 */
package com.ixnerio.app.ui.business.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.User;

import java.io.Serializable;
import java.util.HashMap;

public class PartnershipActiveFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to value; getters cast entries back without type checks, so each
   * key must only ever hold its own type.
   */
  private final HashMap arguments = new HashMap();

  private PartnershipActiveFragmentArgs() {
  }

  private PartnershipActiveFragmentArgs(HashMap argumentsMap) {
    // Copies the entries into this object's own map, so setters called on the Builder after build
    // do not change the result.
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PartnershipActiveFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PartnershipActiveFragmentArgs __result = new PartnershipActiveFragmentArgs();
    // Sets the class loader before reading so the app's User class can be restored from the
    // bundle's data.
    bundle.setClassLoader(PartnershipActiveFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      // The type check runs at runtime; a User that is neither Parcelable nor Serializable makes
      // the call throw UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        User user = (User) bundle.get("user");
        // A present key holding null is rejected just like a missing one.
        if (user == null) {
          throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("user", user);
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    // Example: a bundle carrying only "user" yields getToolbar() == true through the else branch.
    if (bundle.containsKey("toolbar")) {
      boolean toolbar = bundle.getBoolean("toolbar");
      __result.arguments.put("toolbar", toolbar);
    } else {
      __result.arguments.put("toolbar", true);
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
    PartnershipActiveFragmentArgs that = (PartnershipActiveFragmentArgs) object;
    // Compares key presence first and then values, so two instances differ if only one has a key.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    if (arguments.containsKey("toolbar") != that.arguments.containsKey("toolbar")) {
      return false;
    }
    if (getToolbar() != that.getToolbar()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public boolean getToolbar() {
    return (boolean) arguments.get("toolbar");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public User getUser() {
    return (User) arguments.get("user");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: user hash h and toolbar true give 31 * (31 + h) + 1 = 962 + 31h.
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getToolbar() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      // Parcelable is tried first and Serializable second; a null user goes to putParcelable.
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    // An absent toolbar is written as true, matching the default fromBundle applies, so a round
    // trip keeps it true.
    if (arguments.containsKey("toolbar")) {
      boolean toolbar = (boolean) arguments.get("toolbar");
      __result.putBoolean("toolbar", toolbar);
    } else {
      __result.putBoolean("toolbar", true);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "PartnershipActiveFragmentArgs{"
        + "user=" + getUser()
        + ", toolbar=" + getToolbar()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so edits here do not affect that instance.
     */
    public Builder(PartnershipActiveFragmentArgs original) {
      arguments.putAll(original.arguments);
    }

    /**
     * The user is required up front, and null is rejected at once, as in fromBundle.
     */
    public Builder(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
    }

    @NonNull
    public PartnershipActiveFragmentArgs build() {
      PartnershipActiveFragmentArgs result = new PartnershipActiveFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public boolean getToolbar() {
      return (boolean) arguments.get("toolbar");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getUser() {
      return (User) arguments.get("user");
    }

    @NonNull
    public Builder setToolbar(boolean toolbar) {
      this.arguments.put("toolbar", toolbar);
      return this;
    }

    @NonNull
    public Builder setUser(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }
  }
}
