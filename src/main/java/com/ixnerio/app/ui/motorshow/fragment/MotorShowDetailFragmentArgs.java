/*
 * Carries an optional Vehicle and an optional Story to the motor show detail screen as Navigation
 * arguments, kept in one map under the keys "vehicle" and "story". fromBundle reads a Bundle into
 * an instance and toBundle writes one back, and both always handle both keys, using a null entry
 * when a value is absent. Builder assembles new instances or copies existing ones, but holds only
 * the keys actually set. equals compares key presence as well as values, so how an instance was
 * made can affect equality.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Story;
import com.ixnerio.app.data.model.Vehicle;

import java.io.Serializable;
import java.util.HashMap;

public class MotorShowDetailFragmentArgs implements NavArgs {
  /**
   * Raw map so both value types share one store; whether a key is present matters to equals, not
   * just its value.
   */
  private final HashMap arguments = new HashMap();

  private MotorShowDetailFragmentArgs() {
  }

  /**
   * putAll makes a shallow copy, so later Builder edits do not reach the built instance, though
   * the Vehicle and Story objects themselves are shared.
   */
  private MotorShowDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static MotorShowDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    MotorShowDetailFragmentArgs __result = new MotorShowDetailFragmentArgs();
    // Setting the class loader before any read lets the Bundle rebuild Vehicle and Story from the
    // app's classes.
    bundle.setClassLoader(MotorShowDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("vehicle")) {
      // The check depends only on the types, so if Vehicle implemented neither interface, any
      // bundle carrying the key would throw here instead of casting.
      if (Parcelable.class.isAssignableFrom(Vehicle.class) || Serializable.class.isAssignableFrom(Vehicle.class)) {
        Vehicle vehicle = (Vehicle) bundle.get("vehicle");
        __result.arguments.put("vehicle", vehicle);
      } else {
        throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key becomes a null entry, so the instance still reports the key as present and
      // toBundle writes it back.
      __result.arguments.put("vehicle", null);
    }
    if (bundle.containsKey("story")) {
      if (Parcelable.class.isAssignableFrom(Story.class) || Serializable.class.isAssignableFrom(Story.class)) {
        Story story = (Story) bundle.get("story");
        __result.arguments.put("story", story);
      } else {
        throw new UnsupportedOperationException(Story.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("story", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Story getStory() {
    return (Story) arguments.get("story");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Vehicle getVehicle() {
    return (Vehicle) arguments.get("vehicle");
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
    MotorShowDetailFragmentArgs that = (MotorShowDetailFragmentArgs) object;
    // Key presence is checked before values, so one instance holding a null entry and another
    // lacking the key are unequal even though both getters return null.
    if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
      return false;
    }
    if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
      return false;
    }
    if (arguments.containsKey("story") != that.arguments.containsKey("story")) {
      return false;
    }
    if (getStory() != null ? !getStory().equals(that.getStory()) : that.getStory() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each value is folded in with multiplier 31; with both values null the result is 31 * (31 * 1
    // + 0) + 0 = 961. Key presence is not hashed, so the unequal cases above can share a hash,
    // which the equals/hashCode contract allows.
    result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
    result = 31 * result + (getStory() != null ? getStory().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "MotorShowDetailFragmentArgs{"
        + "vehicle=" + getVehicle()
        + ", story=" + getStory()
        + "}";
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("vehicle")) {
      Vehicle vehicle = (Vehicle) arguments.get("vehicle");
      // A null value always takes the Parcelable branch, because Class.cast(null) returns null
      // without a type check, and putParcelable stores null under the key.
      if (Parcelable.class.isAssignableFrom(Vehicle.class) || vehicle == null) {
        __result.putParcelable("vehicle", (Parcelable) Parcelable.class.cast(vehicle));
      } else if (Serializable.class.isAssignableFrom(Vehicle.class)) {
        __result.putSerializable("vehicle", (Serializable) Serializable.class.cast(vehicle));
      } else {
        throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written as null, so fromBundle on this output finds the key and
      // stores a null entry; a round trip turns a missing key into a present one.
      __result.putSerializable("vehicle", null);
    }
    if (arguments.containsKey("story")) {
      Story story = (Story) arguments.get("story");
      if (Parcelable.class.isAssignableFrom(Story.class) || story == null) {
        __result.putParcelable("story", (Parcelable) Parcelable.class.cast(story));
      } else if (Serializable.class.isAssignableFrom(Story.class)) {
        __result.putSerializable("story", (Serializable) Serializable.class.cast(story));
      } else {
        throw new UnsupportedOperationException(Story.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("story", null);
    }
    return __result;
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a shallow copy of the original's entries, so setters here change only this
     * builder.
     */
    public Builder(MotorShowDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Keys never set stay absent in the built instance; its getters return null, but equals treats
     * it differently from one with null entries.
     */
    public Builder() {
    }

    @NonNull
    public MotorShowDetailFragmentArgs build() {
      MotorShowDetailFragmentArgs result = new MotorShowDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setVehicle(@Nullable Vehicle vehicle) {
      // Passing null still stores the key, which equals distinguishes from never calling this
      // setter.
      this.arguments.put("vehicle", vehicle);
      return this;
    }

    @NonNull
    public Builder setStory(@Nullable Story story) {
      this.arguments.put("story", story);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Story getStory() {
      return (Story) arguments.get("story");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Vehicle getVehicle() {
      return (Vehicle) arguments.get("vehicle");
    }
  }
}
