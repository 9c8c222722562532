/*
 * Builds the navigation actions available from FilterEventsFragment: one local action to the event
 * landing destination, which can carry an optional EventFilter, and static helpers that return the
 * same objects as the matching NavGraphGlobalDirections methods. A caller takes an action object,
 * optionally sets its argument, and passes it to the navigation controller, which reads
 * getActionId and getArguments. The local action keeps its argument in a private map, so whether
 * the filter was set is tracked apart from its value.
 */
package com.ixnerio.app.ui.social.event.fragment;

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
import com.ixnerio.app.data.model.EventFilter;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

import java.io.Serializable;
import java.util.HashMap;

public class FilterEventsFragmentDirections {
  /**
   * Never instantiated; every entry point is static.
   */
  private FilterEventsFragmentDirections() {
  }

  /**
   * Returns a fresh action whose map has no EVENT_FILTER key; until setEVENTFILTER is called,
   * getArguments still writes the key, with a null value.
   */
  @NonNull
  public static ActionDestFilterEventsFragmentToDestEventLandingFragment actionDestFilterEventsFragmentToDestEventLandingFragment(
      ) {
    return new ActionDestFilterEventsFragmentToDestEventLandingFragment();
  }

  /**
   * Forwards hashTag unchanged to the global action; the non-null rule comes only from the
   * annotation, and no check is done here.
   */
  @NonNull
  public static ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag hashTag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hashTag);
  }

  @NonNull
  public static ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment() {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  @NonNull
  public static ActionGlobalProfileFavorites actionGlobalProfileFavorites() {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  @NonNull
  public static ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
    return NavGraphGlobalDirections.actionGlobalToEventDetailFragment();
  }

  @NonNull
  public static ActionGlobalToChannel actionGlobalToChannel() {
    return NavGraphGlobalDirections.actionGlobalToChannel();
  }

  /**
   * The query string is passed through as is; any handling of an empty query happens in the global
   * action.
   */
  @NonNull
  public static ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String query) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(query);
  }

  @NonNull
  public static ActionGlobalToProfileBusiness actionGlobalToProfileBusiness() {
    return NavGraphGlobalDirections.actionGlobalToProfileBusiness();
  }

  @NonNull
  public static ActionGlobalToChannelMembersList actionGlobalToChannelMembersList() {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  @NonNull
  public static ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  @NonNull
  public static ActionGlobalToComments actionGlobalToComments(@NonNull HasComment hasComment) {
    return NavGraphGlobalDirections.actionGlobalToComments(hasComment);
  }

  @NonNull
  public static ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
    return NavGraphGlobalDirections.actionGlobalToGroupDetailsFragment();
  }

  /**
   * The int is forwarded without range checks, so its meaning is defined by the receiving
   * destination.
   */
  @NonNull
  public static ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int followerAndFollowingFragment) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(followerAndFollowingFragment);
  }

  @NonNull
  public static ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  @NonNull
  public static ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static ActionGlobalToProfile actionGlobalToProfile() {
    return NavGraphGlobalDirections.actionGlobalToProfile();
  }

  /**
   * Action to the event landing destination. Its raw-typed map holds at most one key,
   * EVENT_FILTER, and the presence of that key records that setEVENTFILTER was called, even with
   * null.
   */
  public static class ActionDestFilterEventsFragmentToDestEventLandingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDestFilterEventsFragmentToDestEventLandingFragment() {
    }

    @NonNull
    public ActionDestFilterEventsFragmentToDestEventLandingFragment setEVENTFILTER(
        @Nullable EventFilter eVENTFILTER) {
      // Stores the filter under the key the bundle and the getter both use; a null argument still
      // marks the key as present. Returns this so calls can be chained.
      this.arguments.put("EVENT_FILTER", eVENTFILTER);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("EVENT_FILTER")) {
        EventFilter eVENTFILTER = (EventFilter) arguments.get("EVENT_FILTER");
        // The test is on the EventFilter class, not the value, so the branch is the same for every
        // call; a null value goes through putParcelable because Parcelable.class.cast(null)
        // returns null.
        if (Parcelable.class.isAssignableFrom(EventFilter.class) || eVENTFILTER == null) {
          __result.putParcelable("EVENT_FILTER", Parcelable.class.cast(eVENTFILTER));
        } else if (Serializable.class.isAssignableFrom(EventFilter.class)) {
          __result.putSerializable("EVENT_FILTER", Serializable.class.cast(eVENTFILTER));
        } else {
          // Reached only when EventFilter is neither Parcelable nor Serializable, so the error
          // appears as soon as the bundle is built.
          throw new UnsupportedOperationException(EventFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset filter still writes EVENT_FILTER with null, so the receiving side always finds
        // the key in the bundle.
        __result.putSerializable("EVENT_FILTER", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dest_filterEventsFragment_to_dest_eventLandingFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EventFilter getEVENTFILTER() {
      // Returns null both when the filter was never set and when it was set to null; only
      // containsKey tells the two apart.
      return (EventFilter) arguments.get("EVENT_FILTER");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestFilterEventsFragmentToDestEventLandingFragment that = (ActionDestFilterEventsFragmentToDestEventLandingFragment) object;
      // An action whose filter was set to null is not equal to one whose filter was never set,
      // even though both getters return null.
      if (arguments.containsKey("EVENT_FILTER") != that.arguments.containsKey("EVENT_FILTER")) {
        return false;
      }
      if (getEVENTFILTER() != null ? !getEVENTFILTER().equals(that.getEVENTFILTER()) : that.getEVENTFILTER() != null) {
        return false;
      }
      // getActionId returns the same constant for every instance, so this test never fails between
      // two objects of this class.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Hashing ignores key presence, so set-to-null and unset actions share a hash, which is
      // allowed for unequal objects. With a null filter: 31*1+0 = 31, then 31*31+actionId =
      // 961+actionId.
      result = 31 * result + (getEVENTFILTER() != null ? getEVENTFILTER().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id and the filter value, printing null for both unset and null filters.
      return "ActionDestFilterEventsFragmentToDestEventLandingFragment(actionId=" + getActionId() + "){"
          + "EVENTFILTER=" + getEVENTFILTER()
          + "}";
    }
  }
}
