/*
 * Gives the forgot-password screen typed navigation targets for the androidx Navigation component.
 * One method builds a local action that carries only its destination id. Every other method
 * forwards straight to the method of the same name on NavGraphGlobalDirections, so this screen can
 * reach the app-wide actions through this class. Arguments pass through unchanged, and the
 * returned objects are the global direction types, so argument handling lives in those types.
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

public class ForgotPasswordFragmentDirections {
  /**
   * The private constructor keeps the class from being instantiated, since it holds only static
   * factories.
   */
  private ForgotPasswordFragmentDirections() {
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String query) {
    // The query is passed through untouched. @NonNull marks intent for tools and lint but does not
    // stop a null at run time.
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(query);
  }

  @NonNull
  public static NavDirections actionDestOtpVerificationFragment() {
    // ActionOnlyNavDirections carries just the action id and an empty argument bundle, so the OTP
    // verification destination receives no data from this screen.
    return new ActionOnlyNavDirections(R.id.action_dest_otp_verification_fragment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
    // The Moment is handed on as is. Any packing of it into navigation arguments happens in the
    // global direction type.
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalProfileFavorites actionGlobalProfileFavorites(
      ) {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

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
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(
      @NonNull HasComment item) {
    // Any object typed as HasComment can be passed, so the comments action is not tied to one
    // model class.
    return NavGraphGlobalDirections.actionGlobalToComments(item);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(
      @NonNull Feed item) {
    // The Feed item is forwarded unchanged to the global feed details action.
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(item);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(
      @NonNull HashTag hashtag) {
    // The hashtag is passed to the global action without any check here.
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hashtag);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfile actionGlobalToProfile() {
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

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int page) {
    // The page number is forwarded as is. No range is checked here, so the global action and its
    // destination decide what each value means.
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(page);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails(
      ) {
    // Like the other argument-free methods, this returns the global action object as
    // NavGraphGlobalDirections builds it.
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }
}
