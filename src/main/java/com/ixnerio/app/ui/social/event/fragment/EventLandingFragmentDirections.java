/*
 * Lists the navigation actions available from the event landing destination as static factory
 * methods returning androidx Navigation directions. Three actions belong to this screen and take
 * no arguments, so each wraps its resource id in a new ActionOnlyNavDirections. The rest forward
 * unchanged to the same-named methods of NavGraphGlobalDirections, so the argument handling for
 * those lives there. The class holds no state and has no instances.
 */
package com.ixnerio.app.ui.social.event.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.R;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

public class EventLandingFragmentDirections {
  /**
   * Private, so the class is reached only through its static methods.
   */
  private EventLandingFragmentDirections() {
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(@NonNull String argument) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(argument);
  }

  @NonNull
  public static NavDirections actionDestEventLandingFragmentToDestCreateEventFragment() {
    // A fresh object per call that carries only the action id, so the target destination gets an
    // empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_dest_EventLandingFragment_to_dest_createEventFragment);
  }

  @NonNull
  public static NavDirections actionDestEventLandingFragmentToDestEventMainFragment() {
    return new ActionOnlyNavDirections(R.id.action_dest_EventLandingFragment_to_dest_eventMainFragment);
  }

  @NonNull
  public static NavDirections actionDestEventLandingFragmentToDestFilterEventsFragment() {
    // Like the other two local actions, this sends no arguments along with the action id.
    return new ActionOnlyNavDirections(R.id.action_dest_EventLandingFragment_to_dest_filterEventsFragment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(@NonNull Moment moment) {
    // Global actions keep the same names and parameters as in NavGraphGlobalDirections, so a
    // rename or signature change there breaks compilation here until mirrored.
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalProfileFavorites actionGlobalProfileFavorites() {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannel actionGlobalToChannel() {
    return NavGraphGlobalDirections.actionGlobalToChannel();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannelMembersList actionGlobalToChannelMembersList() {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(@NonNull HasComment comment) {
    // The HasComment value is handed over as is; how it is stored in the arguments is decided by
    // NavGraphGlobalDirections.
    return NavGraphGlobalDirections.actionGlobalToComments(comment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag tag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(tag);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfile actionGlobalToProfile() {
    return NavGraphGlobalDirections.actionGlobalToProfile();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfileBusiness actionGlobalToProfileBusiness() {
    return NavGraphGlobalDirections.actionGlobalToProfileBusiness();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment() {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(int index) {
    // The int index is passed through with no range check at this level.
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(index);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }
}
