/*
 * Builds NavDirections objects for navigating away from the skill screen. The one local action,
 * ActionMySkillFragmentToSkillItemFragment, collects up to three optional arguments (skill,
 * selected_skill, user) in a map through chained setters. The navigation component then turns
 * these into a Bundle through getArguments and finds the destination through getActionId. Every
 * other factory method forwards unchanged to NavGraphGlobalDirections, so global actions can be
 * reached through this class with the same arguments.
 */
package com.ixnerio.app.ui.profile.fragment;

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
import com.ixnerio.app.data.model.Skill;
import com.ixnerio.app.data.model.User;

import java.io.Serializable;
import java.util.HashMap;

public class MySkillFragmentDirections {
  /**
   * The private constructor stops instantiation because the class offers only static factories.
   */
  private MySkillFragmentDirections() {
  }

  /**
   * Returns an action with no arguments set. The caller adds skill, selected skill or user with
   * the setters before navigating.
   */
  @NonNull
  public static ActionMySkillFragmentToSkillItemFragment actionMySkillFragmentToSkillItemFragment(
      ) {
    return new ActionMySkillFragmentToSkillItemFragment();
  }

  /**
   * The methods from here down only delegate. Their arguments and results are exactly those of the
   * matching NavGraphGlobalDirections method.
   */
  @NonNull
  public static ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String visibleFrag) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(visibleFrag);
  }

  @NonNull
  public static ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment feed) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(feed);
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
  public static ActionGlobalToComments actionGlobalToComments(@NonNull HasComment hasComment) {
    return NavGraphGlobalDirections.actionGlobalToComments(hasComment);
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
  public static ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag hashTag) {
    return NavGraphGlobalDirections.actionGlobalToHashtagList(hashTag);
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

  /**
   * fragId is passed through untouched. Its meaning is decided by NavGraphGlobalDirections and the
   * destination.
   */
  @NonNull
  public static ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int fragId) {
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(fragId);
  }

  @NonNull
  public static ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  /**
   * Holds the arguments for the move to the skill item screen. Each setter returns this, so calls
   * chain, for example actionMySkillFragmentToSkillItemFragment().setSkill(s).setUser(u).
   */
  public static class ActionMySkillFragmentToSkillItemFragment implements NavDirections {
    /**
     * Raw map keyed by the argument names used in the Bundle. A key that is present with a null
     * value counts as set, which equals relies on.
     */
    private final HashMap arguments = new HashMap();

    private ActionMySkillFragmentToSkillItemFragment() {
    }

    /**
     * Null is accepted and stored under the key, which is different from never calling this
     * setter.
     */
    @NonNull
    public ActionMySkillFragmentToSkillItemFragment setSkill(@Nullable Skill skill) {
      this.arguments.put("skill", skill);
      return this;
    }

    @NonNull
    public ActionMySkillFragmentToSkillItemFragment setSelectedSkill(@Nullable Skill selectedSkill) {
      this.arguments.put("selected_skill", selectedSkill);
      return this;
    }

    @NonNull
    public ActionMySkillFragmentToSkillItemFragment setUser(@Nullable User user) {
      this.arguments.put("user", user);
      return this;
    }

    /**
     * Always returns a new Bundle with all three keys present. A key that was never set gets a
     * null entry, and a set key gets its value stored as a Parcelable or a Serializable depending
     * on the declared class.
     */
    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("skill")) {
        Skill skill = (Skill) arguments.get("skill");
        // The test is on the class Skill, not on the value. A null value always takes the
        // putParcelable path, so a null never throws, even when Skill is neither Parcelable nor
        // Serializable.
        if (Parcelable.class.isAssignableFrom(Skill.class) || skill == null) {
          __result.putParcelable("skill", (Parcelable) Parcelable.class.cast(skill));
        } else if (Serializable.class.isAssignableFrom(Skill.class)) {
          __result.putSerializable("skill", (Serializable) Serializable.class.cast(skill));
        } else {
          // Only reached when a non-null value is set and its declared class implements neither
          // interface. The failure then shows up when the Bundle is built, not when the setter is
          // called.
          throw new UnsupportedOperationException(Skill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset argument still writes its key with null, so the destination sees the same null
        // it would see for an explicit null.
        __result.putSerializable("skill", null);
      }
      // Same steps as for skill, under the key selected_skill.
      if (arguments.containsKey("selected_skill")) {
        Skill selectedSkill = (Skill) arguments.get("selected_skill");
        if (Parcelable.class.isAssignableFrom(Skill.class) || selectedSkill == null) {
          __result.putParcelable("selected_skill", (Parcelable) Parcelable.class.cast(selectedSkill));
        } else if (Serializable.class.isAssignableFrom(Skill.class)) {
          __result.putSerializable("selected_skill", (Serializable) Serializable.class.cast(selectedSkill));
        } else {
          throw new UnsupportedOperationException(Skill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("selected_skill", null);
      }
      // Same steps again for the User argument under the key user.
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("user", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the navigation action that this object triggers, also used in equals,
      // hashCode and toString.
      return R.id.action_mySkillFragment_to_skillItemFragment;
    }

    /**
     * Returns null both when the argument was never set and when it was set to null. The getters
     * cannot tell these apart, but equals can.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public Skill getSkill() {
      return (Skill) arguments.get("skill");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Skill getSelectedSkill() {
      return (Skill) arguments.get("selected_skill");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public User getUser() {
      return (User) arguments.get("user");
    }

    /**
     * Two actions are equal only if each key is present in both or absent in both, the values are
     * equal, and the action ids match. So setSkill(null) and no setSkill call give unequal
     * objects.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMySkillFragmentToSkillItemFragment that = (ActionMySkillFragmentToSkillItemFragment) object;
      if (arguments.containsKey("skill") != that.arguments.containsKey("skill")) {
        return false;
      }
      if (getSkill() != null ? !getSkill().equals(that.getSkill()) : that.getSkill() != null) {
        return false;
      }
      if (arguments.containsKey("selected_skill") != that.arguments.containsKey("selected_skill")) {
        return false;
      }
      if (getSelectedSkill() != null ? !getSelectedSkill().equals(that.getSelectedSkill()) : that.getSelectedSkill() != null) {
        return false;
      }
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      // Both objects are always of this class, so this check only matters if getActionId is ever
      // overridden.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Combines the three values and the action id with the usual multiply-by-31 scheme. With all
     * values null, result goes 1, then 31, then 961, then 29791, and ends as 29791 plus the action
     * id. Presence of a key is not hashed, so objects that equals rejects can still share a hash.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getSkill() != null ? getSkill().hashCode() : 0);
      result = 31 * result + (getSelectedSkill() != null ? getSelectedSkill().hashCode() : 0);
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Prints the action id and all three values. Unset and null arguments both print as null.
     */
    @Override
    public String toString() {
      return "ActionMySkillFragmentToSkillItemFragment(actionId=" + getActionId() + "){"
          + "skill=" + getSkill()
          + ", selectedSkill=" + getSelectedSkill()
          + ", user=" + getUser()
          + "}";
    }
  }
}
