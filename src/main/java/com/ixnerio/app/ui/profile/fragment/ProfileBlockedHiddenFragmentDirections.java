/*
 * Builds the navigation actions that can start from the blocked-and-hidden destination. Three
 * actions are local to this destination, and the rest are global actions whose factories only
 * delegate to NavGraphGlobalDirections. A local action with no arguments is a plain
 * ActionOnlyNavDirections holding just an action id. A local action with arguments is a small
 * NavDirections class that keeps them in a HashMap by name, lets callers chain setters, and turns
 * them into a Bundle in getArguments. The Navigation component reads an action's destination from
 * getActionId and its arguments from getArguments.
 */
package com.ixnerio.app.ui.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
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

public class ProfileBlockedHiddenFragmentDirections {
  /**
   * Private, so the class is reached only through its static factories and is never instantiated.
   */
  private ProfileBlockedHiddenFragmentDirections() {
  }

  @NonNull
  public static ActionDestBlockedHiddenToBlockAndHideListFragment actionDestBlockedHiddenToBlockAndHideListFragment(@NonNull
      String seeAllList) {
    // seeAllList is required, so it is taken here rather than through a setter, and a null value
    // is rejected by the constructor.
    return new ActionDestBlockedHiddenToBlockAndHideListFragment(seeAllList);
  }

  @NonNull
  public static NavDirections actionDestBlockedHiddenToPostDetails() {
    // This action takes no arguments, so an ActionOnlyNavDirections carrying only the action id is
    // enough.
    return new ActionOnlyNavDirections(R.id.action_dest_blocked_hidden_to_post_details);
  }

  @NonNull
  public static ActionDestBlockedHiddenToProfile actionDestBlockedHiddenToProfile() {
    // user and moment start unset here and are added with the chained setters on the returned
    // object.
    return new ActionDestBlockedHiddenToProfile();
  }

  @NonNull
  public static ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String seeAllList) {
    // Global actions are exposed here as well so callers can reach them through this destination's
    // class; the objects returned are the global action types themselves.
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(seeAllList);
  }

  @NonNull
  public static ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(@NonNull
      Moment moment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  @NonNull
  public static ActionGlobalProfileFavorites actionGlobalProfileFavorites() {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  @NonNull
  public static ActionGlobalToChannel actionGlobalToChannel() {
    return NavGraphGlobalDirections.actionGlobalToChannel();
  }

  @NonNull
  public static ActionGlobalToChannelMembersList actionGlobalToChannelMembersList() {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  @NonNull
  public static ActionGlobalToComments actionGlobalToComments(@NonNull HasComment item) {
    return NavGraphGlobalDirections.actionGlobalToComments(item);
  }

  @NonNull
  public static ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag hashtag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hashtag);
  }

  @NonNull
  public static ActionGlobalToProfile actionGlobalToProfile() {
    return NavGraphGlobalDirections.actionGlobalToProfile();
  }

  @NonNull
  public static ActionGlobalToProfileBusiness actionGlobalToProfileBusiness() {
    return NavGraphGlobalDirections.actionGlobalToProfileBusiness();
  }

  @NonNull
  public static ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment() {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  @NonNull
  public static ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int type) {
    // type is passed through unchanged; nothing here checks its range.
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(type);
  }

  @NonNull
  public static ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  /**
   * Navigation action to the block-and-hide list, carrying one required string argument.
   */
  public static class ActionDestBlockedHiddenToBlockAndHideListFragment implements NavDirections {
    /**
     * A raw map keyed by argument name. getArguments and equals check whether a key is present as
     * well as its value.
     */
    private final HashMap arguments = new HashMap();

    private ActionDestBlockedHiddenToBlockAndHideListFragment(@NonNull String seeAllList) {
      // The @NonNull annotation is not enforced at runtime, so a null value is rejected explicitly
      // with IllegalArgumentException.
      if (seeAllList == null) {
        throw new IllegalArgumentException("Argument \"seeAllList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seeAllList", seeAllList);
    }

    @NonNull
    public ActionDestBlockedHiddenToBlockAndHideListFragment setSeeAllList(@NonNull String seeAllList) {
      if (seeAllList == null) {
        throw new IllegalArgumentException("Argument \"seeAllList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seeAllList", seeAllList);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The constructor always puts this key, so every Bundle built here contains seeAllList.
      if (arguments.containsKey("seeAllList")) {
        String seeAllList = (String) arguments.get("seeAllList");
        __outBundle.putString("seeAllList", seeAllList);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_dest_blocked_hidden_to_blockAndHideListFragment;
    }

    @NonNull
    public String getSeeAllList() {
      return (String) arguments.get("seeAllList");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestBlockedHiddenToBlockAndHideListFragment that = (ActionDestBlockedHiddenToBlockAndHideListFragment) object;
      // Two instances compare equal only when key presence, the null-safe value and the action id
      // all match, checked in that order.
      if (arguments.containsKey("seeAllList") != that.arguments.containsKey("seeAllList")) {
        return false;
      }
      if (getSeeAllList() != null ? !getSeeAllList().equals(that.getSeeAllList()) : that.getSeeAllList() != null) {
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
      // Hashes the same values equals compares, so equal actions hash alike; with seeAllList
      // hashing to h the result is 31 * (31 + h) + actionId, which is 961 + 31h + actionId.
      result = 31 * result + (getSeeAllList() != null ? getSeeAllList().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDestBlockedHiddenToBlockAndHideListFragment(actionId=" + getActionId() + "){"
          + "seeAllList=" + getSeeAllList()
          + "}";
    }
  }

  /**
   * Navigation action to a profile, carrying an optional user and an optional moment.
   */
  public static class ActionDestBlockedHiddenToProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDestBlockedHiddenToProfile() {
    }

    @NonNull
    public ActionDestBlockedHiddenToProfile setUser(@Nullable User user) {
      // A null user is stored as a present key with a null value. equals therefore treats this
      // action as different from one where setUser was never called.
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    public ActionDestBlockedHiddenToProfile setMoment(@Nullable Moment moment) {
      this.arguments.put("moment", moment);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        // The checks are made on the class, not the object, so a null user still goes in as a null
        // Parcelable. A non-null user is written as Parcelable if User implements it, otherwise as
        // Serializable, and otherwise the call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __outBundle.putParcelable("user", Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __outBundle.putSerializable("user", Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When no user was set, the Bundle still gets a null user entry, so the receiving side
        // always finds the key.
        __outBundle.putSerializable("user", null);
      }
      if (arguments.containsKey("moment")) {
        Moment moment = (Moment) arguments.get("moment");
        // Uses the same choice as for user: Parcelable when Moment implements it or the value is
        // null, then Serializable, else an UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(Moment.class) || moment == null) {
          __outBundle.putParcelable("moment", Parcelable.class.cast(moment));
        } else if (Serializable.class.isAssignableFrom(Moment.class)) {
          __outBundle.putSerializable("moment", Serializable.class.cast(moment));
        } else {
          throw new UnsupportedOperationException(Moment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset moment is still written as a null entry, so the key is always present in the
        // Bundle.
        __outBundle.putSerializable("moment", null);
      }
      return __outBundle;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_dest_blocked_hidden_to_profile;
    }

    @Nullable
    public User getUser() {
      // Returns null both when setUser was never called and when it was called with null.
      return (User) arguments.get("user");
    }

    @Nullable
    public Moment getMoment() {
      return (Moment) arguments.get("moment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestBlockedHiddenToProfile that = (ActionDestBlockedHiddenToProfile) object;
      // Key presence is compared before values, so an explicitly null user and an unset user make
      // two actions unequal.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unlike equals, hashCode ignores key presence; an action with user set to null and one with
      // no user hash the same while comparing unequal. With both values unset, the result is 31 *
      // (31 * 31) + actionId, which is 29791 + actionId.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + (getMoment() != null ? getMoment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDestBlockedHiddenToProfile(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", moment=" + getMoment()
          + "}";
    }
  }
}
