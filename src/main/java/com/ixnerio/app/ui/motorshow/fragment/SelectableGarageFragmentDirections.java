/*
 * Gives the selectable-garage screen typed access to the app's global navigation actions. Every
 * static method forwards its arguments to the method of the same name in NavGraphGlobalDirections
 * and returns the action it builds unchanged. Action types and argument handling are therefore
 * defined only in NavGraphGlobalDirections. The private constructor stops instances from being
 * made; the class only groups these static methods.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import androidx.annotation.NonNull;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

public class SelectableGarageFragmentDirections {
	private SelectableGarageFragmentDirections() {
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
