/*
 * Gives the map screen fifteen static factory methods for global navigation actions. Each forwards
 * its arguments unchanged to the method of the same name on NavGraphGlobalDirections and returns
 * that method's result. The class keeps no state and adds no checks of its own on query, moment,
 * hasComment, feed, hashtag or userId. Callers reach it only through the static methods because
 * instances cannot be created.
 */
package com.ixnerio.app.ui.business.fragment;

import androidx.annotation.NonNull;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

@SuppressWarnings("WeakerAccess")
public class BusinessMapFragmentDirections {
  /**
   * Private, so the class can only be used through its static methods.
   */
  private BusinessMapFragmentDirections() {
  }

  /**
   * The search action needs the query text; whatever NavGraphGlobalDirections builds from that
   * text is returned as is.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String query) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(query);
  }

  /**
   * Passes the Moment through unchanged; the return type comes from NavGraphGlobalDirections.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  /**
   * Actions without parameters forward with nothing to pass from this screen.
   */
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
   * Takes any HasComment, so this one comments action serves every model type that implements that
   * interface.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(@NonNull HasComment hasComment) {
    return NavGraphGlobalDirections.actionGlobalToComments(hasComment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  /**
   * The Feed is forwarded as given, without a null check here despite the annotation.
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
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag hashtag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hashtag);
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
   * The only action here that takes a primitive. userId is passed as an int, with no range check
   * in this class.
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
