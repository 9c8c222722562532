/*
 * Gives the moment-detail screen typed access to the navigation actions that are defined globally
 * for the app's graph. Each static method takes the same arguments as its counterpart in
 * NavGraphGlobalDirections and returns that call's result unchanged. The action types,
 * destinations and any argument checks therefore come from NavGraphGlobalDirections. The private
 * constructor leaves the class as a holder of static methods only.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import androidx.annotation.NonNull;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

public class MotorShowDetailMomentFragmentDirections {
	private MotorShowDetailMomentFragmentDirections() {
	}

	@NonNull
	public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed feed) {
		return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
	}

	@NonNull
	public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(int relation) {
		return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(relation);
	}

	@NonNull
	public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(@NonNull String editMode) {
		return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(editMode);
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
	public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
		return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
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
	public static NavGraphGlobalDirections.ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment() {
		return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
	}

	@NonNull
	public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
		return NavGraphGlobalDirections.actionGlobalVehicleDetails();
	}

	@NonNull
	public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
		return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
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
	public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag hashtag) {
		return NavGraphGlobalDirections.actionGlobalToHashtagList(hashtag);
	}

	@NonNull
	public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(@NonNull HasComment hasComment) {
		return NavGraphGlobalDirections.actionGlobalToComments(hasComment);
	}
}
