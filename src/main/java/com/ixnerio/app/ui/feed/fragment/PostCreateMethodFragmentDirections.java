/*
 * Lists the navigation actions reachable from PostCreateMethodFragment: one action of its own,
 * ActionMethodToCreateForm, plus global actions that only forward to NavGraphGlobalDirections.
 * ActionMethodToCreateForm holds an optional int createMethod in a map, reports a fixed action id,
 * and builds its Bundle on demand under "createMethod". That is the same key
 * PostCreateFormFragmentArgs reads, and both sides use 0 when no value was set. Callers get the
 * action from actionMethodToCreateForm, may call setCreateMethod, then hand it to the navigation
 * component.
 */
package com.ixnerio.app.ui.feed.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.R;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

import java.util.HashMap;

public class PostCreateMethodFragmentDirections {
    private PostCreateMethodFragmentDirections() {
    }

    @NonNull
    public static ActionMethodToCreateForm actionMethodToCreateForm() {
        return new ActionMethodToCreateForm();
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

    public static class ActionMethodToCreateForm implements NavDirections {
        /**
         * Stays empty until setCreateMethod is called; getArguments handles that case, but
         * getCreateMethod does not.
         */
        private final HashMap arguments = new HashMap();

        private ActionMethodToCreateForm() {
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so edits to it do not reach this action; with
            // no value set it still carries createMethod = 0.
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("createMethod")) {
                int createMethod = ((Integer) this.arguments.get("createMethod")).intValue();
                __result.putInt("createMethod", createMethod);
            } else {
                __result.putInt("createMethod", 0);
            }
            return __result;
        }

        @NonNull
        public ActionMethodToCreateForm setCreateMethod(int createMethod) {
            this.arguments.put("createMethod", Integer.valueOf(createMethod));
            return this;
        }

        public int getCreateMethod() {
            // Throws NullPointerException if setCreateMethod was never called, because the lookup
            // returns null and is unboxed; equals, hashCode and toString call this and share that
            // precondition.
            return ((Integer) this.arguments.get("createMethod")).intValue();
        }

        public int getActionId() {
            // Same value for every instance, so it never tells two actions of this class apart in
            // equals.
            return R.id.action_method_to_create_form;
        }

        public boolean equals(Object object) {
            boolean isEqual = true;
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionMethodToCreateForm that = (ActionMethodToCreateForm) object;
            // Both must have or both lack a createMethod before values are compared; two actions
            // with createMethod 1 are equal, since the action ids always match.
            if (this.arguments.containsKey("createMethod") != that.arguments.containsKey("createMethod")) {
                return false;
            }
            if (getCreateMethod() != that.getCreateMethod()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                isEqual = false;
            }
            return isEqual;
        }

        public int hashCode() {
            // With createMethod 1 this gives (1 + 31) * 31 + action id = 992 + action id.
            return ((getCreateMethod() + 31) * 31) + getActionId();
        }

        public String toString() {
            // With createMethod 1 the text ends in {createMethod=1}, after the numeric action id.
            return "ActionMethodToCreateForm(actionId=" + getActionId() + "){createMethod=" + getCreateMethod() + "}";
        }
    }
}
