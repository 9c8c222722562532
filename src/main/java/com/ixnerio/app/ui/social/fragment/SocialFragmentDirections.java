/*
 * Builds the NavDirections objects used to navigate away from the social screen. The one local
 * action leads to a search destination and carries a required searchType string. It keeps that
 * string in a map, copies it into a Bundle when the navigation framework asks, and pairs it with a
 * fixed action id from R. The remaining static methods return NavGraphGlobalDirections actions
 * unchanged, so callers can reach global destinations through this single class. Equality and
 * hashing combine the stored argument with the action id.
 */
package com.ixnerio.app.ui.social.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.R;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

import java.util.HashMap;

public class SocialFragmentDirections {
  /**
   * The private constructor means the class is only a holder for static factory methods and is
   * never instantiated.
   */
  private SocialFragmentDirections() {
  }

  /**
   * The returned action is mutable, so setSearchType can still replace the argument before the
   * action is handed to a NavController.
   */
  @NonNull
  public static ActionDestSocialToSearchFragment actionDestSocialToSearchFragment(
      @NonNull String searchType) {
    return new ActionDestSocialToSearchFragment(searchType);
  }

  /**
   * From here on, each factory forwards directly to NavGraphGlobalDirections and adds no argument
   * or check of its own, so what the action carries is decided there.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannel actionGlobalToChannel() {
    return NavGraphGlobalDirections.actionGlobalToChannel();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannelMembersList actionGlobalToChannelMembersList(
      ) {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String searchType) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(searchType);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(
      @NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(
      @NonNull HasComment hasComment) {
    return NavGraphGlobalDirections.actionGlobalToComments(hasComment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfile actionGlobalToProfile() {
    return NavGraphGlobalDirections.actionGlobalToProfile();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalProfileFavorites actionGlobalProfileFavorites(
      ) {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  /**
   * pos is passed through as a plain int, with no range check at this level.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int pos) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(pos);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfileBusiness actionGlobalToProfileBusiness(
      ) {
    return NavGraphGlobalDirections.actionGlobalToProfileBusiness();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(
      @NonNull HashTag hashTag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hashTag);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  public static class ActionDestSocialToSearchFragment implements NavDirections {
    /**
     * This raw map is keyed by argument name, and its values are read back with unchecked casts to
     * String.
     */
    private final HashMap arguments = new HashMap();

    private ActionDestSocialToSearchFragment(@NonNull String searchType) {
      // @NonNull is not enforced at runtime, so this explicit check rejects null when the object
      // is built and throws IllegalArgumentException.
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchType", searchType);
    }

    @NonNull
    public ActionDestSocialToSearchFragment setSearchType(@NonNull String searchType) {
      // This repeats the constructor's guard, so the map never holds a null searchType and the
      // @NonNull on getSearchType stays true.
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchType", searchType);
      // Returning this lets callers chain setters on the same action.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Each call builds a fresh Bundle. The containsKey test would skip the put only if the key
      // were missing, but the constructor always stores it.
      Bundle __result = new Bundle();
      if (arguments.containsKey("searchType")) {
        String searchType = (String) arguments.get("searchType");
        __result.putString("searchType", searchType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // This fixed resource id ties the object to an action in the navigation graph, and the
      // Bundle keys must match that action's argument names.
      return R.id.action_dest_social_to_searchFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSearchType() {
      // The cast succeeds because only String values are ever put under this key.
      return (String) arguments.get("searchType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestSocialToSearchFragment that = (ActionDestSocialToSearchFragment) object;
      // Key presence is compared first, then the values with a null-aware comparison, and finally
      // the action id.
      if (arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
        return false;
      }
      if (getSearchType() != null ? !getSearchType().equals(that.getSearchType()) : that.getSearchType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // For example, with searchType "a" (hashCode 97) and action id N, the result is 31 * (31 * 1
      // + 97) + N = 3968 + N. Equal objects share both inputs, so they hash the same.
      int result = 1;
      result = 31 * result + (getSearchType() != null ? getSearchType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // This produces, for example,
      // ActionDestSocialToSearchFragment(actionId=<id>){searchType=<value>}.
      return "ActionDestSocialToSearchFragment(actionId=" + getActionId() + "){"
          + "searchType=" + getSearchType()
          + "}";
    }
  }
}
