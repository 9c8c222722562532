/*
 * Gives BusinessAddressFragment access to the app-wide navigation actions declared in
 * NavGraphGlobalDirections. Each static method forwards its arguments unchanged and returns the
 * global action object it gets back. The class holds no state and cannot be instantiated.
 * Parameterless actions take no arguments. The others pass in a search query, a moment, a
 * commented item, a feed, a hashtag or a user id, which the action object then carries.
 */
package com.ixnerio.app.ui.business.fragment;

import androidx.annotation.NonNull;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

public class BusinessAddressFragmentDirections {
  /**
   * The private constructor leaves the static methods as the only way to use the class.
   */
  private BusinessAddressFragmentDirections() {
  }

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
   * Accepts any HasComment, not only a Feed, so any type implementing that interface can be passed
   * to the comments action.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(@NonNull HasComment feed) {
    return NavGraphGlobalDirections.actionGlobalToComments(feed);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  /**
   * Unlike the comments action, this one requires a concrete Feed.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag hashTag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hashTag);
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

  /**
   * userId is a primitive int, so it cannot be null and carries no annotation. Any int value,
   * including zero or a negative one, is forwarded unchecked.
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
