/*
 * Builds the navigation actions that lead away from the message and notification screen. Each
 * static method returns a NavDirections object that a NavController can follow. All but one
 * forward to NavGraphGlobalDirections unchanged, passing their arguments through. The one local
 * action, to the sponsor invite screen, is a nested class that collects optional arguments through
 * chained setters in a map. getArguments turns that map into a Bundle, and equals and hashCode
 * compare the argument values together with the action id.
 */
package com.ixnerio.app.ui.messaging.fragment;

import android.os.Bundle;
import android.os.Parcelable;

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
 * Holds only static factories, so the constructor below is private and no instance is ever made.
 */
public class MessageAndNotificationFragmentDirections {
  private MessageAndNotificationFragmentDirections() {
  }

  @NonNull
  public static ActionMessageAndNotificationFragmentToSponsorInviteFragment actionMessageAndNotificationFragmentToSponsorInviteFragment(

  ) {
    // Starts with no arguments set; callers chain setSponsorshipId, setUserId, setMessages or
    // setSponsorship on the result before navigating.
    return new ActionMessageAndNotificationFragmentToSponsorInviteFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(

      @NonNull String defaultText) {
    // This method and the ones after it return the same object the global directions would, so
    // navigating through either class leads to the same destination.
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(defaultText);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfileBusiness actionGlobalToProfileBusiness(

  ) {
    return NavGraphGlobalDirections.actionGlobalToProfileBusiness();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(

      @NonNull HasComment hasComment) {
    return NavGraphGlobalDirections.actionGlobalToComments(hasComment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment(

  ) {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalProfileFavorites actionGlobalProfileFavorites(

  ) {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToProfile actionGlobalToProfile(

  ) {
    return NavGraphGlobalDirections.actionGlobalToProfile();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment(

  ) {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannel actionGlobalToChannel(

  ) {
    return NavGraphGlobalDirections.actionGlobalToChannel();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment(

  ) {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(

      int userId) {
    // The user id is a primitive int and is passed through as given, with no null case.
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(userId);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails(

  ) {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(

      @NonNull Moment moment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToHashtagList actionGlobalToHashtagList(

      @NonNull HashTag tag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(tag);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(

      @NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannelMembersList actionGlobalToChannelMembersList(

  ) {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  /**
   * Only this action is declared locally, and its action id points at the local sponsor invite
   * action rather than the global one built by actionGlobalToSponsorInviteFragment.
   */
  public static class ActionMessageAndNotificationFragmentToSponsorInviteFragment implements NavDirections {
    /**
     * Raw map from Bundle key to value. A key set to null still counts as present, which matters
     * to equals but not to getArguments.
     */
    private final HashMap arguments = new HashMap();

    private ActionMessageAndNotificationFragmentToSponsorInviteFragment() {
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
      ActionMessageAndNotificationFragmentToSponsorInviteFragment that = (ActionMessageAndNotificationFragmentToSponsorInviteFragment) object;
      // Key presence is compared before the value. One instance after setUserId(null) and one
      // never given a user id both return null from getUserId, yet they are unequal here.
      if (arguments.containsKey("sponsorship_id") != that.arguments.containsKey("sponsorship_id")) {
        return false;
      }
      if (getSponsorshipId() != null ? !getSponsorshipId().equals(that.getSponsorshipId()) : that.getSponsorshipId() != null) {
        return false;
      }
      if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (arguments.containsKey("messages") != that.arguments.containsKey("messages")) {
        return false;
      }
      if (getMessages() != null ? !getMessages().equals(that.getMessages()) : that.getMessages() != null) {
        return false;
      }
      if (arguments.containsKey("sponsorship") != that.arguments.containsKey("sponsorship")) {
        return false;
      }
      if (getSponsorship() != null ? !getSponsorship().equals(that.getSponsorship()) : that.getSponsorship() != null) {
        return false;
      }
      // Both sides belong to the same class at this point, so this compares the same resource id
      // and only fails if getActionId is overridden.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Only values feed the hash, not key presence, so the two unequal instances described in
      // equals share a hash, which the hashCode contract allows. With nothing set, result goes 1,
      // 31, 961, 29791, 923521, and then 28629151 plus the action id, with int overflow wrapping
      // silently.
      result = 31 * result + (getSponsorshipId() != null ? getSponsorshipId().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getMessages() != null ? getMessages().hashCode() : 0);
      result = 31 * result + (getSponsorship() != null ? getSponsorship().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints the getter values, so an unset key and a key set to null both show as null.
      return "ActionMessageAndNotificationFragmentToSponsorInviteFragment(actionId=" + getActionId() + "){"
          + "sponsorshipId=" + getSponsorshipId()
          + ", userId=" + getUserId()
          + ", messages=" + getMessages()
          + ", sponsorship=" + getSponsorship()
          + "}";
    }

    /**
     * Each setter stores the value even when it is null, marks the key as present and returns this
     * for chaining.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMessageAndNotificationFragmentToSponsorInviteFragment setSponsorshipId(

        @Nullable String sponsorshipId) {
      this.arguments.put("sponsorship_id", sponsorshipId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMessageAndNotificationFragmentToSponsorInviteFragment setUserId(

        @Nullable String userId) {
      this.arguments.put("user_id", userId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMessageAndNotificationFragmentToSponsorInviteFragment setMessages(

        @Nullable String messages) {
      this.arguments.put("messages", messages);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionMessageAndNotificationFragmentToSponsorInviteFragment setSponsorship(

        @Nullable Sponsorship sponsorship) {
      this.arguments.put("sponsorship", sponsorship);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // Every one of the four keys is always written, with null when unset, so the receiving
      // screen finds each key in the Bundle either way.
      Bundle __result = new Bundle();
      if (arguments.containsKey("sponsorship_id")) {
        String sponsorshipId = (String) arguments.get("sponsorship_id");
        __result.putString("sponsorship_id", sponsorshipId);
      } else {
        __result.putString("sponsorship_id", null);
      }
      if (arguments.containsKey("user_id")) {
        String userId = (String) arguments.get("user_id");
        __result.putString("user_id", userId);
      } else {
        __result.putString("user_id", null);
      }
      if (arguments.containsKey("messages")) {
        String messages = (String) arguments.get("messages");
        __result.putString("messages", messages);
      } else {
        __result.putString("messages", null);
      }
      if (arguments.containsKey("sponsorship")) {
        Sponsorship sponsorship = (Sponsorship) arguments.get("sponsorship");
        // The branch depends on the declared class, not the runtime object. A null value always
        // goes through putParcelable, and a non-null value goes there too if Sponsorship
        // implements Parcelable.
        if (Parcelable.class.isAssignableFrom(Sponsorship.class) || sponsorship == null) {
          __result.putParcelable("sponsorship", (Parcelable) Parcelable.class.cast(sponsorship));
        } else if (Serializable.class.isAssignableFrom(Sponsorship.class)) {
          // Reached only when Sponsorship is not Parcelable but is Serializable and the value is
          // non-null.
          __result.putSerializable("sponsorship", (Serializable) Serializable.class.cast(sponsorship));
        } else {
          // Fails at navigation time if Sponsorship is neither Parcelable nor Serializable and a
          // non-null value was set.
          throw new UnsupportedOperationException(Sponsorship.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset sponsorship is written through putSerializable rather than putParcelable.
        __result.putSerializable("sponsorship", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // A fixed resource id from R identifies this action in the navigation graph, whatever
      // arguments are set.
      return R.id.action_messageAndNotificationFragment_to_sponsorInviteFragment;
    }

    @Nullable
    public String getSponsorshipId() {
      // These casts match the types each setter stores. Each getter returns null both when its key
      // was never set and when it was set to null.
      return (String) arguments.get("sponsorship_id");
    }

    @Nullable
    public String getUserId() {
      return (String) arguments.get("user_id");
    }

    @Nullable
    public String getMessages() {
      return (String) arguments.get("messages");
    }

    @Nullable
    public Sponsorship getSponsorship() {
      return (Sponsorship) arguments.get("sponsorship");
    }
  }
}
