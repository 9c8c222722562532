/*
 * Supplies the navigation actions available from the OTP verification screen as static factory
 * methods. All but one pass their arguments to the matching method on NavGraphGlobalDirections and
 * return its result unchanged, so these are app-wide actions offered under this screen's name. The
 * exception, actionDestPasswordFragment, builds its own argument-free action from a resource id.
 * Nothing is stored between calls.
 */
package com.ixnerio.app.ui.authentication.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.R;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

public class OTPVerificationFragmentDirections {
  /**
   * Private, so the class is never instantiated and is used only through its static methods.
   */
  private OTPVerificationFragmentDirections() {
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String feedType) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(feedType);
  }

  /**
   * The only action that is not delegated. ActionOnlyNavDirections carries just the action id
   * R.id.action_dest_password_fragment and an empty argument bundle, so the password screen gets
   * no data from this call.
   */
  @NonNull
  public static NavDirections actionDestPasswordFragment() {
    return new ActionOnlyNavDirections(R.id.action_dest_password_fragment);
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

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(
      @NonNull HasComment comment) {
    return NavGraphGlobalDirections.actionGlobalToComments(comment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  /**
   * Object arguments, such as the Feed here and the Moment, HasComment and HashTag in other
   * methods, are passed on as references; NavGraphGlobalDirections decides how they are packed for
   * navigation.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(
      @NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(
      @NonNull HashTag tag) {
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

  /**
   * Takes a primitive int, so unlike the object-taking actions it has no null case. The id is
   * passed on with no range check in this class.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int id) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(id);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }
}
