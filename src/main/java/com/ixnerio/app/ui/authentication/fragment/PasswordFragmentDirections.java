/*
 * Offers the password screen static factories for navigation actions. All but one forward their
 * arguments unchanged to the shared NavGraphGlobalDirections and return its typed direction
 * objects. The remaining one builds an argument-free action straight from a resource ID. Each
 * returned value is a NavDirections, which pairs an action ID with the argument bundle for the
 * destination.
 */
package com.ixnerio.app.ui.authentication.fragment;

import androidx.annotation.NonNull;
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

/**
 * Keeps no state, so its methods can be called in any order.
 */
public class PasswordFragmentDirections {
  /**
   * Private, so the class is never instantiated and is only reached through its static methods.
   */
  private PasswordFragmentDirections() {
  }

  @NonNull
  public static ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String type) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(type);
  }

  /**
   * The only action not delegated: ActionOnlyNavDirections carries just
   * R.id.action_dest_profile_settings and an empty argument bundle, so the destination receives no
   * arguments.
   */
  @NonNull
  public static NavDirections actionDestProfileSettings() {
    return new ActionOnlyNavDirections(R.id.action_dest_profile_settings);
  }

  /**
   * The Moment is handed to the global factory without being copied here, so whatever that factory
   * stores is the same object the caller passed.
   */
  @NonNull
  public static ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  /**
   * Argument-free actions still return the global typed class rather than plain NavDirections, so
   * callers keep whatever that class declares.
   */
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

  /**
   * Takes any HasComment, so every model type implementing it can open the comments destination
   * through this one method.
   */
  @NonNull
  public static ActionGlobalToComments actionGlobalToComments(@NonNull HasComment hasComment) {
    return NavGraphGlobalDirections.actionGlobalToComments(hasComment);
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
  public static ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag hashTag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hashTag);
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

  /**
   * movetoid is forwarded unchanged with no range check, so any int, including zero or a negative
   * value, reaches the global factory.
   */
  @NonNull
  public static ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int movetoid) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(movetoid);
  }

  /**
   * Like the others, it only forwards, so any change to this action's arguments is made in the
   * global factory, not here.
   */
  @NonNull
  public static ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }
}
