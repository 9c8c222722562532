/*
 * Lists the navigation actions reachable from PostCreateFormFragment without defining any of its
 * own. Every method passes its arguments unchanged to the same-named method of
 * NavGraphGlobalDirections and returns that result, so the action id and argument bundle come from
 * there.
 */
package com.ixnerio.app.ui.feed.fragment;

import androidx.annotation.NonNull;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

public class PostCreateFormFragmentDirections {
    /**
     * The private constructor keeps the class static-only; nothing here creates an instance.
     */
    private PostCreateFormFragmentDirections() {
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(@NonNull String url) {
        return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(url);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(@NonNull Moment momentData) {
        return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(momentData);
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
    public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(@NonNull HasComment hasComment) {
        return NavGraphGlobalDirections.actionGlobalToComments(hasComment);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
        return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed feed) {
        return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
        return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag slug) {
        return NavGraphGlobalDirections.actionGlobalToHashtagList(slug);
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

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(int userId) {
        return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(userId);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
        return NavGraphGlobalDirections.actionGlobalVehicleDetails();
    }
}
