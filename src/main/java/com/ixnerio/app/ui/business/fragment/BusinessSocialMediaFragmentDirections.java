/*
 * Offers the navigation actions reachable from the business social media screen as static
 * factories. Each one forwards its parameter unchanged to NavGraphGlobalDirections and returns
 * that result. The list matches the global set, with no action of this screen's own, and the class
 * keeps no state.
 */
package com.ixnerio.app.ui.business.fragment;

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

public class BusinessSocialMediaFragmentDirections {
  /**
   * Not instantiable; only the static methods are meant to be used.
   */
  private BusinessSocialMediaFragmentDirections() {
  }

  /**
   * The type is handed on unchanged; any meaning or limit on its value is decided by the global
   * action, not here.
   */
  @NonNull
  public static ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int type) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(type);
  }

  /**
   * Each object argument is passed on as the same reference it was received as, with no null check
   * in this method.
   */
  @NonNull
  public static ActionGlobalToComments actionGlobalToComments(@NonNull HasComment param) {
    return NavGraphGlobalDirections.actionGlobalToComments(param);
  }

  @NonNull
  public static ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed param) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(param);
  }

  /**
   * The search action takes the query string as its only argument and forwards it as is, an empty
   * string included.
   */
  @NonNull
  public static ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String param) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(param);
  }

  /**
   * Parameterless wrappers from here on carry nothing of their own; their result is exactly what
   * the global method returns.
   */
  @NonNull
  public static ActionGlobalToProfile actionGlobalToProfile() {
    return NavGraphGlobalDirections.actionGlobalToProfile();
  }

  @NonNull
  public static ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag param) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(param);
  }

  @NonNull
  public static ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  /**
   * The Moment is the sole argument and goes through unchanged.
   */
  @NonNull
  public static ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment param) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(param);
  }

  /**
   * The channel, vehicle, members list, favorites, sponsor invite and business profile actions
   * that follow all use the same argument-free pattern.
   */
  @NonNull
  public static ActionGlobalToChannel actionGlobalToChannel() {
    return NavGraphGlobalDirections.actionGlobalToChannel();
  }

  @NonNull
  public static ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  @NonNull
  public static ActionGlobalToChannelMembersList actionGlobalToChannelMembersList() {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  @NonNull
  public static ActionGlobalProfileFavorites actionGlobalProfileFavorites() {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  @NonNull
  public static ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment() {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  @NonNull
  public static ActionGlobalToProfileBusiness actionGlobalToProfileBusiness() {
    return NavGraphGlobalDirections.actionGlobalToProfileBusiness();
  }
}
