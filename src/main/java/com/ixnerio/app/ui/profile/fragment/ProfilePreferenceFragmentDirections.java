/*
 * Gives the preference screen a local entry point to app-wide navigation actions. Every static
 * method forwards its argument, if any, to the same-named method on NavGraphGlobalDirections and
 * returns that result unchanged. Actions that carry data take a Moment, HasComment, Feed, HashTag,
 * String or int and pass it straight through. The rest take nothing. The class holds no state and
 * cannot be instantiated, so it is used only through its static methods.
 */
package com.ixnerio.app.ui.profile.fragment;

import androidx.annotation.NonNull;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

public class ProfilePreferenceFragmentDirections {

    /**
     * Private and empty, so the class serves purely as a namespace of static methods.
     */
    private ProfilePreferenceFragmentDirections() {
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
            @NonNull String params) {
        return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(params);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
            @NonNull Moment params) {
        return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(params);
    }

    /**
     * Methods without arguments still return the specific action types from
     * NavGraphGlobalDirections rather than plain NavDirections, so callers keep the typed object.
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
     * The HasComment argument is forwarded by reference; this method neither reads nor copies it.
     */
    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(
            @NonNull HasComment params) {
        return NavGraphGlobalDirections.actionGlobalToComments(params);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
        return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(
            @NonNull Feed params) {
        return NavGraphGlobalDirections.actionGlobalToFeedDetails(params);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
        return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(
            @NonNull HashTag params) {
        return NavGraphGlobalDirections.actionGlobalToHashtagList(params);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToProfile actionGlobalToProfile() {
        return NavGraphGlobalDirections.actionGlobalToProfile();
    }

    /**
     * The parameter list is empty despite spanning two lines, so this behaves like the other
     * no-argument delegations.
     */
    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToProfileBusiness actionGlobalToProfileBusiness(
            ) {
        return NavGraphGlobalDirections.actionGlobalToProfileBusiness();
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment() {
        return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
    }

    /**
     * As a primitive int this argument cannot be null. Any value, including zero or a negative
     * number, is forwarded without a range check.
     */
    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
            int params) {
        return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(params);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
        return NavGraphGlobalDirections.actionGlobalVehicleDetails();
    }
}
