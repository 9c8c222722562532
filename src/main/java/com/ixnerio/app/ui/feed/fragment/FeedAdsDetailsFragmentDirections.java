/*
 * Offers, as static methods, the navigation actions reachable from the feed-ads details screen.
 * Each method forwards its arguments unchanged to the method of the same name on
 * NavGraphGlobalDirections and returns that result, so this class holds no state and adds no
 * checks of its own. Only some actions take input: a search query, a HasComment, a Feed, a
 * HashTag, an int type or a Moment; the rest need no arguments.
 */
package com.ixnerio.app.ui.feed.fragment;

import androidx.annotation.NonNull;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

public class FeedAdsDetailsFragmentDirections {
    /**
     * Private so the class serves only as a holder of static methods and is never instantiated.
     */
    private FeedAdsDetailsFragmentDirections() {
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(@NonNull String query) {
        return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(query);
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
    public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(@NonNull HasComment comment) {
        // The comment target is passed through as given, with no null check in this class.
        return NavGraphGlobalDirections.actionGlobalToComments(comment);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
        return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed feed) {
        // The Feed is forwarded unchanged; whether null is rejected depends on
        // NavGraphGlobalDirections.
        return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
        return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag hashTag) {
        // The HashTag is handed on as is; this method adds no validation.
        return NavGraphGlobalDirections.actionGlobalToHashtagList(hashTag);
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
    public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(int type) {
        return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(type);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
        return NavGraphGlobalDirections.actionGlobalVehicleDetails();
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalProfileFavorites actionGlobalProfileFavorites() {
        return NavGraphGlobalDirections.actionGlobalProfileFavorites();
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(@NonNull Moment moment) {
        // The Moment is forwarded without a null check, like every other argument in this class.
        return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToProfile actionGlobalToProfile() {
        return NavGraphGlobalDirections.actionGlobalToProfile();
    }
}
