/*
 * Holds the two optional navigation arguments of ReviewGarageFragment, a User and a Garage, in a
 * map keyed by "user" and "garage", and converts them to and from an Android Bundle. fromBundle
 * stores an explicit null for any key the Bundle lacks. toBundle writes both keys back, choosing
 * Parcelable when the model class implements it and Serializable otherwise. The nested Builder
 * fills its own map, and build copies that map into a new instance. equals, hashCode and toString
 * read the values through the getters.
 */
package com.ixnerio.app.ui.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Garage;
import com.ixnerio.app.data.model.User;

import java.io.Serializable;
import java.util.HashMap;

public class ReviewGarageFragmentArgs implements NavArgs {
  /**
   * Raw map from key string to value. Whether a key is present matters apart from its value,
   * because equals and toBundle both test containsKey.
   */
  private final HashMap arguments = new HashMap();

  private ReviewGarageFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the mappings, so later setter calls on the Builder do not
   * reach this instance, though the User and Garage objects themselves are shared.
   */
  private ReviewGarageFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReviewGarageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReviewGarageFragmentArgs __result = new ReviewGarageFragmentArgs();
    // The Bundle needs the app's class loader to rebuild app classes such as User and Garage when
    // it unparcels them.
    bundle.setClassLoader(ReviewGarageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      User user;
      // The check tests the declared class, not the stored value, so its outcome is the same on
      // every call.
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        // Bundle.get returns the stored object untyped, so a value of another type under "user"
        // makes this cast throw ClassCastException.
        user = (User) bundle.get("user");
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("user", user);
    } else {
      // A missing key becomes an explicit null entry, so every instance made by fromBundle
      // contains both keys.
      __result.arguments.put("user", null);
    }
    if (bundle.containsKey("garage")) {
      Garage garage;
      if (Parcelable.class.isAssignableFrom(Garage.class) || Serializable.class.isAssignableFrom(Garage.class)) {
        garage = (Garage) bundle.get("garage");
      } else {
        throw new UnsupportedOperationException(Garage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("garage", garage);
    } else {
      __result.arguments.put("garage", null);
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
    ReviewGarageFragmentArgs that = (ReviewGarageFragmentArgs) object;
    // Key presence is compared first. Args from a Builder that never called setUser are not equal
    // to fromBundle args whose user is null, even though getUser returns null for both.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    // Null-safe comparison: the values match when both are null or when User.equals reports them
    // equal.
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    if (arguments.containsKey("garage") != that.arguments.containsKey("garage")) {
      return false;
    }
    if (getGarage() != null ? !getGarage().equals(that.getGarage()) : that.getGarage() != null) {
      return false;
    }
    return true;
  }

  @Nullable
  public Garage getGarage() {
    return (Garage) arguments.get("garage");
  }

  @Nullable
  public User getUser() {
    return (User) arguments.get("user");
  }

  /**
   * Uses only the values, not key presence, so the two instances in the equals example differ yet
   * share a hash, which the hashCode contract permits. With both values null the result is
   * 31*(31*1+0)+0 = 961.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getGarage() != null ? getGarage().hashCode() : 0);
    return result;
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      User user = (User) arguments.get("user");
      // A null user is written with putParcelable even when User is only Serializable, since a
      // null carries no type. A non-null value tries Parcelable first, then Serializable.
      if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
        __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(User.class)) {
        __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is still written as null, so the Bundle always has "user". Reading it back
      // with fromBundle gives a present key holding null, which equals treats as different from
      // the absent key.
      __result.putSerializable("user", null);
    }
    if (arguments.containsKey("garage")) {
      Garage garage = (Garage) arguments.get("garage");
      if (Parcelable.class.isAssignableFrom(Garage.class) || garage == null) {
        __result.putParcelable("garage", (Parcelable) Parcelable.class.cast(garage));
      } else if (Serializable.class.isAssignableFrom(Garage.class)) {
        __result.putSerializable("garage", (Serializable) Serializable.class.cast(garage));
      } else {
        throw new UnsupportedOperationException(Garage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Same rule for garage: an absent key is written as a null entry.
      __result.putSerializable("garage", null);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "ReviewGarageFragmentArgs{"
        + "user=" + getUser()
        + ", garage=" + getGarage()
        + "}";
  }

  /**
   * Holds its own map, separate from any built instance. The copy constructor starts from an
   * existing instance's entries, and the no-argument constructor starts empty, so both getters
   * return null until a setter runs.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ReviewGarageFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ReviewGarageFragmentArgs build() {
      ReviewGarageFragmentArgs result = new ReviewGarageFragmentArgs(arguments);
      return result;
    }

    @Nullable
    public Garage getGarage() {
      return (Garage) arguments.get("garage");
    }

    @Nullable
    public User getUser() {
      return (User) arguments.get("user");
    }

    @NonNull
    public Builder setGarage(@Nullable Garage garage) {
      // Passing null still creates the key, so the built args count garage as present in equals.
      this.arguments.put("garage", garage);
      return this;
    }

    @NonNull
    public Builder setUser(@Nullable User user) {
      this.arguments.put("user", user);
      return this;
    }
  }
}
