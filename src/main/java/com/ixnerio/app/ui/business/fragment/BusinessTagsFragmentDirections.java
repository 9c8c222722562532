/*
 * Offers the app-wide navigation actions of NavGraphGlobalDirections to the business tags screen
 * as static methods. Each method passes its arguments through unchanged and returns the action
 * object built by the matching NavGraphGlobalDirections method.
 */
package com.ixnerio.app.ui.business.fragment;

import androidx.annotation.NonNull;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

public class BusinessTagsFragmentDirections {
  /**
   * Private, so the class serves only as a holder of static methods and is never instantiated.
   */
  private BusinessTagsFragmentDirections() {
  }

  /**
   * The search text is handed on as the action's argument; this method adds no checks of its own.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String searchTxt) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(searchTxt);
  }

  /**
   * The Moment is forwarded as the action's argument, unlike the parameterless actions below,
   * which take nothing from this screen.
   */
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

  /**
   * Accepts any HasComment implementation, so one comments action serves every model type that
   * implements that interface.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(
      @NonNull HasComment model) {
    return NavGraphGlobalDirections.actionGlobalToComments(model);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  /**
   * The Feed instance is handed on unchanged.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(
      @NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  /**
   * The chosen HashTag becomes the argument of the hashtag list action.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(
      @NonNull HashTag hashTag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hashTag);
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

  /**
   * The int pId is passed through as is; no range is checked here, so zero or negative ids reach
   * the action unchanged.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int pId) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(pId);
  }

  /**
   * Takes no parameters, so any arguments the action has come from NavGraphGlobalDirections, not
   * from this screen.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails(
      ) {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }
}
