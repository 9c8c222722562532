/*
 * Gives the opening-hours screen the same fifteen global navigation actions as static methods.
 * Each call is passed straight to NavGraphGlobalDirections and its result is returned unchanged.
 * The class has no fields and no instances, and it adds no validation. Any arguments it receives,
 * such as a query string, a model object or a user id, reach the global method exactly as given.
 */
package com.ixnerio.app.ui.business.fragment;

import androidx.annotation.NonNull;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

@SuppressWarnings("WeakerAccess")
public class BusinessOpeningHoursFragmentDirections {
  /**
   * Private, so the class cannot be instantiated and is used only for its static forwarders.
   */
  private BusinessOpeningHoursFragmentDirections() {
  }

  /**
   * Forwards the search query text without checking it.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String query) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(query);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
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

  /**
   * Any object implementing HasComment can open the comments destination through this single entry
   * point.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(@NonNull HasComment hasComment) {
    return NavGraphGlobalDirections.actionGlobalToComments(hasComment);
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

  /**
   * The HashTag is passed along as given; how it becomes an argument is decided in
   * NavGraphGlobalDirections.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag hashtag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hashtag);
  }

  /**
   * Parameterless actions such as this one have nothing to pass, so they return whatever the
   * global method produces.
   */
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

  /**
   * userId is a plain int and is forwarded with no range or existence check in this class.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int userId) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(userId);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }
}
