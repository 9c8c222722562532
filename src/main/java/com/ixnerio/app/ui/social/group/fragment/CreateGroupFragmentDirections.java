/*
 * Exposes, as static factories, the navigation actions reachable from the group-creation screen.
 * Every method forwards its arguments unchanged to the factory of the same name in
 * NavGraphGlobalDirections and returns that object as is. The class therefore holds no state and
 * adds no argument handling, so any defaults or checks come only from the global actions it
 * delegates to.
 */
package com.ixnerio.app.ui.social.group.fragment;

import androidx.annotation.NonNull;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

public class CreateGroupFragmentDirections {
  /**
   * The constructor is private and is never called inside the class, so it is used only as a
   * holder of static methods.
   */
  private CreateGroupFragmentDirections() {
  }

  /**
   * This is the one factory here that takes text. The query is passed on without trimming or a
   * null check; the NonNull marker only informs tooling and does not enforce anything at run time.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String query) {
      return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(query);
  }

  /**
   * Model arguments such as Moment, HasComment, Feed and HashTag are handed on as given, and this
   * class makes no copy of its own.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
      return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  /**
   * Parameterless factories like this one return whatever the global factory yields. No value is
   * cached here between calls.
   */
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
   * The int action goes across with no range check in this class, so which values are meaningful
   * is up to the receiving action.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int action) {
      return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(action);
  }

  /**
   * This is the last forwarded action, and like the others it ignores which screen calls it, so
   * changing a global action changes it here too.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails(
      ) {
      return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }
}
