/*
 * Builds the NavDirections objects used to leave the business profile screen. The global-action
 * methods return what NavGraphGlobalDirections returns. Each of the four local actions is a nested
 * class that keeps its arguments in a HashMap keyed by argument name and copies them into a fresh
 * Bundle in getArguments. Required arguments pass through setters that throw on null, so a local
 * action with a required argument cannot be built with that argument missing. Actions that carry a
 * User share putUser, which writes it under the "user" key.
 */
package com.ixnerio.app.ui.business.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalProfileFavorites;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToChannel;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToChannelMembersList;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToComments;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToEventDetailFragment;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToFeedDetails;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToHashtagList;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToProfile;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToProfileBusiness;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToSponsorInviteFragment;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalVehicleDetails;
import com.ixnerio.app.R;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;
import com.ixnerio.app.data.model.User;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation from the business profile screen (dest_business). The global actions forward to
 * NavGraphGlobalDirections; the four local ones lead to the map, the opening hours and the two
 * partnership screens.
 */
public class BusinessFragmentDirections {
  /**
   * The private constructor leaves the class usable only through its static factory methods.
   */
  private BusinessFragmentDirections() {
  }

  /**
   * This and the following global-action methods hold no state of their own. The argument, when
   * there is one, goes to NavGraphGlobalDirections unchanged and that result is returned as is, so
   * argument checks and defaults come from that class.
   */
  @NonNull
  public static ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int type) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(type);
  }

  @NonNull
  public static ActionGlobalToComments actionGlobalToComments(@NonNull HasComment param) {
    return NavGraphGlobalDirections.actionGlobalToComments(param);
  }

  @NonNull
  public static ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed param) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(param);
  }

  @NonNull
  public static ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String param) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(param);
  }

  @NonNull
  public static ActionGlobalToProfile actionGlobalToProfile() {
    return NavGraphGlobalDirections.actionGlobalToProfile();
  }

  @NonNull
  public static ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag param) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(param);
  }

  @NonNull
  public static ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment param) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(param);
  }

  @NonNull
  public static ActionGlobalToChannel actionGlobalToChannel() {
    return NavGraphGlobalDirections.actionGlobalToChannel();
  }

  @NonNull
  public static ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  @NonNull
  public static ActionGlobalToChannelMembersList actionGlobalToChannelMembersList() {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  @NonNull
  public static ActionGlobalProfileFavorites actionGlobalProfileFavorites() {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  @NonNull
  public static ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment() {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  @NonNull
  public static ActionGlobalToProfileBusiness actionGlobalToProfileBusiness() {
    return NavGraphGlobalDirections.actionGlobalToProfileBusiness();
  }

  /**
   * The three strings go to the private constructor, which sets each one through its setter; a
   * null in any of them throws IllegalArgumentException and no action is returned.
   */
  @NonNull
  public static ActionDestBusinessToBusinessMapFragment actionDestBusinessToBusinessMapFragment(
      @NonNull String lat, @NonNull String lng, @NonNull String name) {
    return new ActionDestBusinessToBusinessMapFragment(lat, lng, name);
  }

  /**
   * Takes no arguments because the user of this action is optional; callers add it afterwards with
   * setUser.
   */
  @NonNull
  public static ActionDestBusinessToBusinessOpeningHoursFragment actionDestBusinessToBusinessOpeningHoursFragment(
      ) {
    return new ActionDestBusinessToBusinessOpeningHoursFragment();
  }

  /**
   * A null user throws from setUser inside the constructor, so no partnership action exists
   * without a user.
   */
  @NonNull
  public static ActionDestBusinessToDestPartnership actionDestBusinessToDestPartnership(
      @NonNull User user) {
    return new ActionDestBusinessToDestPartnership(user);
  }

  /**
   * Only the user is required here; the toolbar flag stays unset, so getToolbar reports true until
   * setToolbar is called.
   */
  @NonNull
  public static ActionDestBusinessToDestActivePartnership actionDestBusinessToDestActivePartnership(
      @NonNull User user) {
    return new ActionDestBusinessToDestActivePartnership(user);
  }

  /**
   * Writes a User into the bundle under "user" the way the other generated actions do.
   */
  private static void putUser(Bundle bundle, User user) {
    // User is checked as a class, not per value, so for a Parcelable User every call, null
    // included, takes the putParcelable branch; the null test matters only when User is not
    // Parcelable.
    if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
      // Parcelable.class.cast returns null for a null user, so the bundle then holds a null entry
      // under "user" rather than no entry.
      bundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
    } else if (Serializable.class.isAssignableFrom(User.class)) {
      // Reached only when User is not Parcelable but is Serializable.
      bundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
    } else {
      // A User type that is neither Parcelable nor Serializable makes every write of a non-null
      // user fail at run time with this exception.
      throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
  }

  /**
   * The three strings are required and non-null, as BusinessMapFragmentArgs expects them.
   */
  public static class ActionDestBusinessToBusinessMapFragment implements NavDirections {
    /**
     * Raw map from argument name to value; the constructor fills all three keys, so the getters
     * never meet a missing key.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDestBusinessToBusinessMapFragment(@NonNull String lat, @NonNull String lng,
        @NonNull String name) {
      // Going through the setters applies their null checks to the constructor arguments too.
      setLat(lat);
      setLng(lng);
      setName(name);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestBusinessToBusinessMapFragment setLat(@NonNull String lat) {
      // @NonNull is only an annotation, so a Java caller can still pass null; the check throws
      // before the map changes, so any earlier value stays in place.
      if (lat == null) {
        throw new IllegalArgumentException("Argument \"lat\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lat", lat);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestBusinessToBusinessMapFragment setLng(@NonNull String lng) {
      if (lng == null) {
        throw new IllegalArgumentException("Argument \"lng\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lng", lng);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestBusinessToBusinessMapFragment setName(@NonNull String name) {
      if (name == null) {
        throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("name", name);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing a Bundle a caller got back does not
      // change this action.
      Bundle __result = new Bundle();
      __result.putString("lat", getLat());
      __result.putString("lng", getLng());
      __result.putString("name", getName());
      return __result;
    }

    @Override
    public int getActionId() {
      // The NavController resolves the destination from this id and hands it the Bundle from
      // getArguments.
      return R.id.action_dest_business_to_business_map_fragment;
    }

    @NonNull
    public String getLat() {
      // Casts the stored Object back to String; the setters store only Strings under this key.
      return (String) arguments.get("lat");
    }

    @NonNull
    public String getLng() {
      return (String) arguments.get("lng");
    }

    @NonNull
    public String getName() {
      return (String) arguments.get("name");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestBusinessToBusinessMapFragment that = (ActionDestBusinessToBusinessMapFragment) object;
      // Two map actions are equal when all three strings match, since both maps always hold the
      // same three keys and the action id is the same constant.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Starting from 1 with hash codes a, b and c of lat, lng and name, the steps give 31 + a,
      // then 31 * (31 + a) + b, then 31 times that plus c, and last 31 times that plus the action
      // id.
      result = 31 * result + getLat().hashCode();
      result = 31 * result + getLng().hashCode();
      result = 31 * result + getName().hashCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Lists the action id and every argument as stored, for logging.
      return "ActionDestBusinessToBusinessMapFragment(actionId=" + getActionId() + "){"
          + "lat=" + getLat()
          + ", lng=" + getLng()
          + ", name=" + getName()
          + "}";
    }
  }

  /**
   * Same shape as the settings screen's opening-hours action: an optional user, set with setUser.
   */
  public static class ActionDestBusinessToBusinessOpeningHoursFragment implements NavDirections {
    /**
     * Stays empty until setUser is called, which is how getArguments tells an unset user from a
     * set one.
     */
    private final HashMap arguments = new HashMap();

    private ActionDestBusinessToBusinessOpeningHoursFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestBusinessToBusinessOpeningHoursFragment setUser(@Nullable User user) {
      // A null user is accepted and still stores the "user" key, so after setUser(null) the action
      // counts as having a user argument.
      this.arguments.put("user", user);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // With the key present the user, possibly null, goes through putUser; without it a null
      // Serializable is written, so the bundle holds a "user" key in both cases.
      if (arguments.containsKey("user")) {
        putUser(__result, getUser());
      } else {
        __result.putSerializable("user", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dest_business_to_business_opening_hours_fragment;
    }

    @Nullable
    public User getUser() {
      // Returns null both when setUser was never called and when it was called with null.
      return (User) arguments.get("user");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestBusinessToBusinessOpeningHoursFragment that = (ActionDestBusinessToBusinessOpeningHoursFragment) object;
      // Map equality tells an action with no user apart from one after setUser(null), although
      // getUser returns null for both.
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // A null user counts as 0, so an action without a user hashes to 31 * (31 * 1 + 0) + action
      // id, that is 961 plus the id.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDestBusinessToBusinessOpeningHoursFragment(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + "}";
    }
  }

  /**
   * The owner's partnership screen. The user is required; PartnershipFragment reads it from its
   * arguments under "user".
   */
  public static class ActionDestBusinessToDestPartnership implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDestBusinessToDestPartnership(@NonNull User user) {
      // The setter's null check makes the required user hold from construction on.
      setUser(user);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestBusinessToDestPartnership setUser(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The user is always written, since the constructor has already stored a non-null one.
      putUser(__result, getUser());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dest_business_to_dest_partnership;
    }

    @NonNull
    public User getUser() {
      return (User) arguments.get("user");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestBusinessToDestPartnership that = (ActionDestBusinessToDestPartnership) object;
      return arguments.equals(that.arguments) && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      // getUser is never null here, as every path that stores the user first rejects null.
      result = 31 * result + getUser().hashCode();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDestBusinessToDestPartnership(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + "}";
    }
  }

  /**
   * The active partnerships of a business, as PartnershipActiveFragmentArgs reads them: a required
   * user and a toolbar flag that defaults to true.
   */
  public static class ActionDestBusinessToDestActivePartnership implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionDestBusinessToDestActivePartnership(@NonNull User user) {
      setUser(user);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestBusinessToDestActivePartnership setUser(@NonNull User user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestBusinessToDestActivePartnership setToolbar(boolean toolbar) {
      // Stored boxed; the presence of the key, not its value, decides whether getToolbar falls
      // back to the default.
      this.arguments.put("toolbar", toolbar);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      putUser(__result, getUser());
      // The flag is always written, so the receiving screen gets true when setToolbar was never
      // called.
      __result.putBoolean("toolbar", getToolbar());
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dest_business_to_dest_active_partnership;
    }

    @NonNull
    public User getUser() {
      return (User) arguments.get("user");
    }

    public boolean getToolbar() {
      // Unboxes the stored Boolean when the key is present; without the key the default is true.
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
      ActionDestBusinessToDestActivePartnership that = (ActionDestBusinessToDestActivePartnership) object;
      // Compares the read values rather than the map, so an action after setToolbar(true) equals
      // one where the flag was never set.
      return getUser().equals(that.getUser()) && getToolbar() == that.getToolbar()
          && getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + getUser().hashCode();
      // true adds 1 and false adds 0, so with user hash u and toolbar true the result is ((31 + u)
      // * 31 + 1) * 31 plus the action id.
      result = 31 * result + (getToolbar() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDestBusinessToDestActivePartnership(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", toolbar=" + getToolbar()
          + "}";
    }
  }
}
