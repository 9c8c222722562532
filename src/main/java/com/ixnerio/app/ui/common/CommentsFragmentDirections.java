/*
 * Supplies the navigation actions that can be started from the comments screen. Most static
 * methods forward straight to NavGraphGlobalDirections and return its action objects unchanged, so
 * the destinations and argument handling for those actions are defined there. Only the
 * comment-to-profile action is built here. ActionDestCommentToProfileFragment collects an optional
 * user and moment through chained setters, and getArguments packs them into a Bundle that travels
 * with the fixed id from getActionId. The outer class cannot be instantiated, so callers use only
 * its static methods.
 */
package com.ixnerio.app.ui.common;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public class CommentsFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private CommentsFragmentDirections() {
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(
      @NonNull HasComment parent) {
    return NavGraphGlobalDirections.actionGlobalToComments(parent);
  }

  /**
   * Each call returns a new action with no arguments set, so setters called on one instance never
   * affect another.
   */
  @NonNull
  public static ActionDestCommentToProfileFragment actionDestCommentToProfileFragment() {
    return new ActionDestCommentToProfileFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfileBusiness actionGlobalToProfileBusiness(
      ) {
    return NavGraphGlobalDirections.actionGlobalToProfileBusiness();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannelMembersList actionGlobalToChannelMembersList(
      ) {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(
      @NonNull HashTag hashTag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hashTag);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalProfileFavorites actionGlobalProfileFavorites(
      ) {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  /**
   * The search text is forwarded unchanged, and this wrapper adds no trimming or validation.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String searchString) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(searchString);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfile actionGlobalToProfile() {
    return NavGraphGlobalDirections.actionGlobalToProfile();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(
      @NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  /**
   * tabPosition is passed through unchecked. Which values are valid is decided by the receiving
   * code.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int tabPosition) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(tabPosition);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannel actionGlobalToChannel() {
    return NavGraphGlobalDirections.actionGlobalToChannel();
  }

  /**
   * Keys are added to the map only when a setter runs, which lets equals tell a value set to null
   * apart from a value never set.
   */
  public static class ActionDestCommentToProfileFragment implements NavDirections {
    /**
     * The map keys "user" and "moment" are reused as the Bundle keys in getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionDestCommentToProfileFragment() {
    }

    /**
     * Stores the user, null included, and returns this action so calls to setUser and setMoment
     * can be chained.
     */
    @NonNull
    public ActionDestCommentToProfileFragment setUser(@Nullable User user) {
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    public ActionDestCommentToProfileFragment setMoment(@Nullable Moment moment) {
      this.arguments.put("moment", moment);
      return this;
    }

    /**
     * Builds a new Bundle on every call. For a key that was set, it uses putParcelable when the
     * type is Parcelable or the value is null. Otherwise it uses putSerializable for a
     * Serializable type and throws for any other type.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        // A null value always takes the Parcelable branch whatever User's type is, because
        // Class.cast(null) returns null without a type check.
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __outBundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __outBundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument is still written as a null entry, so the Bundle always holds both
        // keys.
        __outBundle.putSerializable("user", null);
      }
      if (arguments.containsKey("moment")) {
        Moment moment = (Moment) arguments.get("moment");
        if (Parcelable.class.isAssignableFrom(Moment.class) || moment == null) {
          __outBundle.putParcelable("moment", (Parcelable) Parcelable.class.cast(moment));
        } else if (Serializable.class.isAssignableFrom(Moment.class)) {
          __outBundle.putSerializable("moment", (Serializable) Serializable.class.cast(moment));
        } else {
          throw new UnsupportedOperationException(Moment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("moment", null);
      }
      return __outBundle;
    }

    /**
     * Every instance returns the same id from R, and equals and hashCode include it.
     */
    @Override
    public int getActionId() {
      return R.id.action_dest_comment_to_profileFragment;
    }

    /**
     * Returns null both when setUser was never called and when it was called with null. Only
     * equals can tell these two cases apart.
     */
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

    /**
     * Two actions are equal only if each key was set on both or on neither, the values match by
     * their own equals, and the ids match. For example, an action after setUser(null) is not equal
     * to a fresh action, because only the first holds the "user" key.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestCommentToProfileFragment that = (ActionDestCommentToProfileFragment) object;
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

    /**
     * Mixes the values with a multiplier of 31 and counts null as 0. With both values null: 1
     * becomes 31, then 961, then 29791 plus the action id. A value set to null and an unset value
     * give the same hash, which is allowed because hashing only needs equal objects to match.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + (getMoment() != null ? getMoment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Builds the text by string concatenation, so an absent or null value prints as "null".
     */
    @Override
    public String toString() {
      return "ActionDestCommentToProfileFragment(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", moment=" + getMoment()
          + "}";
    }
  }
}
