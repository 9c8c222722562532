/*
 * Builds the navigation actions that can start from the active-partnership screen. Most static
 * factories pass their arguments straight to the shared global actions in
 * NavGraphGlobalDirections. The one local action, ActionPartnershipToManagement, carries an
 * optional Sponsorship to the management destination. A caller gets it from
 * actionPartnershipToManagement, may call setSponsorship, and passes it to the navigation
 * controller, which reads getActionId and getArguments. Each action object keeps its own argument
 * map, and the Bundle key "sponsorship" written here is the key that
 * PartnershipManageFragmentArgs.fromBundle reads on the receiving side.
 */
package com.ixnerio.app.ui.business.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.R;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;
import com.ixnerio.app.data.model.Sponsorship;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holds only static factories; the global ones return the global action types, so any setters or
 * extra arguments for those come from NavGraphGlobalDirections, not from this class.
 */
public class PartnershipActiveFragmentDirections {
  /**
   * Private so the class is reached only through its static methods.
   */
  private PartnershipActiveFragmentDirections() {
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(
      @NonNull HasComment hasComment) {
    return NavGraphGlobalDirections.actionGlobalToComments(hasComment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(
      @NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannel actionGlobalToChannel() {
    return NavGraphGlobalDirections.actionGlobalToChannel();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannelMembersList actionGlobalToChannelMembersList(
      ) {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalProfileFavorites actionGlobalProfileFavorites(
      ) {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String keyword) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(keyword);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(
      @NonNull HashTag hashtag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hashtag);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfile actionGlobalToProfile() {
    return NavGraphGlobalDirections.actionGlobalToProfile();
  }

  /**
   * currentPage is passed on unchanged; no range check is made here.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int currentPage) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(currentPage);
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

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  /**
   * Each call returns a new action with no sponsorship key, so a value set on one action never
   * shows up on another.
   */
  @NonNull
  public static PartnershipActiveFragmentDirections.ActionPartnershipToManagement actionPartnershipToManagement(
      ) {
    return new PartnershipActiveFragmentDirections.ActionPartnershipToManagement();
  }

  /**
   * Action to the management destination, with at most one argument, "sponsorship".
   */
  public static class ActionPartnershipToManagement implements NavDirections {
    /**
     * Raw map keyed by argument name; whether the key is present records whether setSponsorship
     * was called at all, and equals compares that presence as well as the value.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so instances come only from actionPartnershipToManagement.
     */
    private ActionPartnershipToManagement() {
    }

    /**
     * Stores the value even when it is null, which still marks the key as present; returns this so
     * calls can be chained.
     */
    @NonNull
    public PartnershipActiveFragmentDirections.ActionPartnershipToManagement setSponsorship(
        @Nullable Sponsorship sponsorship) {
      this.arguments.put("sponsorship", sponsorship);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("sponsorship")) {
        Sponsorship sponsorship = (Sponsorship) arguments.get("sponsorship");
        // The Parcelable test looks at the declared class, not the value, so for a Parcelable
        // Sponsorship every value goes through putParcelable; a null value also takes this branch,
        // because casting null never throws.
        if (Parcelable.class.isAssignableFrom(Sponsorship.class) || sponsorship == null) {
          __result.putParcelable("sponsorship", (Parcelable) Parcelable.class.cast(sponsorship));
        } else if (Serializable.class.isAssignableFrom(Sponsorship.class)) {
          // Reached only for a non-null value when Sponsorship is Serializable but not Parcelable.
          __result.putSerializable("sponsorship", (Serializable) Serializable.class.cast(sponsorship));
        } else {
          // If the model type implements neither interface, the failure happens here, when the
          // Bundle is built.
          throw new UnsupportedOperationException(Sponsorship.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no setSponsorship call, the key is still written with a null value, so the
        // receiving fromBundle finds the key and reads null.
        __result.putSerializable("sponsorship", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.action_partnership_to_management;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Sponsorship getSponsorship() {
      // Returns null both when the value was never set and when it was set to null; only
      // containsKey tells these apart.
      return (Sponsorship) arguments.get("sponsorship");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      PartnershipActiveFragmentDirections.ActionPartnershipToManagement that = (PartnershipActiveFragmentDirections.ActionPartnershipToManagement) object;
      // An action where setSponsorship(null) was called is not equal to one where it was never
      // called, even though both getters return null.
      if (arguments.containsKey("sponsorship") != that.arguments.containsKey("sponsorship")) {
        return false;
      }
      if (getSponsorship() != null ? !getSponsorship().equals(that.getSponsorship()) : that.getSponsorship() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Combines the sponsorship hash with the action id; with a null sponsorship the result is 31
      // * 31 + actionId = 961 + actionId. Key presence is left out, which keeps equal objects'
      // hashes equal.
      result = 31 * result + (getSponsorship() != null ? getSponsorship().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionPartnershipToManagement(actionId=" + getActionId() + "){"
          + "sponsorship=" + getSponsorship()
          + "}";
    }
  }
}
