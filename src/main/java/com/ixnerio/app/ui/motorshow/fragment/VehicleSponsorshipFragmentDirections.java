/*
 * Exposes the navigation actions available from the vehicle sponsorship screen as NavDirections
 * objects for the Navigation component. One action, partnership-to-management, is built here and
 * carries an optional Sponsorship. Every other method passes its arguments to the same-named
 * method of NavGraphGlobalDirections and returns that object unchanged. A caller picks a factory
 * method, optionally sets arguments on the returned object, and then hands it to a NavController,
 * which reads getActionId and getArguments.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.ixnerio.app.data.model.Sponsorship;

import java.io.Serializable;
import java.util.HashMap;

public class VehicleSponsorshipFragmentDirections {
  /**
   * The class only groups static factories, so it is never instantiated.
   */
  private VehicleSponsorshipFragmentDirections() {
  }

  /**
   * Returns a fresh action with no sponsorship stored; call setSponsorship on it before navigating
   * if the destination needs one.
   */
  @NonNull
  public static ActionPartnershipToManagement actionPartnershipToManagement() {
    return new ActionPartnershipToManagement();
  }

  /**
   * The search type string is passed through untouched, and the global action decides how it is
   * stored.
   */
  @NonNull
  public static ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String searchType) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(searchType);
  }

  @NonNull
  public static ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  @NonNull
  public static ActionGlobalProfileFavorites actionGlobalProfileFavorites() {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  @NonNull
  public static ActionGlobalToChannel actionGlobalToChannel() {
    return NavGraphGlobalDirections.actionGlobalToChannel();
  }

  @NonNull
  public static ActionGlobalToChannelMembersList actionGlobalToChannelMembersList() {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  @NonNull
  public static ActionGlobalToComments actionGlobalToComments(@NonNull HasComment feed) {
    return NavGraphGlobalDirections.actionGlobalToComments(feed);
  }

  @NonNull
  public static ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag hash) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hash);
  }

  @NonNull
  public static ActionGlobalToProfile actionGlobalToProfile() {
    return NavGraphGlobalDirections.actionGlobalToProfile();
  }

  @NonNull
  public static ActionGlobalToProfileBusiness actionGlobalToProfileBusiness() {
    return NavGraphGlobalDirections.actionGlobalToProfileBusiness();
  }

  @NonNull
  public static ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment() {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  @NonNull
  public static ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int userId) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(userId);
  }

  @NonNull
  public static ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  /**
   * Action to the management destination. Its only argument, sponsorship, lives in a raw HashMap
   * so that "never set" and "set to null" stay distinguishable for getArguments and equals.
   */
  public static class ActionPartnershipToManagement implements NavDirections {
    /**
     * Keyed by argument name; the key "sponsorship" must match the name the destination reads from
     * its Bundle.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from
     * VehicleSponsorshipFragmentDirections.actionPartnershipToManagement.
     */
    private ActionPartnershipToManagement() {
    }

    /**
     * Stores the value, including null, and returns this so that calls can chain before
     * navigating.
     */
    @NonNull
    public ActionPartnershipToManagement setSponsorship(@Nullable Sponsorship sponsorship) {
      this.arguments.put("sponsorship", sponsorship);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_partnership_to_management;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      // A new Bundle is built on each call, so changes to the returned Bundle do not flow back
      // into this action.
      Bundle __result = new Bundle();
      if (arguments.containsKey("sponsorship")) {
        Sponsorship sponsorship = (Sponsorship) arguments.get("sponsorship");
        // The Parcelable/Serializable test is made on the Sponsorship class, so the branch is
        // fixed for that class. A null value always takes the Parcelable path, because casting
        // null succeeds and putParcelable stores a null entry.
        if (Parcelable.class.isAssignableFrom(Sponsorship.class) || sponsorship == null) {
          __result.putParcelable("sponsorship", (Parcelable) Parcelable.class.cast(sponsorship));
        } else if (Serializable.class.isAssignableFrom(Sponsorship.class)) {
          __result.putSerializable("sponsorship", (Serializable) Serializable.class.cast(sponsorship));
        } else {
          // Reached only when Sponsorship is neither Parcelable nor Serializable and the value is
          // non-null, so the failure shows up when getArguments is called, not when the argument
          // is set.
          throw new UnsupportedOperationException(Sponsorship.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset sponsorship still produces the key with a null value, so the destination finds
        // the key present either way.
        __result.putSerializable("sponsorship", null);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionPartnershipToManagement that = (ActionPartnershipToManagement) object;
      // An action whose sponsorship was set to null is unequal to one where it was never set, even
      // though getSponsorship returns null for both.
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
      // Presence of the key is left out of the hash, which stays consistent with equals because
      // equal actions share the same value and id. Example: a null sponsorship gives 31*1+0 = 31,
      // then 31*31 + actionId = 961 + actionId.
      result = 31 * result + (getSponsorship() != null ? getSponsorship().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Sponsorship getSponsorship() {
      // Returns null both when the sponsorship is unset and when it was set to null; equals and
      // getArguments are what tell the two cases apart.
      return (Sponsorship) arguments.get("sponsorship");
    }

    @Override
    public String toString() {
      return "ActionPartnershipToManagement(actionId=" + getActionId() + "){"
          + "sponsorship=" + getSponsorship()
          + "}";
    }
  }
}
