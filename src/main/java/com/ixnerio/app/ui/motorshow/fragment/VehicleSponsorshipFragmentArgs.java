/*
 * Holds two required navigation arguments, a User under "user" and a Vehicle under "vehicle", and
 * moves them between a Bundle and typed getters. fromBundle validates the keys in order, user
 * first, and fails on the first one that is missing or null. toBundle writes each present value
 * back, preferring Parcelable over Serializable. Builder sets the values in code, and build copies
 * its map into a new instance. equals and hashCode cover both values in the same order.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.User;
import com.ixnerio.app.data.model.Vehicle;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleSponsorshipFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VehicleSponsorshipFragmentArgs() {
  }

  private VehicleSponsorshipFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VehicleSponsorshipFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VehicleSponsorshipFragmentArgs __result = new VehicleSponsorshipFragmentArgs();
    // Set before any get() so that parcelled User and Vehicle objects are rebuilt with the app's
    // class loader.
    bundle.setClassLoader(VehicleSponsorshipFragmentArgs.class.getClassLoader());
    // Because user is checked before vehicle, a bundle missing both reports only the missing
    // "user" argument.
    if (bundle.containsKey("user")) {
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        User user = (User) bundle.get("user");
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
    if (bundle.containsKey("vehicle")) {
      // As for user, this tests the Vehicle class, not the stored object. A stored value of
      // another type still fails later, with ClassCastException at the cast below.
      if (Parcelable.class.isAssignableFrom(Vehicle.class) || Serializable.class.isAssignableFrom(Vehicle.class)) {
        Vehicle vehicle = (Vehicle) bundle.get("vehicle");
        if (vehicle == null) {
          throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("vehicle", vehicle);
      } else {
        throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"vehicle\" is missing and does not have an android:defaultValue");
    }
    // Reached only when both keys held non-null values, so every instance returned here has both
    // entries.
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
    VehicleSponsorshipFragmentArgs that = (VehicleSponsorshipFragmentArgs) object;
    // Each argument is compared by key presence and then by value equality. The first mismatch,
    // checking user before vehicle, returns false.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
      return false;
    }
    if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
      return false;
    }
    return true;
  }

  @NonNull
  public User getUser() {
    return (User) arguments.get("user");
  }

  @NonNull
  public Vehicle getVehicle() {
    return (Vehicle) arguments.get("vehicle");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines as 31 * (31 + userHash) + vehicleHash, which equals 961 + 31 * userHash +
    // vehicleHash. A user hash of 2 and a vehicle hash of 5 give 1028; both values null give 961.
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Every instance built by fromBundle or Builder holds both keys, so in practice both branches
    // run. The containsKey guard only skips keys that were never stored.
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("vehicle")) {
      Vehicle vehicle = (Vehicle) arguments.get("vehicle");
      // A null vehicle takes the Parcelable branch, because casting null succeeds, and is written
      // as a null entry.
      if (Parcelable.class.isAssignableFrom(Vehicle.class) || vehicle == null) {
        __result.putParcelable("vehicle", (Parcelable) Parcelable.class.cast(vehicle));
      } else if (Serializable.class.isAssignableFrom(Vehicle.class)) {
        __result.putSerializable("vehicle", (Serializable) Serializable.class.cast(vehicle));
      } else {
        throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "VehicleSponsorshipFragmentArgs{"
        + "user=" + getUser()
        + ", vehicle=" + getVehicle()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(VehicleSponsorshipFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * user is checked and stored before vehicle is checked. A null vehicle still throws from the
     * constructor, so no half-filled builder reaches the caller.
     */
    public Builder(@NonNull User user, @NonNull Vehicle vehicle) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      if (vehicle == null) {
        throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicle", vehicle);
    }

    @NonNull
    public VehicleSponsorshipFragmentArgs build() {
      // build copies the map, so calling setUser or setVehicle afterwards leaves earlier results
      // unchanged, and one builder can produce several instances.
      VehicleSponsorshipFragmentArgs result = new VehicleSponsorshipFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public User getUser() {
      return (User) arguments.get("user");
    }

    /**
     * Replaces any earlier user and returns this builder so calls can be chained. A null user is
     * rejected before the map is touched.
     */
    @NonNull
    public Builder setUser(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    public Vehicle getVehicle() {
      return (Vehicle) arguments.get("vehicle");
    }

    @NonNull
    public Builder setVehicle(@NonNull Vehicle vehicle) {
      if (vehicle == null) {
        throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("vehicle", vehicle);
      return this;
    }
  }
}
