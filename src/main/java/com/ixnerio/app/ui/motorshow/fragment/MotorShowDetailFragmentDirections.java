/*
 * Builds the navigation requests that leave the motor show detail screen: static factories return
 * NavDirections objects, whose action id and argument Bundle are what the Navigation library reads
 * when navigating. The local actions are nested classes that keep their arguments in a private
 * HashMap. The constructor stores the required values, and chained setters overwrite or add
 * optional ones. getArguments copies the map into a new Bundle on each call, filling defaults for
 * some absent optional keys. The global actions are forwarded to NavGraphGlobalDirections, so
 * those objects match the ones built from other screens.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.R;
import com.ixnerio.app.data.model.CarModification;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;
import com.ixnerio.app.data.model.Sponsorship;
import com.ixnerio.app.data.model.User;
import com.ixnerio.app.data.model.Vehicle;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class MotorShowDetailFragmentDirections {
  /**
   * The private constructor means the class is only used through its static factory methods.
   */
  private MotorShowDetailFragmentDirections() {
  }

  /**
   * No argument is required here, so the returned object starts with an empty map and the optional
   * sponsorship is added with setSponsorship.
   */
  @NonNull
  public static ActionDestVehicleDetailsToDestPartnershipManagement actionDestVehicleDetailsToDestPartnershipManagement() {
    return new ActionDestVehicleDetailsToDestPartnershipManagement();
  }

  /**
   * All three values are required; a null vehicleId or moments array makes the constructor throw
   * IllegalArgumentException before any object is returned.
   */
  @NonNull
  public static ActionVehicleDetailsToDestMoments actionVehicleDetailsToDestMoments(
      @NonNull String vehicleId, boolean isMy, @NonNull Moment[] moments) {
    return new ActionVehicleDetailsToDestMoments(vehicleId, isMy, moments);
  }

  @NonNull
  public static ActionVehicleDetailsToDestVehicleMod actionVehicleDetailsToDestVehicleMod(
      @NonNull CarModification carModification) {
    return new ActionVehicleDetailsToDestVehicleMod(carModification);
  }

  /**
   * From here through actionGlobalUserToFollowerAndFollowingFragment, each method passes its
   * arguments unchanged to the NavGraphGlobalDirections method of the same name and returns that
   * object's type as is.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(
      @NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails(
      ) {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfileBusiness actionGlobalToProfileBusiness(
      ) {
    return NavGraphGlobalDirections.actionGlobalToProfileBusiness();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannel actionGlobalToChannel(
      ) {
    return NavGraphGlobalDirections.actionGlobalToChannel();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannelMembersList actionGlobalToChannelMembersList(
      ) {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfile actionGlobalToProfile(
      ) {
    return NavGraphGlobalDirections.actionGlobalToProfile();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String query) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(query);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(
      @NonNull HasComment hasComment) {
    return NavGraphGlobalDirections.actionGlobalToComments(hasComment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(
      @NonNull HashTag item) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(item);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment carMoment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(carMoment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalProfileFavorites actionGlobalProfileFavorites(
      ) {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int currentPos) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(currentPos);
  }

  /**
   * User and vehicle are both required; passing null for either throws IllegalArgumentException
   * from the constructor.
   */
  @NonNull
  public static ActionDestVehicleToDestSponsorship actionDestVehicleToDestSponsorship(
      @NonNull User user, @NonNull Vehicle vehicle) {
    return new ActionDestVehicleToDestSponsorship(user, vehicle);
  }

  /**
   * Type and section are stored as given with no range check, so zero or negative values go into
   * the Bundle unchanged.
   */
  @NonNull
  public static ActionDestVehicleToDestSponsorshipOther actionDestVehicleToDestSponsorshipOther(
      int type, int section) {
    return new ActionDestVehicleToDestSponsorshipOther(type, section);
  }

  public static class ActionDestVehicleDetailsToDestPartnershipManagement implements NavDirections {
    /**
     * Keyed by argument name. An absent key and a key stored with null are different states:
     * equals compares key presence, while getArguments writes a null entry for an absent key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDestVehicleDetailsToDestPartnershipManagement() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestVehicleDetailsToDestPartnershipManagement setSponsorship(
        @Nullable Sponsorship sponsorship) {
      // A null argument is stored as well, which marks the key as present even though
      // getSponsorship still returns null.
      arguments.put("sponsorship", sponsorship);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_dest_vehicle_details_to_dest_partnership_management;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The branch taken follows whether the key was ever set, not whether the stored value is
      // null.
      if (arguments.containsKey("sponsorship")) {
        Sponsorship sponsorship = (Sponsorship) arguments.get("sponsorship");
        // The test is on the declared class, so it gives the same answer on every call, and a null
        // value always takes this branch. Sponsorship arrays are passed to putParcelableArray
        // later in this file, so Sponsorship is a Parcelable type and this is the branch used.
        if (Parcelable.class.isAssignableFrom(Sponsorship.class) || sponsorship == null) {
          __outBundle.putParcelable("sponsorship", (Parcelable) Parcelable.class.cast(sponsorship));
        } else if (Serializable.class.isAssignableFrom(Sponsorship.class)) {
          __outBundle.putSerializable("sponsorship", (Serializable) Serializable.class.cast(sponsorship));
        } else {
          // Reached only when the model class is neither Parcelable nor Serializable and the value
          // is non-null.
          throw new UnsupportedOperationException(Sponsorship.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the key is unset, the Bundle still gets a "sponsorship" entry holding null, so the
        // receiving screen finds the key with no value.
        __outBundle.putSerializable("sponsorship", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Sponsorship getSponsorship() {
      return (Sponsorship) arguments.get("sponsorship");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestVehicleDetailsToDestPartnershipManagement that = (ActionDestVehicleDetailsToDestPartnershipManagement) object;
      // Presence is compared before the values, so an instance whose sponsorship was set to null
      // is not equal to one where it was never set, although both getters return null.
      if (arguments.containsKey("sponsorship") != that.arguments.containsKey("sponsorship")) {
        return false;
      }
      // Null-safe value comparison that relies on Sponsorship.equals for non-null values.
      if (getSponsorship() != null ? !getSponsorship().equals(that.getSponsorship()) : that.getSponsorship() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no sponsorship, result goes from 1 to 31*1+0 = 31, and the next line gives 961 plus
      // the action id, using int arithmetic that wraps on overflow.
      result = 31 * result + (getSponsorship() != null ? getSponsorship().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Reports the getter values, so an unset sponsorship and one stored as null print the same.
      return "ActionDestVehicleDetailsToDestPartnershipManagement(actionId=" + getActionId() + "){"
          + "sponsorship=" + getSponsorship()
          + "}";
    }
  }

  public static class ActionVehicleDetailsToDestMoments implements NavDirections {
    /**
     * Holds "vehicleId", "isMy" and "moments", and all three are set by the constructor.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVehicleDetailsToDestMoments(@NonNull String vehicleId, boolean isMy,
        @NonNull Moment[] moments) {
      // Each required argument is checked before it is stored, so an instance that reaches a
      // caller always has all three keys.
      if (vehicleId == null) {
        throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("vehicleId", vehicleId);
      // The boolean is boxed into the map. The only writers are this constructor and setIsMy, both
      // of which take a primitive, so the unboxing in getIsMy never sees null.
      arguments.put("isMy", isMy);
      if (moments == null) {
        throw new IllegalArgumentException("Argument \"moments\" is marked as non-null but was passed a null value.");
      }
      arguments.put("moments", moments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVehicleDetailsToDestMoments setVehicleId(@NonNull String vehicleId) {
      // The setters repeat the null check so the non-null rule still holds after construction.
      if (vehicleId == null) {
        throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
      }
      arguments.put("vehicleId", vehicleId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVehicleDetailsToDestMoments setIsMy(boolean isMy) {
      arguments.put("isMy", isMy);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVehicleDetailsToDestMoments setMoments(@NonNull Moment[] moments) {
      if (moments == null) {
        throw new IllegalArgumentException("Argument \"moments\" is marked as non-null but was passed a null value.");
      }
      arguments.put("moments", moments);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_vehicle_details_to_dest_moments;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // These guards mirror the optional-argument pattern. Since the constructor fills every key,
      // no default branch is needed and none is written.
      if (arguments.containsKey("vehicleId")) {
        String vehicleId = (String) arguments.get("vehicleId");
        __outBundle.putString("vehicleId", vehicleId);
      }
      if (arguments.containsKey("isMy")) {
        boolean isMy = (boolean) arguments.get("isMy");
        __outBundle.putBoolean("isMy", isMy);
      }
      if (arguments.containsKey("moments")) {
        Moment[] moments = (Moment[]) arguments.get("moments");
        // The array goes in as a Parcelable array, which compiles only because Moment is a
        // Parcelable type, and the same array object is what the map holds.
        __outBundle.putParcelableArray("moments", moments);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVehicleId() {
      return (String) arguments.get("vehicleId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMy() {
      // The cast unboxes the stored Boolean, which is always present for the reason given at the
      // constructor.
      return (boolean) arguments.get("isMy");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Moment[] getMoments() {
      return (Moment[]) arguments.get("moments");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVehicleDetailsToDestMoments that = (ActionVehicleDetailsToDestMoments) object;
      if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
        return false;
      }
      if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
        return false;
      }
      if (arguments.containsKey("isMy") != that.arguments.containsKey("isMy")) {
        return false;
      }
      if (getIsMy() != that.getIsMy()) {
        return false;
      }
      if (arguments.containsKey("moments") != that.arguments.containsKey("moments")) {
        return false;
      }
      // Array equals compares references, so two instances built from separate arrays with the
      // same Moments are not equal, while the same array object passed to both is.
      if (getMoments() != null ? !getMoments().equals(that.getMoments()) : that.getMoments() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
      result = 31 * result + (getIsMy() ? 1 : 0);
      // Arrays.hashCode hashes the elements and returns 0 for a null array, so equal instances,
      // which share the same array, always get the same hash.
      result = 31 * result + Arrays.hashCode(getMoments());
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The moments array is printed with its default Object form of type and identity hash, not
      // its elements.
      return "ActionVehicleDetailsToDestMoments(actionId=" + getActionId() + "){"
          + "vehicleId=" + getVehicleId()
          + ", isMy=" + getIsMy()
          + ", moments=" + getMoments()
          + "}";
    }
  }

  public static class ActionVehicleDetailsToDestVehicleMod implements NavDirections {
    /**
     * Holds the single key "car_modification", which is set by the constructor and always present
     * afterwards.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionVehicleDetailsToDestVehicleMod(@NonNull CarModification carModification) {
      if (carModification == null) {
        // The map and Bundle key is "car_modification" while the Java name is carModification, so
        // the receiving screen must read the underscored key.
        throw new IllegalArgumentException("Argument \"car_modification\" is marked as non-null but was passed a null value.");
      }
      arguments.put("car_modification", carModification);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionVehicleDetailsToDestVehicleMod setCarModification(
        @NonNull CarModification carModification) {
      if (carModification == null) {
        throw new IllegalArgumentException("Argument \"car_modification\" is marked as non-null but was passed a null value.");
      }
      arguments.put("car_modification", carModification);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_vehicle_details_to_dest_vehicle_mod;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // There is no else branch: the key is always present, so no null default is written.
      if (arguments.containsKey("car_modification")) {
        CarModification carModification = (CarModification) arguments.get("car_modification");
        // As with the other model arguments, the declared class decides the Bundle method, and an
        // exception is thrown only when CarModification is neither Parcelable nor Serializable.
        if (Parcelable.class.isAssignableFrom(CarModification.class) || carModification == null) {
          __outBundle.putParcelable("car_modification", (Parcelable) Parcelable.class.cast(carModification));
        } else if (Serializable.class.isAssignableFrom(CarModification.class)) {
          __outBundle.putSerializable("car_modification", (Serializable) Serializable.class.cast(carModification));
        } else {
          throw new UnsupportedOperationException(CarModification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CarModification getCarModification() {
      // Never returns null for an object built by the factory, because the constructor and setter
      // both reject null.
      return (CarModification) arguments.get("car_modification");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionVehicleDetailsToDestVehicleMod that = (ActionVehicleDetailsToDestVehicleMod) object;
      if (arguments.containsKey("car_modification") != that.arguments.containsKey("car_modification")) {
        return false;
      }
      // Equality depends on CarModification.equals and the action id.
      if (getCarModification() != null ? !getCarModification().equals(that.getCarModification()) : that.getCarModification() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Equal modifications give equal hashes as long as CarModification keeps equals and hashCode
      // consistent.
      result = 31 * result + (getCarModification() != null ? getCarModification().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionVehicleDetailsToDestVehicleMod(actionId=" + getActionId() + "){"
          + "carModification=" + getCarModification()
          + "}";
    }
  }

  public static class ActionDestVehicleToDestSponsorship implements NavDirections {
    /**
     * Holds "user" and "vehicle", and both are required and never null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDestVehicleToDestSponsorship(@NonNull User user, @NonNull Vehicle vehicle) {
      // User is checked first, so a call with both arguments null reports the user argument.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      arguments.put("user", user);
      if (vehicle == null) {
        throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
      }
      arguments.put("vehicle", vehicle);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestVehicleToDestSponsorship setUser(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestVehicleToDestSponsorship setVehicle(@NonNull Vehicle vehicle) {
      if (vehicle == null) {
        throw new IllegalArgumentException("Argument \"vehicle\" is marked as non-null but was passed a null value.");
      }
      arguments.put("vehicle", vehicle);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_dest_vehicle_to_dest_sponsorship;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each model value is written by the same class-based rule used elsewhere in this file, with
      // Parcelable tried before Serializable.
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __outBundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __outBundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      // With no else branch, a missing vehicle would simply leave the key out. The constructor
      // makes that impossible here.
      if (arguments.containsKey("vehicle")) {
        Vehicle vehicle = (Vehicle) arguments.get("vehicle");
        if (Parcelable.class.isAssignableFrom(Vehicle.class) || vehicle == null) {
          __outBundle.putParcelable("vehicle", (Parcelable) Parcelable.class.cast(vehicle));
        } else if (Serializable.class.isAssignableFrom(Vehicle.class)) {
          __outBundle.putSerializable("vehicle", (Serializable) Serializable.class.cast(vehicle));
        } else {
          throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User getUser() {
      return (User) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Vehicle getVehicle() {
      return (Vehicle) arguments.get("vehicle");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestVehicleToDestSponsorship that = (ActionDestVehicleToDestSponsorship) object;
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      // User is compared before vehicle, and any difference in either makes the instances unequal.
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
        return false;
      }
      if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // The order is user, then vehicle, then action id, each multiplied by 31, so swapping the
      // two hashes gives a different result.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDestVehicleToDestSponsorship(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", vehicle=" + getVehicle()
          + "}";
    }
  }

  /**
   * Mixes required ints with optional values, and the optional ones have defaults filled in by
   * getArguments. The getters return what was stored, except that getToolbar returns true when unset.
   */
  public static class ActionDestVehicleToDestSponsorshipOther implements NavDirections {
    /**
     * "type" and "section" are always present. "sponsorship", "vehicle" and "toolbar" appear only
     * after their setters run, even if the value set is null.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDestVehicleToDestSponsorshipOther(int type, int section) {
      // The ints are boxed into the map, and getType and getSection unbox them. That is safe
      // because the constructor is the only way to create an instance and it always writes both.
      arguments.put("type", type);
      arguments.put("section", section);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestVehicleToDestSponsorshipOther setSponsorship(@Nullable Sponsorship[] sponsorship
        ) {
      // Null is accepted and stored, marking the key present.
      arguments.put("sponsorship", sponsorship);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestVehicleToDestSponsorshipOther setType(int type) {
      arguments.put("type", type);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestVehicleToDestSponsorshipOther setVehicle(@Nullable Vehicle vehicle) {
      // Null is accepted, and getArguments then sends it through the Parcelable branch as a null
      // entry.
      arguments.put("vehicle", vehicle);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestVehicleToDestSponsorshipOther setSection(int section) {
      arguments.put("section", section);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestVehicleToDestSponsorshipOther setToolbar(boolean toolbar) {
      arguments.put("toolbar", toolbar);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_dest_vehicle_to_dest_sponsorship_other;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Whether set or not, the Bundle always ends up with a "sponsorship" entry. It holds the
      // stored array or null.
      if (arguments.containsKey("sponsorship")) {
        Sponsorship[] sponsorship = (Sponsorship[]) arguments.get("sponsorship");
        __outBundle.putParcelableArray("sponsorship", sponsorship);
      } else {
        __outBundle.putParcelableArray("sponsorship", null);
      }
      if (arguments.containsKey("type")) {
        // Required ints are copied without a default branch because the constructor guarantees the
        // keys.
        int type = (int) arguments.get("type");
        __outBundle.putInt("type", type);
      }
      if (arguments.containsKey("vehicle")) {
        Vehicle vehicle = (Vehicle) arguments.get("vehicle");
        // Same class-based dispatch as the required vehicle argument in
        // ActionDestVehicleToDestSponsorship.
        if (Parcelable.class.isAssignableFrom(Vehicle.class) || vehicle == null) {
          __outBundle.putParcelable("vehicle", (Parcelable) Parcelable.class.cast(vehicle));
        } else if (Serializable.class.isAssignableFrom(Vehicle.class)) {
          __outBundle.putSerializable("vehicle", (Serializable) Serializable.class.cast(vehicle));
        } else {
          throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset vehicle becomes an explicit null entry, so the destination always finds the
        // key.
        __outBundle.putSerializable("vehicle", null);
      }
      if (arguments.containsKey("section")) {
        int section = (int) arguments.get("section");
        __outBundle.putInt("section", section);
      }
      if (arguments.containsKey("toolbar")) {
        boolean toolbar = (boolean) arguments.get("toolbar");
        __outBundle.putBoolean("toolbar", toolbar);
      } else {
        // The Bundle default of true here matches the fallback in getToolbar, so the getter and
        // the Bundle agree when toolbar was never set.
        __outBundle.putBoolean("toolbar", true);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Sponsorship[] getSponsorship() {
      // Returns null both when never set and when set to null. getArguments treats the two the
      // same, but equals does not.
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
      // Safe to unbox for the same reason as getType.
      return (int) arguments.get("section");
    }

    @SuppressWarnings("unchecked")
    public boolean getToolbar() {
      // The fallback keeps the getter in line with the Bundle default instead of unboxing a
      // missing value.
      return arguments.containsKey("toolbar") ? (boolean) arguments.get("toolbar") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestVehicleToDestSponsorshipOther that = (ActionDestVehicleToDestSponsorshipOther) object;
      // Each argument is compared by key presence first and then by value, in declaration order,
      // and the action id is compared last.
      if (arguments.containsKey("sponsorship") != that.arguments.containsKey("sponsorship")) {
        return false;
      }
      // Sponsorship arrays are compared by reference, not by contents.
      if (getSponsorship() != null ? !getSponsorship().equals(that.getSponsorship()) : that.getSponsorship() != null) {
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
      // An instance with toolbar unset and one with setToolbar(true) are unequal because of this
      // presence check, even though both getToolbar calls return true and their hashes match.
      if (arguments.containsKey("toolbar") != that.arguments.containsKey("toolbar")) {
        return false;
      }
      if (getToolbar() != that.getToolbar()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Example with type 2, section 3 and nothing else set: 1 becomes 31 (null array hashes to
      // 0), then 963, 29853 (no vehicle), 925446, 28688827 (toolbar defaults to true), and finally
      // 889353637 plus the action id, wrapping on int overflow.
      int result = 1;
      result = 31 * result + Arrays.hashCode(getSponsorship());
      result = 31 * result + getType();
      result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
      result = 31 * result + getSection();
      result = 31 * result + (getToolbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The sponsorship array prints in its default type and identity form, and toolbar shows true
      // when unset because it goes through getToolbar.
      return "ActionDestVehicleToDestSponsorshipOther(actionId=" + getActionId() + "){"
          + "sponsorship=" + getSponsorship()
          + ", type=" + getType()
          + ", vehicle=" + getVehicle()
          + ", section=" + getSection()
          + ", toolbar=" + getToolbar()
          + "}";
    }
  }
}
