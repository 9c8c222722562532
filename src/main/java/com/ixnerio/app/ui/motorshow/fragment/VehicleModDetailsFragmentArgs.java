/*
 * Carries one required navigation argument, a CarModification under the key "car_modification".
 * fromBundle reads and checks it from an incoming Bundle, toBundle writes it back out, and Builder
 * assembles a value in code. All three keep the value in a raw HashMap, which equals, hashCode and
 * toString read through getCarModification.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.CarModification;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleModDetailsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private VehicleModDetailsFragmentArgs() {
  }

  private VehicleModDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static VehicleModDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    VehicleModDetailsFragmentArgs __result = new VehicleModDetailsFragmentArgs();
    // The bundle may hold a parcelled CarModification. Setting the app's class loader before get()
    // lets the bundle rebuild that custom class instead of failing to find it.
    bundle.setClassLoader(VehicleModDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("car_modification")) {
      // The check is on the declared class, not on the stored value. So the
      // UnsupportedOperationException branch runs only if CarModification is neither Parcelable
      // nor Serializable.
      if (Parcelable.class.isAssignableFrom(CarModification.class) || Serializable.class.isAssignableFrom(CarModification.class)) {
        CarModification carModification = (CarModification) bundle.get("car_modification");
        if (carModification == null) {
          throw new IllegalArgumentException("Argument \"car_modification\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("car_modification", carModification);
      } else {
        throw new UnsupportedOperationException(CarModification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key and a key mapped to null are both rejected with IllegalArgumentException, so
      // every instance fromBundle returns holds a non-null value.
      throw new IllegalArgumentException("Required argument \"car_modification\" is missing and does not have an android:defaultValue");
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
    VehicleModDetailsFragmentArgs that = (VehicleModDetailsFragmentArgs) object;
    // Key presence is compared before the values, because getCarModification returns null both
    // when the key is absent and when it maps to null.
    if (arguments.containsKey("car_modification") != that.arguments.containsKey("car_modification")) {
      return false;
    }
    if (getCarModification() != null ? !getCarModification().equals(that.getCarModification()) : that.getCarModification() != null) {
      return false;
    }
    return true;
  }

  @NonNull
  public CarModification getCarModification() {
    return (CarModification) arguments.get("car_modification");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one argument the result is 31 plus the value's hash, or 31 when the value is null. For
    // example, a value hashing to 7 gives 31 * 1 + 7 = 38.
    result = 31 * result + (getCarModification() != null ? getCarModification().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("car_modification")) {
      CarModification carModification = (CarModification) arguments.get("car_modification");
      // Parcelable is preferred. A null value also takes this branch, because casting null
      // succeeds, and it is written as a null entry under the key.
      if (Parcelable.class.isAssignableFrom(CarModification.class) || carModification == null) {
        __result.putParcelable("car_modification", (Parcelable) Parcelable.class.cast(carModification));
      } else if (Serializable.class.isAssignableFrom(CarModification.class)) {
        __result.putSerializable("car_modification", (Serializable) Serializable.class.cast(carModification));
      } else {
        throw new UnsupportedOperationException(CarModification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "VehicleModDetailsFragmentArgs{"
        + "carModification=" + getCarModification()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map's entries, so the builder holds the same CarModification reference as
     * original. A null original throws NullPointerException.
     */
    public Builder(VehicleModDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull CarModification carModification) {
      if (carModification == null) {
        throw new IllegalArgumentException("Argument \"car_modification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("car_modification", carModification);
    }

    @NonNull
    public VehicleModDetailsFragmentArgs build() {
      // The constructor copies the builder's map, so later setter calls do not change args that
      // were already built.
      VehicleModDetailsFragmentArgs result = new VehicleModDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public CarModification getCarModification() {
      return (CarModification) arguments.get("car_modification");
    }

    @NonNull
    public Builder setCarModification(@NonNull CarModification carModification) {
      if (carModification == null) {
        throw new IllegalArgumentException("Argument \"car_modification\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("car_modification", carModification);
      return this;
    }
  }
}
