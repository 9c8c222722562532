/*
 * Builds the navigation actions a sponsorship list screen can fire. One static factory yields
 * ActionPartnershipToManagement, a NavDirections that carries an optional Sponsorship argument and
 * maps to R.id.action_partnership_to_management. All the other factories pass their arguments
 * straight to NavGraphGlobalDirections and return its action objects unchanged. A caller gets an
 * action here, may chain setSponsorship on it, and hands it to a navigation controller, which
 * reads getActionId and getArguments.
 */
package com.ixnerio.app.ui.common;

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
 * Holds only static factories; the private constructor keeps it from being instantiated.
 */
public class SponsorshipListFragmentDirections {
  private SponsorshipListFragmentDirections() {
  }

  /**
   * Returns a fresh action with no sponsorship set; getArguments still writes a null sponsorship
   * entry for it.
   */
  @NonNull
  public static ActionPartnershipToManagement actionPartnershipToManagement() {
    return new ActionPartnershipToManagement();
  }

  /**
   * Like every global factory below, this forwards its argument to NavGraphGlobalDirections and
   * returns that class's action type, so no action state is kept in this class.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(
      @NonNull HasComment data) {
    return NavGraphGlobalDirections.actionGlobalToComments(data);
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
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String filterType) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(filterType);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int userId) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(userId);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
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
  public static NavGraphGlobalDirections.ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(
      @NonNull HashTag tag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(tag);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalProfileFavorites actionGlobalProfileFavorites(
      ) {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannelMembersList actionGlobalToChannelMembersList(
      ) {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  public static class ActionPartnershipToManagement implements NavDirections {
    /**
     * Per-instance argument store keyed by argument name; a key is present only after its setter
     * has run, which getArguments and equals both depend on.
     */
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionPartnershipToManagement() {
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionPartnershipToManagement setSponsorship(@Nullable Sponsorship sponsorship) {
      // Stores the value even when it is null, which marks the argument as set; equals treats that
      // differently from never calling this method.
      this.arguments.put("sponsorship", sponsorship);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The key lookup, not the value, picks the branch: a sponsorship explicitly set to null
      // takes this path and is written as a null Parcelable.
      if (arguments.containsKey("sponsorship")) {
        Sponsorship sponsorship = (Sponsorship) arguments.get("sponsorship");
        // The type checks look at the declared Sponsorship class, not the runtime value; a null
        // value goes the Parcelable way because casting null succeeds for either interface.
        if (Parcelable.class.isAssignableFrom(Sponsorship.class) || sponsorship == null) {
          __result.putParcelable("sponsorship", (Parcelable) Parcelable.class.cast(sponsorship));
        } else if (Serializable.class.isAssignableFrom(Sponsorship.class)) {
          __result.putSerializable("sponsorship", (Serializable) Serializable.class.cast(sponsorship));
        } else {
          // Reached only when Sponsorship implements neither interface and the value is non-null.
          throw new UnsupportedOperationException(Sponsorship.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // With no setter call the key is still written, as a null Serializable, so the bundle
        // always holds a sponsorship key.
        __result.putSerializable("sponsorship", null);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The same for every instance; equals and hashCode include it even though two instances of
      // this class cannot differ here.
      return R.id.action_partnership_to_management;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Sponsorship getSponsorship() {
      // Returns null both when no sponsorship was set and when null was set, so callers cannot
      // tell those two states apart through this getter.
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
      ActionPartnershipToManagement that = (ActionPartnershipToManagement) object;
      // Set versus unset matters: an action given setSponsorship(null) is not equal to a fresh
      // one, though both getters return null.
      if (arguments.containsKey("sponsorship") != that.arguments.containsKey("sponsorship")) {
        return false;
      }
      // Null-safe comparison that defers to Sponsorship.equals for non-null values.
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
      // Worked example with no sponsorship: result goes from 1 to 31, then 31 * 31 + actionId =
      // 961 + actionId. The set-versus-unset flag is left out, which stays consistent with equals
      // because equal instances still share this hash.
      result = 31 * result + (getSponsorship() != null ? getSponsorship().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // The sponsorship is rendered through its own toString, or as null.
      return "ActionPartnershipToManagement(actionId=" + getActionId() + "){"
          + "sponsorship=" + getSponsorship()
          + "}";
    }
  }
}
