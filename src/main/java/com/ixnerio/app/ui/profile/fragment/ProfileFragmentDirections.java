/*
 * Builds the NavDirections that ProfileFragment hands to its NavController. Settings and the skill
 * list come back as ActionOnlyNavDirections with no data. Four actions get their own classes, each
 * keeping optional arguments in a HashMap: setters fill it, getArguments turns it into a Bundle,
 * and equals, hashCode and toString read it back. Callers take an object from a static method,
 * chain setters and then navigate. The HashMap keys must match the names the destination reads, as
 * "user" matches ActivityLogFragmentArgs.
 */
package com.ixnerio.app.ui.profile.fragment;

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
import com.ixnerio.app.data.model.Garage;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;
import com.ixnerio.app.data.model.Skill;
import com.ixnerio.app.data.model.User;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation actions reachable from ProfileFragment: its own actions to settings, the garage, the
 * activity log and the skill screens, and pass-throughs to the global graph actions. Arguments of
 * the own actions are all optional and start unset.
 */
public class ProfileFragmentDirections {
  /**
   * Private: the class only holds static factory methods.
   */
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavSettings() {
    // ActionOnlyNavDirections carries just the action id and an empty Bundle, so settings gets no
    // arguments from here.
    return new ActionOnlyNavDirections(R.id.action_nav_settings);
  }

  @NonNull
  public static ActionNavGarage actionNavGarage() {
    // Each call returns a new instance with no keys set, so setters on one action never reach
    // another.
    return new ActionNavGarage();
  }

  @NonNull
  public static ActionNavActivityLog actionNavActivityLog() {
    // Returned with no user; callers may add one with setUser before navigating.
    return new ActionNavActivityLog();
  }

  @NonNull
  public static NavDirections actionDestProfileToMySkillFragment() {
    // Like settings, this action passes no arguments.
    return new ActionOnlyNavDirections(R.id.action_dest_profile_to_my_skill_fragment);
  }

  @NonNull
  public static ActionDestProfileToSkillItemFragment actionDestProfileToSkillItemFragment() {
    // Starts with skill, selected_skill and user unset; getArguments still writes all three, each
    // as null.
    return new ActionDestProfileToSkillItemFragment();
  }

  @NonNull
  public static ActionDestProfileToSkillOtherUserFragment actionDestProfileToSkillOtherUserFragment() {
    // Starts with user unset.
    return new ActionDestProfileToSkillOtherUserFragment();
  }

  @NonNull
  public static ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String searchType) {
    // Named searchType here and query in ActivityLogFragmentDirections; the same String reaches
    // the same global method.
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(searchType);
  }

  @NonNull
  public static ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  @NonNull
  public static ActionGlobalProfileFavorites actionGlobalProfileFavorites() {
    // The return types in these forwarding methods are nested NavGraphGlobalDirections classes
    // imported by simple name, the same types ActivityLogFragmentDirections spells out in full.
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

  @NonNull
  public static ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int type) {
    // Named type here and id in ActivityLogFragmentDirections; the int reaches the global action
    // unchanged either way.
    return NavGraphGlobalDirections.actionGlobalUserToFollowerAndFollowingFragment(type);
  }

  @NonNull
  public static ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  /**
   * Opens the garage review screen. Unset arguments are written as null, so the destination always
   * finds both keys.
   */
  public static class ActionNavGarage implements NavDirections {
    /**
     * Holds only the keys a setter has touched. A key present with a null value and a missing key
     * give the same Bundle and the same hash, but equals tells them apart.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Instances come only from actionNavGarage.
     */
    private ActionNavGarage() {
    }

    @NonNull
    public ActionNavGarage setUser(@Nullable User user) {
      // put replaces any earlier value, so the last setUser call wins; null still marks the key as
      // set.
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    public ActionNavGarage setGarage(@Nullable Garage garage) {
      // Same rules as setUser, for the garage key.
      this.arguments.put("garage", garage);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle on each call, so setter calls made later do not change a Bundle already
      // handed out.
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        // The test is on the class, not the value: if User is Parcelable, every value is written
        // with putParcelable. A null value also takes this branch whatever User implements,
        // because casting null to Parcelable never fails.
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          // Reached only for a non-null value when User is Serializable but not Parcelable.
          __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
        } else {
          // Thrown only for a non-null value of a class that implements neither interface.
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset key is still written, holding null, just as setUser(null) writes it through the
        // first branch, so the destination cannot tell the two apart.
        __result.putSerializable("user", null);
      }
      if (arguments.containsKey("garage")) {
        // The garage key goes through the same three branches, tested against Garage.
        Garage garage = (Garage) arguments.get("garage");
        if (Parcelable.class.isAssignableFrom(Garage.class) || garage == null) {
          __result.putParcelable("garage", (Parcelable) Parcelable.class.cast(garage));
        } else if (Serializable.class.isAssignableFrom(Garage.class)) {
          __result.putSerializable("garage", (Serializable) Serializable.class.cast(garage));
        } else {
          throw new UnsupportedOperationException(Garage.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("garage", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed per class; equals, hashCode and toString all include it.
      return R.id.action_nav_garage;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public User getUser() {
      // Null both when user was never set and when it was set to null.
      return (User) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Garage getGarage() {
      return (Garage) arguments.get("garage");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavGarage that = (ActionNavGarage) object;
      // Presence is compared before values, so an action given setUser(null) is unequal to a fresh
      // one although both getters return null.
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      // Two nulls match, null against non-null does not, and otherwise User.equals decides; an
      // unset key reads as null here.
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (arguments.containsKey("garage") != that.arguments.containsKey("garage")) {
        return false;
      }
      if (getGarage() != null ? !getGarage().equals(that.getGarage()) : that.getGarage() != null) {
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
      // Presence is not hashed, so unset and null users hash alike; that is allowed because
      // unequal objects may share a hash. With both values null the steps are 31*1+0 = 31, then
      // 31*31+0 = 961, then 31*961 plus the action id = 29791 plus the id, wrapping as int on
      // overflow.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + (getGarage() != null ? getGarage().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so unset and null both show as null, as in user=null, garage=null.
      return "ActionNavGarage(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + ", garage=" + getGarage()
          + "}";
    }
  }

  /**
   * Opens the activity log of the given user; a null user lets the log fall back to the signed-in
   * user.
   */
  public static class ActionNavActivityLog implements NavDirections {
    /**
     * Only the key user is ever stored.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavActivityLog() {
    }

    @NonNull
    public ActionNavActivityLog setUser(@Nullable User user) {
      // Same semantics as ActionNavGarage.setUser: the last call wins and null counts as set.
      this.arguments.put("user", user);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        // A null user is written with putParcelable here too, whatever User implements.
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // The unset case still writes user as null, which ActivityLogFragmentArgs.fromBundle finds
        // with containsKey and reads back as a null user.
        __result.putSerializable("user", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // The id NavController looks up when this action is navigated.
      return R.id.action_nav_activity_log;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public User getUser() {
      return (User) arguments.get("user");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionNavActivityLog that = (ActionNavActivityLog) object;
      // Presence first, then value, as in ActionNavGarage.
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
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
      int result = 1;
      // With a null user: 31*1+0 = 31, then 31*31 plus the action id = 961 plus the id.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavActivityLog(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + "}";
    }
  }

  /**
   * The keys "skill", "selected_skill" and "user" are the ones SkillItemFragmentArgs reads.
   */
  public static class ActionDestProfileToSkillItemFragment implements NavDirections {
    /**
     * Holds up to three keys, one per setter, all under the same null rules.
     */
    private final HashMap arguments = new HashMap();

    private ActionDestProfileToSkillItemFragment() {
    }

    @NonNull
    public ActionDestProfileToSkillItemFragment setSkill(@Nullable Skill skill) {
      // skill and selected_skill are separate keys of the same type, so passing a Skill to the
      // wrong setter compiles and simply fills the other key.
      this.arguments.put("skill", skill);
      return this;
    }

    @NonNull
    public ActionDestProfileToSkillItemFragment setSelectedSkill(@Nullable Skill selectedSkill) {
      this.arguments.put("selected_skill", selectedSkill);
      return this;
    }

    @NonNull
    public ActionDestProfileToSkillItemFragment setUser(@Nullable User user) {
      this.arguments.put("user", user);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Keys are written in the order skill, selected_skill, user, each independently, so one
      // unset key does not affect the rest.
      Bundle __result = new Bundle();
      if (arguments.containsKey("skill")) {
        Skill skill = (Skill) arguments.get("skill");
        // Both Skill keys test the Skill class, so for non-null values they always take the same
        // branch.
        if (Parcelable.class.isAssignableFrom(Skill.class) || skill == null) {
          __result.putParcelable("skill", (Parcelable) Parcelable.class.cast(skill));
        } else if (Serializable.class.isAssignableFrom(Skill.class)) {
          __result.putSerializable("skill", (Serializable) Serializable.class.cast(skill));
        } else {
          throw new UnsupportedOperationException(Skill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __result.putSerializable("skill", null);
      }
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
      // Same handling as the user key of ActionNavGarage.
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
      // The Bundle always holds exactly these three keys.
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_dest_profile_to_skill_item_fragment;
    }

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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestProfileToSkillItemFragment that = (ActionDestProfileToSkillItemFragment) object;
      // Keys are compared in the order skill, selected_skill, user; the first difference returns
      // false.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With all three values null the steps are 31, then 961, then 29791, then 31*29791 plus the
      // action id = 923521 plus the id. If that passes Integer.MAX_VALUE the int wraps, which
      // still gives a usable hash.
      result = 31 * result + (getSkill() != null ? getSkill().hashCode() : 0);
      result = 31 * result + (getSelectedSkill() != null ? getSelectedSkill().hashCode() : 0);
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // selected_skill is printed under the Java name selectedSkill.
      return "ActionDestProfileToSkillItemFragment(actionId=" + getActionId() + "){"
          + "skill=" + getSkill()
          + ", selectedSkill=" + getSelectedSkill()
          + ", user=" + getUser()
          + "}";
    }
  }

  /**
   * Opens another user's skills; the key "user" is the one SkillOtherUserFragmentArgs reads.
   */
  public static class ActionDestProfileToSkillOtherUserFragment implements NavDirections {
    /**
     * Only the key user is ever stored.
     */
    private final HashMap arguments = new HashMap();

    private ActionDestProfileToSkillOtherUserFragment() {
    }

    @NonNull
    public ActionDestProfileToSkillOtherUserFragment setUser(@Nullable User user) {
      // A null user is still stored, and the action then compares unequal to one with user unset.
      this.arguments.put("user", user);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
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
        // Unset is sent as null, so the destination always finds the user key.
        __result.putSerializable("user", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Only this id differs from ActionNavActivityLog, yet instances of the two never compare
      // equal because equals checks the exact class first.
      return R.id.action_dest_profile_to_skill_other_user_fragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public User getUser() {
      return (User) arguments.get("user");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestProfileToSkillOtherUserFragment that = (ActionDestProfileToSkillOtherUserFragment) object;
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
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
      int result = 1;
      // Same numbers as ActionNavActivityLog: 961 plus the action id for a null user.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Output form: the class name, the action id, then user.
      return "ActionDestProfileToSkillOtherUserFragment(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + "}";
    }
  }
}
