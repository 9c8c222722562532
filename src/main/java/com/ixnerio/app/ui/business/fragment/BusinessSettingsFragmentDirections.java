/*
 * Gathers the navigation actions available from the business settings screen. The first group
 * forwards to NavGraphGlobalDirections unchanged, like the other screens' direction classes. The
 * second group builds local actions, most of them argument-free ActionOnlyNavDirections that wrap
 * an R.id action id. The opening hours action is the exception: it is a small builder that stores
 * an optional User in a map and turns it into a Bundle when getArguments is called. Each factory
 * call returns a new action object, and nothing outside those objects holds state.
 */
package com.ixnerio.app.ui.business.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalProfileFavorites;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToChannel;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToChannelMembersList;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToComments;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToEventDetailFragment;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToFeedDetails;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToHashtagList;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToProfile;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToProfileBusiness;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalToSponsorInviteFragment;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment;
import com.ixnerio.app.NavGraphGlobalDirections.ActionGlobalVehicleDetails;
import com.ixnerio.app.R;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;
import com.ixnerio.app.data.model.User;

import java.io.Serializable;
import java.util.HashMap;

public class BusinessSettingsFragmentDirections {
  /**
   * Private constructor: the class is used only through its static methods.
   */
  private BusinessSettingsFragmentDirections() {
  }

  /**
   * The global actions below pass their parameters through untouched and return whatever the
   * global method builds.
   */
  @NonNull
  public static ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int type) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(type);
  }

  @NonNull
  public static ActionGlobalToComments actionGlobalToComments(@NonNull HasComment param) {
    return NavGraphGlobalDirections.actionGlobalToComments(param);
  }

  @NonNull
  public static ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed param) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(param);
  }

  @NonNull
  public static ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String param) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(param);
  }

  @NonNull
  public static ActionGlobalToProfile actionGlobalToProfile() {
    return NavGraphGlobalDirections.actionGlobalToProfile();
  }

  @NonNull
  public static ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag param) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(param);
  }

  @NonNull
  public static ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment param) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(param);
  }

  @NonNull
  public static ActionGlobalToChannel actionGlobalToChannel() {
    return NavGraphGlobalDirections.actionGlobalToChannel();
  }

  @NonNull
  public static ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  @NonNull
  public static ActionGlobalToChannelMembersList actionGlobalToChannelMembersList() {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  @NonNull
  public static ActionGlobalProfileFavorites actionGlobalProfileFavorites() {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  @NonNull
  public static ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment() {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  @NonNull
  public static ActionGlobalToProfileBusiness actionGlobalToProfileBusiness() {
    return NavGraphGlobalDirections.actionGlobalToProfileBusiness();
  }

  /**
   * From here on the actions belong to this screen only; each argument-free one is just its action
   * id, so two results for the same id carry identical navigation data.
   */
  @NonNull
  public static NavDirections actionBusinessSettingsToAddAddress() {
    return new ActionOnlyNavDirections(R.id.action_business_settings_to_add_address);
  }

  /**
   * Returns a fresh builder with no user set; if setUser is never called, getArguments still
   * writes a null user entry.
   */
  @NonNull
  public static ActionBusinessSettingToOpeningHours actionBusinessSettingToOpeningHours() {
    return new ActionBusinessSettingToOpeningHours();
  }

  @NonNull
  public static NavDirections actionBusinessSettingToPhoneNumber() {
    return new ActionOnlyNavDirections(R.id.action_business_setting_to_phone_number);
  }

  @NonNull
  public static NavDirections actionBusinessSettingToSocialMedia() {
    return new ActionOnlyNavDirections(R.id.action_business_setting_to_social_media);
  }

  @NonNull
  public static NavDirections actionBusinessSettingToWebsite() {
    return new ActionOnlyNavDirections(R.id.action_business_setting_to_website);
  }

  @NonNull
  public static NavDirections actionBusinessToNotifications() {
    return new ActionOnlyNavDirections(R.id.action_business_to_notifications);
  }

  @NonNull
  public static NavDirections actionBusinessToPreferences() {
    return new ActionOnlyNavDirections(R.id.action_business_to_preferences);
  }

  @NonNull
  public static NavDirections actionBusinessBlockedHidden() {
    return new ActionOnlyNavDirections(R.id.action_business_blocked_hidden);
  }

  @NonNull
  public static NavDirections actionBusinessChangePassword() {
    return new ActionOnlyNavDirections(R.id.action_business_change_password);
  }

  /**
   * Navigation action to opening hours whose only, optional argument is the user; its private
   * constructor means it is obtained only through the factory above.
   */
  public static class ActionBusinessSettingToOpeningHours implements NavDirections {
    /**
     * Key presence matters, not just the value: an entry stored as null differs from no entry in
     * equals, though both produce a null user in the Bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionBusinessSettingToOpeningHours() {
    }

    /**
     * Stores the user, null included, under the key and returns this so calls can be chained onto
     * the factory result.
     */
    @NonNull
    public ActionBusinessSettingToOpeningHours setUser(@Nullable User user) {
      this.arguments.put("user", user);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changes made to it do not flow back into the
      // action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        // The type test is on the User class itself, so every non-null user takes the same branch;
        // a null user always takes the Parcelable branch.
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
        } else {
          // Reached only when User is neither Parcelable nor Serializable and a non-null user was
          // set.
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no user set the key is still written, holding null, so the Bundle has a user entry
        // in every case.
        __result.putSerializable("user", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_business_setting_to_opening_hours;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public User getUser() {
      return (User) arguments.get("user");
    }

    /**
     * Two actions are equal when they have the same class, agree on whether a user was set, hold
     * equal users and share the action id.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionBusinessSettingToOpeningHours that = (ActionBusinessSettingToOpeningHours) object;
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      // Null-safe comparison: two null users match, and a null user never equals a set one.
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The hash uses only the user and the action id, not key presence. An action given
      // setUser(null) and one never given a user therefore hash alike while being unequal, which
      // still meets the equals contract.
      int result = 1;
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Example: with no user set this prints user=null, the same text as after setUser(null).
      return "ActionBusinessSettingToOpeningHours(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + "}";
    }
  }
}
