/*
 * Collects the navigation actions offered by the group details screen. Most methods forward their
 * arguments to the matching NavGraphGlobalDirections factory and return its result unchanged. Two
 * are local: one wraps only an action id for the members screen, and one returns an
 * ActionDestGroupDetailsFragmentToDestProfile whose optional user and moment are set by chained
 * calls before navigating. That nested class keeps its arguments in a map, writes them into a
 * Bundle in getArguments, and bases equals and hashCode on both values plus its action id.
 */
package com.ixnerio.app.ui.social.group.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.R;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;
import com.ixnerio.app.data.model.User;

import java.io.Serializable;
import java.util.HashMap;

public class GroupDetailsFragmentDirections {
  /**
   * Private so the class is used only through its static methods.
   */
  private GroupDetailsFragmentDirections() {
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String filter) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(filter);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
    // The moment is forwarded as given.
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalProfileFavorites actionGlobalProfileFavorites(
      ) {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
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
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(
      @NonNull HasComment owner) {
    // Typed by the HasComment interface, so any model implementing it can be passed as the owner.
    return NavGraphGlobalDirections.actionGlobalToComments(owner);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(
      @NonNull Feed feed) {
    // The feed is forwarded as given.
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment(
      ) {
    // Takes nothing, so no group from this screen is passed along by this call.
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(
      @NonNull HashTag hashtag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hashtag);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfile actionGlobalToProfile(
      ) {
    return NavGraphGlobalDirections.actionGlobalToProfile();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfileBusiness actionGlobalToProfileBusiness(
      ) {
    return NavGraphGlobalDirections.actionGlobalToProfileBusiness();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int userId) {
    // A primitive int, so unlike the object parameters it has no null case.
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(userId);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails(
      ) {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  @NonNull
  public static ActionDestGroupDetailsFragmentToDestProfile actionDestGroupDetailsFragmentToDestProfile(
      ) {
    // Starts with no arguments set; callers chain setUser and setMoment on the result before
    // navigating.
    return new ActionDestGroupDetailsFragmentToDestProfile();
  }

  @NonNull
  public static NavDirections actionDestGroupDetailsFragmentToDestMembersFragment() {
    // The action id is the whole direction here: the wrapper carries no arguments.
    return new ActionOnlyNavDirections(R.id.action_dest_groupDetailsFragment_to_dest_membersFragment);
  }

  public static class ActionDestGroupDetailsFragmentToDestProfile implements NavDirections {
    /**
     * Holds only the keys a setter has touched; getArguments fills in the rest with null.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from the outer factory method.
     */
    private ActionDestGroupDetailsFragmentToDestProfile() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestGroupDetailsFragmentToDestProfile setUser(@Nullable User user) {
      // Stores even a null, which marks the key as set for equals while giving the same Bundle
      // entry as never calling this.
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionDestGroupDetailsFragmentToDestProfile setMoment(@Nullable Moment moment) {
      // Same rule as setUser: passing null still counts as set.
      this.arguments.put("moment", moment);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        // A null user goes through putParcelable whatever User implements, since a null needs no
        // type.
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
        } else {
          // Reached only if User is neither Parcelable nor Serializable; the test is on the class,
          // so it would then throw on every call.
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Keeps the key present with a null value, so the Bundle has the same keys whether or not
        // setUser was called.
        __result.putSerializable("user", null);
      }
      // Same steps as for user, applied to moment on its own, so either may be set without the
      // other.
      if (arguments.containsKey("moment")) {
        Moment moment = (Moment) arguments.get("moment");
        if (Parcelable.class.isAssignableFrom(Moment.class) || moment == null) {
          __result.putParcelable("moment", (Parcelable) Parcelable.class.cast(moment));
        } else if (Serializable.class.isAssignableFrom(Moment.class)) {
          __result.putSerializable("moment", (Serializable) Serializable.class.cast(moment));
        } else {
          throw new UnsupportedOperationException(Moment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("moment", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed id from the app's resources; it also feeds hashCode and equals.
      return R.id.action_dest_groupDetailsFragment_to_dest_profile;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public User getUser() {
      return (User) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Moment getMoment() {
      return (Moment) arguments.get("moment");
    }

    @Override
    @SuppressWarnings("unchecked")
    public int hashCode() {
      int result = 1;
      // Example with neither value set: 31*1+0 = 31, then 31*31+0 = 961, then 31*961 plus the id =
      // 29791 plus the id.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + (getMoment() != null ? getMoment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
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
      ActionDestGroupDetailsFragmentToDestProfile that = (ActionDestGroupDetailsFragmentToDestProfile) object;
      // Presence of each key is compared before its value, so setUser(null) differs from never
      // calling setUser.
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (arguments.containsKey("moment") != that.arguments.containsKey("moment")) {
        return false;
      }
      if (getMoment() != null ? !getMoment().equals(that.getMoment()) : that.getMoment() != null) {
        return false;
      }
      // Both sides are this class, whose getActionId returns a fixed id, so the ids match whenever
      // this is reached.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public String toString() {
      // Each value prints through its own toString, and an unset or null value prints as "null".
      return "ActionDestGroupDetailsFragmentToDestProfile(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", moment=" + getMoment()
          + "}";
    }
  }
}
