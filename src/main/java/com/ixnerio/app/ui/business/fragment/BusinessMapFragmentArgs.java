/*
 * Holds the three required string arguments lat, lng and name for a navigation destination,
 * keeping them in one untyped map keyed by argument name. fromBundle reads and checks each key
 * from an incoming Bundle, toBundle writes the same keys back, and the getters cast map entries
 * back to String. Builder keeps its own map, filled from three values or copied from an existing
 * instance, and build() passes that map to the private constructor, which copies it. equals,
 * hashCode and toString all read through the getters.
 */
package com.ixnerio.app.ui.business.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public class BusinessMapFragmentArgs implements NavArgs {
  /**
   * Keys are argument names and values are Strings, so every read casts. After fromBundle or the
   * three-value Builder constructor has run, all three keys are present.
   */
  private final HashMap arguments = new HashMap();

  private BusinessMapFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private BusinessMapFragmentArgs(HashMap argumentsMap) {
    // Copies the entries instead of keeping the caller's map, so changing a Builder after build()
    // leaves this instance as it was.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static BusinessMapFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BusinessMapFragmentArgs __result = new BusinessMapFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(BusinessMapFragmentArgs.class.getClassLoader());
    // Arguments are checked in the order lat, lng, name. The first one that is absent or null
    // throws IllegalArgumentException, so a bundle holding lat but missing lng still fails and
    // nothing is returned.
    if (bundle.containsKey("lat")) {
      String lat;
      lat = bundle.getString("lat");
      // A key that is present but mapped to null is also rejected, with its own message, because
      // all three arguments are declared non-null.
      if (lat == null) {
        throw new IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lat", lat);
    } else {
      throw new IllegalArgumentException("Required argument \"lat\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lng")) {
      String lng;
      lng = bundle.getString("lng");
      if (lng == null) {
        throw new IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lng", lng);
    } else {
      throw new IllegalArgumentException("Required argument \"lng\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("name")) {
      String name;
      name = bundle.getString("name");
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("name", name);
    } else {
      throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLat() {
    // Returns null only when the key is absent, which never happens for an instance made by
    // fromBundle or the three-value Builder constructor.
    return (String) arguments.get("lat");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLng() {
    return (String) arguments.get("lng");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getName() {
    return (String) arguments.get("name");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only keys that are in the map, so fromBundle(toBundle()) gives back the same lat, lng
    // and name.
    if (arguments.containsKey("lat")) {
      String lat = (String) arguments.get("lat");
      __result.putString("lat", lat);
    }
    if (arguments.containsKey("lng")) {
      String lng = (String) arguments.get("lng");
      __result.putString("lng", lng);
    }
    if (arguments.containsKey("name")) {
      String name = (String) arguments.get("name");
      __result.putString("name", name);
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
    BusinessMapFragmentArgs that = (BusinessMapFragmentArgs) object;
    // Checks key presence before values. Two instances are equal only when each of lat, lng and
    // name is present in both or absent in both, and the strings match.
    if (arguments.containsKey("lat") != that.arguments.containsKey("lat")) {
      return false;
    }
    if (getLat() != null ? !getLat().equals(that.getLat()) : that.getLat() != null) {
      return false;
    }
    if (arguments.containsKey("lng") != that.arguments.containsKey("lng")) {
      return false;
    }
    if (getLng() != null ? !getLng().equals(that.getLng()) : that.getLng() != null) {
      return false;
    }
    if (arguments.containsKey("name") != that.arguments.containsKey("name")) {
      return false;
    }
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the three values with multiplier 31. For example, if all three were null the result
    // would be ((1*31)*31)*31 = 29791. Instances that are equal by equals get the same value
    // because both methods read through the getters.
    result = 31 * result + (getLat() != null ? getLat().hashCode() : 0);
    result = 31 * result + (getLng() != null ? getLng().hashCode() : 0);
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BusinessMapFragmentArgs{"
        + "lat=" + getLat()
        + ", lng=" + getLng()
        + ", name=" + getName()
        + "}";
  }

  /**
   * Mutable helper for making an instance. Start from three values or from an existing instance,
   * change fields with the setters, then call build(). build() copies the map each time, so it can
   * be called more than once.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(BusinessMapFragmentArgs original) {
      // Copies the original's entries, so setters on this builder never change the original.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Each value is checked just before it is stored. A null lng throws after lat has been put,
     * but the half-filled builder is never returned because the constructor fails.
     */
    public Builder(@NonNull String lat, @NonNull String lng, @NonNull String name) {
      if (lat == null) {
        throw new IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lat", lat);
      if (lng == null) {
        throw new IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lng", lng);
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
    }

    @NonNull
    public BusinessMapFragmentArgs build() {
      BusinessMapFragmentArgs result = new BusinessMapFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setLat(@NonNull String lat) {
      // The setters keep the same non-null rule as fromBundle, so build() cannot produce an
      // instance that holds a null value.
      if (lat == null) {
        throw new IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lat", lat);
      // Returns this so calls can be chained, e.g. new Builder(a, b, c).setName(n).build().
      return this;
    }

    @NonNull
    public Builder setLng(@NonNull String lng) {
      if (lng == null) {
        throw new IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lng", lng);
      return this;
    }

    @NonNull
    public Builder setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLat() {
      // Reads the value this builder currently holds, not the value in any instance already built
      // from it.
      return (String) arguments.get("lat");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLng() {
      return (String) arguments.get("lng");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }
  }
}
