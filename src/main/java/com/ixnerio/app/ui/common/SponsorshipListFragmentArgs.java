/*
 * Holds the sponsorship list screen's navigation arguments. These are an optional Sponsorship
 * array and Vehicle, two required ints (type and section), and a toolbar flag that defaults to
 * true. All values sit in one untyped map keyed by argument name. fromBundle fills the map from a
 * Bundle and enforces the required keys, Builder fills it from code, and toBundle writes it back
 * so the same keys round-trip. The typed getters cast or unbox the stored values, and equals and
 * hashCode compare both which keys are present and what they hold.
 */
package com.ixnerio.app.ui.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Sponsorship;
import com.ixnerio.app.data.model.Vehicle;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class SponsorshipListFragmentArgs implements NavArgs {
  /**
   * A key can be present with a null value, as fromBundle stores for an absent sponsorship or
   * vehicle. Presence and value are therefore separate facts, and equals checks both.
   */
  private final HashMap arguments = new HashMap();

  private SponsorshipListFragmentArgs() {
  }

  /**
   * Copies the Builder's map, so setting more values on the Builder afterwards leaves this
   * instance unchanged.
   */
  private SponsorshipListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SponsorshipListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SponsorshipListFragmentArgs __result = new SponsorshipListFragmentArgs();
    bundle.setClassLoader(SponsorshipListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sponsorship")) {
      Sponsorship[] sponsorship;
      // getParcelableArray returns a Parcelable[], which cannot be cast to Sponsorship[], so the
      // elements are copied into a correctly typed array. System.arraycopy throws
      // ArrayStoreException if any element is not a Sponsorship.
      Parcelable[] __array = bundle.getParcelableArray("sponsorship");
      if (__array != null) {
        sponsorship = new Sponsorship[__array.length];
        System.arraycopy(__array, 0, sponsorship, 0, __array.length);
      } else {
        sponsorship = null;
      }
      __result.arguments.put("sponsorship", sponsorship);
    } else {
      // An absent sponsorship is stored as an explicit null. After fromBundle returns, every one
      // of the five keys is therefore present.
      __result.arguments.put("sponsorship", null);
    }
    if (bundle.containsKey("type")) {
      int type;
      // type and section have no default: a missing key throws, and a present key is read with
      // getInt.
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("vehicle")) {
      Vehicle vehicle;
      // The check is on the Vehicle class, not the value, so it passes or throws the same way
      // every time. When it passes, the untyped get result is cast to Vehicle.
      if (Parcelable.class.isAssignableFrom(Vehicle.class) || Serializable.class.isAssignableFrom(Vehicle.class)) {
        vehicle = (Vehicle) bundle.get("vehicle");
      } else {
        throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("vehicle", vehicle);
    } else {
      __result.arguments.put("vehicle", null);
    }
    if (bundle.containsKey("section")) {
      int section;
      section = bundle.getInt("section");
      __result.arguments.put("section", section);
    } else {
      throw new IllegalArgumentException("Required argument \"section\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("toolbar")) {
      boolean toolbar;
      toolbar = bundle.getBoolean("toolbar");
      __result.arguments.put("toolbar", toolbar);
    } else {
      // A missing toolbar falls back to true, the same default that getToolbar and toBundle use.
      __result.arguments.put("toolbar", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Sponsorship[] getSponsorship() {
    return (Sponsorship[]) arguments.get("sponsorship");
  }

  @SuppressWarnings("unchecked")
  public int getType() {
    // Unboxing assumes the key is present. fromBundle, the two-int Builder and the copying Builder
    // all provide type and section.
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Vehicle getVehicle() {
    return (Vehicle) arguments.get("vehicle");
  }

  @SuppressWarnings("unchecked")
  public int getSection() {
    return (int) arguments.get("section");
  }

  @SuppressWarnings("unchecked")
  public boolean getToolbar() {
    // Args built by a Builder that never called setToolbar have no toolbar key, and this returns
    // true for them.
    if (!arguments.containsKey("toolbar")) {
      return true;
    }
    return (boolean) arguments.get("toolbar");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sponsorship")) {
      Sponsorship[] sponsorship = (Sponsorship[]) arguments.get("sponsorship");
      // The call compiles only because Sponsorship implements Parcelable, so a Sponsorship[]
      // passes as a Parcelable[]. A null array is written as a null entry.
      __result.putParcelableArray("sponsorship", sponsorship);
    } else {
      __result.putParcelableArray("sponsorship", null);
    }
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    }
    if (arguments.containsKey("vehicle")) {
      Vehicle vehicle = (Vehicle) arguments.get("vehicle");
      // A null vehicle goes through putParcelable, so the key exists with a null value. A non-null
      // value is stored as Parcelable when Vehicle implements it, and as Serializable otherwise.
      if (Parcelable.class.isAssignableFrom(Vehicle.class) || vehicle == null) {
        __result.putParcelable("vehicle", (Parcelable) Parcelable.class.cast(vehicle));
      } else if (Serializable.class.isAssignableFrom(Vehicle.class)) {
        __result.putSerializable("vehicle", (Serializable) Serializable.class.cast(vehicle));
      } else {
        throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent vehicle is still written, as null, so fromBundle on the result finds the key and
      // stores null.
      __result.putSerializable("vehicle", null);
    }
    if (arguments.containsKey("section")) {
      int section = (int) arguments.get("section");
      __result.putInt("section", section);
    }
    if (arguments.containsKey("toolbar")) {
      boolean toolbar = (boolean) arguments.get("toolbar");
      __result.putBoolean("toolbar", toolbar);
    } else {
      // An absent toolbar is written as true, so a round trip through fromBundle turns the default
      // into an explicit entry.
      __result.putBoolean("toolbar", true);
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
    SponsorshipListFragmentArgs that = (SponsorshipListFragmentArgs) object;
    if (arguments.containsKey("sponsorship") != that.arguments.containsKey("sponsorship")) {
      return false;
    }
    // Arrays.equals compares the arrays element by element and treats two null arrays as equal.
    if (!Arrays.equals(getSponsorship(), that.getSponsorship())) {
      return false;
    }
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
      return false;
    }
    if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
      return false;
    }
    if (arguments.containsKey("section") != that.arguments.containsKey("section")) {
      return false;
    }
    if (getSection() != that.getSection()) {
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

  @Override
  public int hashCode() {
    int result = 1;
    // Example with no sponsorship, type 2, no vehicle, section 1 and toolbar true: 31, then 963,
    // 29853, 925444 and finally 28688765.
    result = 31 * result + Arrays.hashCode(getSponsorship());
    result = 31 * result + getType();
    result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
    result = 31 * result + getSection();
    result = 31 * result + (getToolbar() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The array is concatenated as Java's default array text, its type and identity hash, not its
    // elements.
    return "SponsorshipListFragmentArgs{"
        + "sponsorship=" + getSponsorship()
        + ", type=" + getType()
        + ", vehicle=" + getVehicle()
        + ", section=" + getSection()
        + ", toolbar=" + getToolbar()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SponsorshipListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Sets only the two required values. sponsorship, vehicle and toolbar stay absent until their
     * setters run, and the built args then report toolbar as true through getToolbar's default.
     */
    @SuppressWarnings("unchecked")
    public Builder(int type, int section) {
      this.arguments.put("type", type);
      this.arguments.put("section", section);
    }

    @NonNull
    public SponsorshipListFragmentArgs build() {
      SponsorshipListFragmentArgs result = new SponsorshipListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSponsorship(@Nullable Sponsorship[] sponsorship) {
      // A null array is stored as an explicit entry, so the key counts as present in equals and
      // toBundle.
      this.arguments.put("sponsorship", sponsorship);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setVehicle(@Nullable Vehicle vehicle) {
      this.arguments.put("vehicle", vehicle);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSection(int section) {
      this.arguments.put("section", section);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setToolbar(boolean toolbar) {
      this.arguments.put("toolbar", toolbar);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Sponsorship[] getSponsorship() {
      return (Sponsorship[]) arguments.get("sponsorship");
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Vehicle getVehicle() {
      return (Vehicle) arguments.get("vehicle");
    }

    @SuppressWarnings("unchecked")
    public int getSection() {
      return (int) arguments.get("section");
    }

    @SuppressWarnings("unchecked")
    public boolean getToolbar() {
      return (boolean) arguments.get("toolbar");
    }
  }
}
