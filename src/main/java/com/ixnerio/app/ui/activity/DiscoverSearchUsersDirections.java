/*
 * Exposes, under this screen's own class, the app-wide navigation actions defined in
 * NavGraphGlobalDirections. Each static method passes its argument, if any, straight to the
 * matching NavGraphGlobalDirections factory and returns that result unchanged. Callers on this
 * screen can therefore build any global action through one class. The class keeps no state, and
 * every method is independent, so call order does not matter.
 */
package com.ixnerio.app.ui.activity;

import androidx.annotation.NonNull;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

public class DiscoverSearchUsersDirections {
  /**
   * Private and empty so the class is used only through its static methods and is never
   * instantiated.
   */
  private DiscoverSearchUsersDirections() {
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String query) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(query);
  }

  /**
   * The moment is forwarded untouched; any argument handling happens in NavGraphGlobalDirections.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  /**
   * Methods without parameters, like this one, return whatever action the global directions class
   * builds for that destination.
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
   * Takes any HasComment rather than one concrete model, and passes it on without inspecting it.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(@NonNull HasComment comment) {
    return NavGraphGlobalDirections.actionGlobalToComments(comment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  /**
   * The feed object is passed straight through as the action's argument.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  /**
   * The hashtag is handed on as is; nothing here validates it.
   */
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
   * The tab position is passed on unchanged; no range check is made in this class, so any int
   * reaches the action.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int tabPosition) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(tabPosition);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }
}
