/*
 * Builds the navigation actions that can start from the partnership screen, in the same shape as
 * PartnershipActiveFragmentDirections. The global factories delegate to NavGraphGlobalDirections
 * and add nothing. The local ActionPartnershipToManagement keeps an optional Sponsorship in a
 * per-instance map and writes it under the "sponsorship" key that PartnershipManageFragmentArgs
 * reads. Both classes name the same action resource, R.id.action_partnership_to_management, so
 * their getActionId results are equal, but equals still treats them as different because it
 * compares classes.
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
 * Static-only holder; every factory returns a new object on each call.
 */
public class PartnershipFragmentDirections {
  /**
   * Private so no instance of the holder is ever made.
   */
  private PartnershipFragmentDirections() {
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

  /**
   * The keyword is passed on as given; it is not trimmed or checked for emptiness here.
   */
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
   * Starts with an empty argument map; without a later setSponsorship call, the Bundle still
   * carries the key with a null value.
   */
  @NonNull
  public static PartnershipFragmentDirections.ActionPartnershipToManagement actionPartnershipToManagement(
      ) {
    return new PartnershipFragmentDirections.ActionPartnershipToManagement();
  }

  public static class ActionPartnershipToManagement implements NavDirections {
    /**
     * Presence of "sponsorship" in this map, separate from its value, takes part in equals.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private so callers must go through actionPartnershipToManagement.
     */
    private ActionPartnershipToManagement() {
    }

    /**
     * A null argument is stored too, so the key counts as present from then on; the builder-style
     * return allows chaining.
     */
    @NonNull
    public PartnershipFragmentDirections.ActionPartnershipToManagement setSponsorship(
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
        // The branch is chosen by the declared type; a null value takes the Parcelable path in
        // either case, since Parcelable.class.cast(null) returns null.
        if (Parcelable.class.isAssignableFrom(Sponsorship.class) || sponsorship == null) {
          __result.putParcelable("sponsorship", (Parcelable) Parcelable.class.cast(sponsorship));
        } else if (Serializable.class.isAssignableFrom(Sponsorship.class)) {
          // Used only for a non-null value of a type that is Serializable but not Parcelable.
          __result.putSerializable("sponsorship", (Serializable) Serializable.class.cast(sponsorship));
        } else {
          // Thrown while the Bundle is built, not when the action is created or the setter is
          // called.
          throw new UnsupportedOperationException(Sponsorship.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The key is written even when unset, so the destination reads an explicit null rather
        // than a missing key.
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
      // The cast is unchecked; the map holds only values put by setSponsorship, so the cast holds.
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
      PartnershipFragmentDirections.ActionPartnershipToManagement that = (PartnershipFragmentDirections.ActionPartnershipToManagement) object;
      // Presence must match before values are compared, so an unset action and one set to null are
      // unequal.
      if (arguments.containsKey("sponsorship") != that.arguments.containsKey("sponsorship")) {
        return false;
      }
      // Null-safe equality: both null counts as a match, and otherwise Sponsorship.equals decides.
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
      // Starts at 1 and folds in the sponsorship hash, with 0 for null, then the action id, each
      // step multiplied by 31.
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
