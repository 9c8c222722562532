/*
 * Gathers the navigation actions reachable from the settings screen, in two kinds. Local actions,
 * such as changing tags, creating a car, blocked and hidden items, password, notifications and
 * preferences, wrap an R.id action id in an ActionOnlyNavDirections, which carries the id and no
 * arguments. The remaining methods forward to NavGraphGlobalDirections just as the preference
 * screen's directions do, passing any Moment, HasComment, Feed, HashTag, String or int argument
 * through unchanged. No state is kept, and the private constructor leaves only static use.
 */
package com.ixnerio.app.ui.profile.fragment;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.R;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

public class ProfileSettingFragmentDirections {

    /**
     * Private so no instance can be created; the class is only a holder for static methods.
     */
    private ProfileSettingFragmentDirections() {
    }

    /**
     * Each call allocates a new ActionOnlyNavDirections. Whether the id is a valid action from the
     * current destination is only checked by the navigation library when the directions are
     * navigated, not here.
     */
    @NonNull
    public static NavDirections actionBusinessChangeTags() {
        return new ActionOnlyNavDirections(R.id.action_business_change_tags);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
            @NonNull String params) {
        return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(params);
    }

    /**
     * A local action with no arguments; the target destination receives an empty argument Bundle
     * from ActionOnlyNavDirections.
     */
    @NonNull
    public static NavDirections actionDestSettingsToDestCarCreateFragment() {
        return new ActionOnlyNavDirections(R.id.action_dest_settings_to_dest_carCreateFragment);
    }

    @NonNull
    public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
            @NonNull Moment params) {
        return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(params);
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

    /**
     * HasComment is passed by reference and not inspected, so any implementation is accepted as it
     * is.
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
     * The int argument is forwarded without validation, so zero and negative values pass through.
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

    /**
     * The local no-argument actions from here to the end differ only in the R.id they wrap. Adding
     * another means defining the action in the navigation resources so that R.id gains the
     * constant, then wrapping it the same way.
     */
    @NonNull
    public static NavDirections actionNavBlockedHidden() {
        return new ActionOnlyNavDirections(R.id.action_nav_blocked_hidden);
    }

    @NonNull
    public static NavDirections actionNavChangePassword() {
        return new ActionOnlyNavDirections(R.id.action_nav_change_password);
    }

    @NonNull
    public static NavDirections actionNavNotifications() {
        return new ActionOnlyNavDirections(R.id.action_nav_notifications);
    }

    @NonNull
    public static NavDirections actionNavPreferences() {
        return new ActionOnlyNavDirections(R.id.action_nav_preferences);
    }
}
