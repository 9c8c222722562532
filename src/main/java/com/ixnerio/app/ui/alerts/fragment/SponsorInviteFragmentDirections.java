/*
 * Lists the navigation actions available from the sponsor invite screen. Every method forwards its
 * arguments unchanged to the same-named static method of NavGraphGlobalDirections and returns the
 * action that method builds. Every action returned is one of the global ones, so none is specific
 * to this screen. The class holds no state and cannot be instantiated. Changing an action's
 * signature in NavGraphGlobalDirections requires the matching forwarding method here to change as
 * well.
 */
package com.ixnerio.app.ui.alerts.fragment;

import androidx.annotation.NonNull;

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
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

public class SponsorInviteFragmentDirections {
  /**
   * The constructor is private because the class only holds static forwarding methods.
   */
  private SponsorInviteFragmentDirections() {
  }

  @NonNull
  public static ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String search) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(search);
  }

  @NonNull
  public static ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment item) {
    // The Moment reference is forwarded to the global action without copying.
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(item);
  }

  /**
   * This method takes no arguments, so the action is returned exactly as NavGraphGlobalDirections
   * builds it. The same holds for every other parameterless method below.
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

  @NonNull
  public static ActionGlobalToComments actionGlobalToComments(@NonNull HasComment comment) {
    return NavGraphGlobalDirections.actionGlobalToComments(comment);
  }

  @NonNull
  public static ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed item) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(item);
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
   * clickedMenu is a primitive int, so unlike the object parameters it can never be null. It is
   * forwarded without any range check.
   */
  @NonNull
  public static ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int clickedMenu) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(clickedMenu);
  }

  @NonNull
  public static ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }
}
