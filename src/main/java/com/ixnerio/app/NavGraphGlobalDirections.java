/*
 * Builds the navigation actions for one navigation graph. Each nested class pairs a fixed action
 * id from R.id with the arguments its destination expects, and each static factory is the only way
 * to create one, because every constructor is private. Callers take an action from a factory,
 * chain setters that record values in that instance's own HashMap, and hand it to the navigation
 * controller, which reads getActionId and getArguments. getArguments turns the map into a Bundle
 * and fills defaults for optional keys that were never set, while equals and hashCode treat
 * whether a key was set as part of the action's identity. Required arguments are passed to the
 * factory and checked for null before they are stored.
 */
package com.ixnerio.app;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.ixnerio.app.data.model.Comment;
import com.ixnerio.app.data.model.Event;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.Group;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;
import com.ixnerio.app.data.model.Sponsorship;
import com.ixnerio.app.data.model.Story;
import com.ixnerio.app.data.model.User;
import com.ixnerio.app.data.model.Vehicle;
import com.twilio.chat.Channel;

import java.io.Serializable;
import java.util.HashMap;

public class NavGraphGlobalDirections {
  /**
   * The private constructor keeps this holder from being instantiated, so every action is reached
   * through the static factories below.
   */
  private NavGraphGlobalDirections() {
  }

  /**
   * Starts with an empty argument map, so until setChannel or setNewMessage is called the Bundle
   * falls back to a null channel and newMessage false.
   */
  @NonNull
  public static ActionGlobalToChannel actionGlobalToChannel() {
    return new ActionGlobalToChannel();
  }

  /**
   * No required arguments; the channel stays unset until setChannel is called, and the Bundle then
   * carries a null channel.
   */
  @NonNull
  public static ActionGlobalToChannelMembersList actionGlobalToChannelMembersList() {
    return new ActionGlobalToChannelMembersList();
  }

  /**
   * Returns an action with no user recorded; callers that need one chain setUser before
   * navigating.
   */
  @NonNull
  public static ActionGlobalProfileFavorites actionGlobalProfileFavorites() {
    return new ActionGlobalProfileFavorites();
  }

  /**
   * The HasComment is required: a null here makes the private constructor throw
   * IllegalArgumentException before any action exists, so every ActionGlobalToComments carries a
   * non-null has_comment.
   */
  @NonNull
  public static ActionGlobalToComments actionGlobalToComments(@NonNull HasComment hasComment) {
    return new ActionGlobalToComments(hasComment);
  }

  /**
   * The group is optional, so the factory takes nothing and the argument map starts empty.
   */
  @NonNull
  public static ActionGlobalToGroupDetailsFragment actionGlobalToGroupDetailsFragment() {
    return new ActionGlobalToGroupDetailsFragment();
  }

  /**
   * type is a plain int, so no null check is needed. It is stored at once, which is why getType on
   * the returned action never finds the key missing.
   */
  @NonNull
  public static ActionGlobalUserToFollowerAndFollowingFragment actionGlobalUserToFollowerAndFollowingFragment(
      int type) {
    return new ActionGlobalUserToFollowerAndFollowingFragment(type);
  }

  /**
   * The moment is required and is checked for null in the constructor, so a null fails here rather
   * than at navigation time.
   */
  @NonNull
  public static ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(@NonNull Moment moment) {
    return new ActionGlobalMotorShowDetailMoment(moment);
  }

  /**
   * The feed is required; as with the moment action, the null check lives in the constructor that
   * this call reaches.
   */
  @NonNull
  public static ActionGlobalToFeedDetails actionGlobalToFeedDetails(@NonNull Feed feed) {
    return new ActionGlobalToFeedDetails(feed);
  }

  /**
   * The event is optional and starts unset, so the Bundle falls back to a null event.
   */
  @NonNull
  public static ActionGlobalToEventDetailFragment actionGlobalToEventDetailFragment() {
    return new ActionGlobalToEventDetailFragment();
  }

  /**
   * The only factory here whose name does not begin with actionGlobal. It still takes a required
   * searchType, and the constructor rejects that value if it is null.
   */
  @NonNull
  public static ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String searchType) {
    return new ActionDestDiscoverToSearchFragment(searchType);
  }

  /**
   * Both user and moment are optional, so the action starts with an empty map and each key is
   * written as null in the Bundle until it is set.
   */
  @NonNull
  public static ActionGlobalToProfile actionGlobalToProfile() {
    return new ActionGlobalToProfile();
  }

  /**
   * Vehicle and story are optional and start unset.
   */
  @NonNull
  public static ActionGlobalVehicleDetails actionGlobalVehicleDetails() {
    return new ActionGlobalVehicleDetails();
  }

  /**
   * All four sponsor invite arguments are optional, so the action starts empty and every key
   * defaults to null in the Bundle.
   */
  @NonNull
  public static ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment() {
    return new ActionGlobalToSponsorInviteFragment();
  }

  /**
   * Starts with no user; the business profile action carries only that one optional argument.
   */
  @NonNull
  public static ActionGlobalToProfileBusiness actionGlobalToProfileBusiness() {
    return new ActionGlobalToProfileBusiness();
  }

  /**
   * The HashTag is required, and the constructor throws IllegalArgumentException on null before
   * the action is returned.
   */
  @NonNull
  public static ActionGlobalToHashtagList actionGlobalToHashtagList(@NonNull HashTag hashTag) {
    return new ActionGlobalToHashtagList(hashTag);
  }

  /**
   * Action with two optional arguments, a Channel and a newMessage flag, each defaulted in
   * getArguments when it was never set.
   */
  public static class ActionGlobalToChannel implements NavDirections {
    /**
     * Holds only the arguments that have been set, under the same string keys that are later used
     * in the Bundle. The raw type lets one map hold a Channel and a Boolean side by side, and the
     * getters cast them back. Whether a key is present, not just its value, feeds equals.
     */
    private final HashMap arguments = new HashMap();

    private ActionGlobalToChannel() {
    }

    @NonNull
    public ActionGlobalToChannel setChannel(@Nullable Channel channel) {
      // Putting null still adds the key, so setChannel(null) differs in equals from never calling
      // setChannel, although both give a null channel in the Bundle.
      this.arguments.put("channel", channel);
      return this;
    }

    @NonNull
    public ActionGlobalToChannel setNewMessage(boolean newMessage) {
      // The boolean is autoboxed to Boolean. Only this setter writes the key, so the casts in
      // getArguments and getNewMessage always see a Boolean.
      this.arguments.put("newMessage", newMessage);
      return this;
    }

    @Override
    public int getActionId() {
      // Fixed id of the graph action. It is the same for every instance; the navigation controller
      // finds the destination from it.
      return R.id.action_global_to_channel;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so setter calls made after an earlier getArguments
      // show up the next time the arguments are requested.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("channel")) {
        Channel channel = (Channel) arguments.get("channel");
        // The type check is on the declared class Channel, not on the runtime object, so it gives
        // the same answer for every non-null value. A null channel takes this branch whatever the
        // type, because null casts to any interface and putParcelable then stores null. Only a
        // non-null value whose declared type is neither Parcelable nor Serializable reaches the
        // throw.
        if (Parcelable.class.isAssignableFrom(Channel.class) || channel == null) {
          __outBundle.putParcelable("channel", (Parcelable) Parcelable.class.cast(channel));
        } else if (Serializable.class.isAssignableFrom(Channel.class)) {
          __outBundle.putSerializable("channel", (Serializable) Serializable.class.cast(channel));
        } else {
          // The exception surfaces when the arguments are read for navigation, not when setChannel
          // was called.
          throw new UnsupportedOperationException(Channel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset channel still writes the key with a null value, so the Bundle holds a channel
        // entry either way.
        __outBundle.putSerializable("channel", null);
      }
      if (arguments.containsKey("newMessage")) {
        __outBundle.putBoolean("newMessage", (boolean) arguments.get("newMessage"));
      } else {
        // Default when setNewMessage was never called. It matches the fallback in getNewMessage,
        // so the getter and the Bundle agree.
        __outBundle.putBoolean("newMessage", false);
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Channel getChannel() {
      // Returns null both when the channel was never set and when it was set to null; only the
      // map's key presence tells the two apart.
      return (Channel) arguments.get("channel");
    }

    @SuppressWarnings("unchecked")
    public boolean getNewMessage() {
      return arguments.containsKey("newMessage") ? (boolean) arguments.get("newMessage") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToChannel that = (ActionGlobalToChannel) object;
      // Key presence is compared before values, so an action with setChannel(null) is not equal to
      // one where setChannel was never called.
      if (arguments.containsKey("channel") != that.arguments.containsKey("channel")) {
        return false;
      }
      // Null-aware comparison: two null channels match; otherwise the check defers to
      // Channel.equals.
      if (getChannel() != null ? !getChannel().equals(that.getChannel()) : that.getChannel() != null) {
        return false;
      }
      // Likewise, setNewMessage(false) and an unset flag both report false but make the actions
      // unequal here.
      if (arguments.containsKey("newMessage") != that.arguments.containsKey("newMessage")) {
        return false;
      }
      if (getNewMessage() != that.getNewMessage()) {
        return false;
      }
      // Both sides are the same class and so have the same id; the check still completes the
      // comparison of every field.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds each argument and then the action id with multiplier 31. Example: a null channel and
      // newMessage true give 1*31+0=31, then 31*31+1=962, then 962*31 plus the id, that is 29822
      // plus the id; int overflow wraps silently. Key presence is not mixed in, and equal objects
      // still hash alike because equals is the stricter test.
      result = 31 * result + (getChannel() != null ? getChannel().hashCode() : 0);
      result = 31 * result + (getNewMessage() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so an unset newMessage shows as false and an unset channel as null.
      return "ActionGlobalToChannel(actionId=" + getActionId() + "){channel=" + getChannel() + ", newMessage=" + getNewMessage() + "}";
    }
  }

  /**
   * Same optional Channel argument as ActionGlobalToChannel but without the newMessage flag, and
   * bound to a different action id.
   */
  public static class ActionGlobalToChannelMembersList implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToChannelMembersList() {
    }

    @NonNull
    public ActionGlobalToChannelMembersList setChannel(@Nullable Channel channel) {
      // Stores null as a present key, which matters only to equals; the Bundle gets a null channel
      // either way.
      this.arguments.put("channel", channel);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_channel_members_list;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("channel")) {
        Channel channel = (Channel) arguments.get("channel");
        // The Parcelable test comes first, so a Channel type that is both Parcelable and
        // Serializable is always put as Parcelable.
        if (Parcelable.class.isAssignableFrom(Channel.class) || channel == null) {
          __outBundle.putParcelable("channel", (Parcelable) Parcelable.class.cast(channel));
        } else if (Serializable.class.isAssignableFrom(Channel.class)) {
          __outBundle.putSerializable("channel", (Serializable) Serializable.class.cast(channel));
        } else {
          throw new UnsupportedOperationException(Channel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writes a null channel when the argument was never set, so the destination never meets a
        // missing key.
        __outBundle.putSerializable("channel", null);
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Channel getChannel() {
      return (Channel) arguments.get("channel");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToChannelMembersList that = (ActionGlobalToChannelMembersList) object;
      // An unset channel and one explicitly set to null are treated as different actions.
      if (arguments.containsKey("channel") != that.arguments.containsKey("channel")) {
        return false;
      }
      if (getChannel() != null ? !getChannel().equals(that.getChannel()) : that.getChannel() != null) {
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
      // With a null channel the result is 31, then 31*31 plus the id, that is 961 plus the id.
      result = 31 * result + (getChannel() != null ? getChannel().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToChannelMembersList(actionId=" + getActionId() + "){channel=" + getChannel() + "}";
    }
  }

  /**
   * Action carrying one optional User, written as null in the Bundle when unset.
   */
  public static class ActionGlobalProfileFavorites implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalProfileFavorites() {
    }

    @NonNull
    public ActionGlobalProfileFavorites setUser(@Nullable User user) {
      // A null user still marks the key as present for equals.
      this.arguments.put("user", user);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_profile_favorites;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        // As with the other object arguments, null always goes through putParcelable, and a
        // non-null user is put by its declared type.
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __outBundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __outBundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset user: the key is written with null so the Bundle shape is the same whether or not
        // setUser ran.
        __outBundle.putSerializable("user", null);
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionGlobalProfileFavorites that = (ActionGlobalProfileFavorites) object;
      // Presence check first, then a null-aware comparison of the users.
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
      // Null user gives 31, then 31*31 plus the id.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalProfileFavorites(actionId=" + getActionId() + "){user=" + getUser() + "}";
    }
  }

  /**
   * Action to the comments screen: one required HasComment plus three optional arguments with
   * defaults of -1, null and false.
   */
  public static class ActionGlobalToComments implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null with IllegalArgumentException; the message uses the Bundle key name
     * has_comment, not the parameter name.
     */
    private ActionGlobalToComments(@NonNull HasComment hasComment) {
      if (hasComment == null) {
        throw new IllegalArgumentException("Argument \"has_comment\" is marked as non-null but was passed a null value.");
      }
      // The key is written here, so has_comment is present on every instance from the start, and
      // setHasComment can only replace it with another non-null value.
      this.arguments.put("has_comment", hasComment);
    }

    @NonNull
    public ActionGlobalToComments setHasComment(@NonNull HasComment hasComment) {
      // Same null check as the constructor, keeping the non-null rule after construction.
      if (hasComment == null) {
        throw new IllegalArgumentException("Argument \"has_comment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("has_comment", hasComment);
      return this;
    }

    @NonNull
    public ActionGlobalToComments setPosition(int position) {
      // Stored as a boxed Integer; any int is accepted, including negatives that coincide with the
      // -1 default.
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    public ActionGlobalToComments setActiveComment(@Nullable Comment activeComment) {
      // Null is allowed and still counts as set for equals.
      this.arguments.put("activeComment", activeComment);
      return this;
    }

    @NonNull
    public ActionGlobalToComments setIsSub(boolean isSub) {
      // Boxed to Boolean; getIsSub and getArguments cast it back.
      this.arguments.put("isSub", isSub);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_Comments;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // This test always passes because the constructor stored the key, so there is no else branch
      // writing a null.
      if (arguments.containsKey("has_comment")) {
        HasComment hasComment = (HasComment) arguments.get("has_comment");
        // The stored value is never null here, so the branch depends only on whether the declared
        // HasComment type is Parcelable or Serializable; if neither, getArguments throws on every
        // call.
        if (Parcelable.class.isAssignableFrom(HasComment.class) || hasComment == null) {
          __outBundle.putParcelable("has_comment", (Parcelable) Parcelable.class.cast(hasComment));
        } else if (Serializable.class.isAssignableFrom(HasComment.class)) {
          __outBundle.putSerializable("has_comment", (Serializable) Serializable.class.cast(hasComment));
        } else {
          throw new UnsupportedOperationException(HasComment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("position")) {
        __outBundle.putInt("position", (int) arguments.get("position"));
      } else {
        // -1 is the default position when setPosition was never called, mirrored in getPosition.
        __outBundle.putInt("position", -1);
      }
      if (arguments.containsKey("activeComment")) {
        Comment activeComment = (Comment) arguments.get("activeComment");
        if (Parcelable.class.isAssignableFrom(Comment.class) || activeComment == null) {
          __outBundle.putParcelable("activeComment", (Parcelable) Parcelable.class.cast(activeComment));
        } else if (Serializable.class.isAssignableFrom(Comment.class)) {
          __outBundle.putSerializable("activeComment", (Serializable) Serializable.class.cast(activeComment));
        } else {
          throw new UnsupportedOperationException(Comment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset active comment becomes an explicit null entry in the Bundle.
        __outBundle.putSerializable("activeComment", null);
      }
      if (arguments.containsKey("isSub")) {
        __outBundle.putBoolean("isSub", (boolean) arguments.get("isSub"));
      } else {
        // isSub defaults to false, the same value getIsSub returns when unset.
        __outBundle.putBoolean("isSub", false);
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public HasComment getHasComment() {
      // Annotated non-null because both the constructor and setHasComment reject null, so this
      // cast never yields null.
      return (HasComment) arguments.get("has_comment");
    }

    @SuppressWarnings("unchecked")
    public int getPosition() {
      // Returns the -1 default without touching the map when the key is absent, avoiding an
      // unboxing of null.
      return arguments.containsKey("position") ? (int) arguments.get("position") : -1;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Comment getActiveComment() {
      return (Comment) arguments.get("activeComment");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsSub() {
      // False when unset; otherwise the stored Boolean is unboxed.
      return arguments.containsKey("isSub") ? (boolean) arguments.get("isSub") : false;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToComments that = (ActionGlobalToComments) object;
      // Always equal in presence, since both instances got has_comment in their constructors; the
      // value comparison below decides.
      if (arguments.containsKey("has_comment") != that.arguments.containsKey("has_comment")) {
        return false;
      }
      if (getHasComment() != null ? !getHasComment().equals(that.getHasComment()) : that.getHasComment() != null) {
        return false;
      }
      // setPosition(-1) and an unset position report the same -1 but make the actions unequal.
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
        return false;
      }
      // Null-set and unset active comments are told apart here before their values are compared.
      if (arguments.containsKey("activeComment") != that.arguments.containsKey("activeComment")) {
        return false;
      }
      if (getActiveComment() != null ? !getActiveComment().equals(that.getActiveComment()) : that.getActiveComment() != null) {
        return false;
      }
      // Same presence rule for isSub: an explicit false and an unset flag differ.
      if (arguments.containsKey("isSub") != that.arguments.containsKey("isSub")) {
        return false;
      }
      if (getIsSub() != that.getIsSub()) {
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
      // Example with a has_comment hash of 5 and all else unset: 1*31+5=36, then 36*31-1=1115
      // because the default position enters as -1, then 1115*31=34565 for the null comment, then
      // 34565*31=1071515 for isSub false, then 1071515*31 plus the id, that is 33216965 plus the
      // id.
      result = 31 * result + (getHasComment() != null ? getHasComment().hashCode() : 0);
      // The position adds in unchanged, so a negative position lowers the running value.
      result = 31 * result + getPosition();
      result = 31 * result + (getActiveComment() != null ? getActiveComment().hashCode() : 0);
      result = 31 * result + (getIsSub() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints resolved values, so the defaults -1, null and false appear for unset arguments.
      return "ActionGlobalToComments(actionId=" + getActionId() + "){hasComment=" + getHasComment() + ", position=" + getPosition() + ", activeComment=" + getActiveComment() + ", isSub=" + getIsSub() + "}";
    }
  }

  /**
   * Action with one optional Group argument, null in the Bundle when unset.
   */
  public static class ActionGlobalToGroupDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToGroupDetailsFragment() {
    }

    @NonNull
    public ActionGlobalToGroupDetailsFragment setGroup(@Nullable Group group) {
      // Null is stored as a present key, which only equals can see.
      this.arguments.put("group", group);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_groupDetailsFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("group")) {
        Group group = (Group) arguments.get("group");
        // Declared-type check: non-null groups go in as Parcelable or Serializable depending on
        // what Group implements, or the call throws.
        if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
          __outBundle.putParcelable("group", (Parcelable) Parcelable.class.cast(group));
        } else if (Serializable.class.isAssignableFrom(Group.class)) {
          __outBundle.putSerializable("group", (Serializable) Serializable.class.cast(group));
        } else {
          throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset group is written as a null entry so the key always exists.
        __outBundle.putSerializable("group", null);
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Group getGroup() {
      return (Group) arguments.get("group");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToGroupDetailsFragment that = (ActionGlobalToGroupDetailsFragment) object;
      // Presence first, then a null-aware value comparison of the groups.
      if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
        return false;
      }
      if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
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
      // A null group gives 31, then 961 plus the id.
      result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToGroupDetailsFragment(actionId=" + getActionId() + "){group=" + getGroup() + "}";
    }
  }

  /**
   * Action with a required int type and an optional User; the int is stored at construction and
   * the user defaults to null.
   */
  public static class ActionGlobalUserToFollowerAndFollowingFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalUserToFollowerAndFollowingFragment(int type) {
      // Boxes the int into the map right away, which keeps the key present for the life of the
      // action.
      this.arguments.put("type", type);
    }

    @NonNull
    public ActionGlobalUserToFollowerAndFollowingFragment setType(int type) {
      // Replaces the stored type; there is no range check, so any int is accepted.
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public ActionGlobalUserToFollowerAndFollowingFragment setUser(@Nullable User user) {
      // A null user is kept as a present key.
      this.arguments.put("user", user);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_user_to_followerAndFollowingFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true because the constructor stored type, so the int is written every time.
      if (arguments.containsKey("type")) {
        __outBundle.putInt("type", (int) arguments.get("type"));
      }
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __outBundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __outBundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset user becomes a null entry in the Bundle.
        __outBundle.putSerializable("user", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      // A plain unboxing cast with no default. It relies on the constructor having stored type,
      // which every instance has.
      return (int) arguments.get("type");
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionGlobalUserToFollowerAndFollowingFragment that = (ActionGlobalUserToFollowerAndFollowingFragment) object;
      // Both instances always hold type, so this presence check never differs; the value check
      // below decides.
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      if (getType() != that.getType()) {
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
      // The type enters the hash unchanged. Example: type 2 and a null user give 1*31+2=33, then
      // 33*31+0=1023, then 1023*31 plus the id, that is 31713 plus the id.
      result = 31 * result + getType();
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalUserToFollowerAndFollowingFragment(actionId=" + getActionId() + "){type=" + getType() + ", user=" + getUser() + "}";
    }
  }

  /**
   * Action carrying one required Moment; null is rejected both at construction and in setMoment.
   */
  public static class ActionGlobalMotorShowDetailMoment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalMotorShowDetailMoment(@NonNull Moment moment) {
      if (moment == null) {
        throw new IllegalArgumentException("Argument \"moment\" is marked as non-null but was passed a null value.");
      }
      // Stored at construction, so every instance has a non-null moment under this key.
      this.arguments.put("moment", moment);
    }

    @NonNull
    public ActionGlobalMotorShowDetailMoment setMoment(@NonNull Moment moment) {
      if (moment == null) {
        throw new IllegalArgumentException("Argument \"moment\" is marked as non-null but was passed a null value.");
      }
      // Replaces the moment only after the same null check, so the non-null rule holds after every
      // call.
      this.arguments.put("moment", moment);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_motorShowDetailMoment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always present, so the branch always runs; no null fallback is written.
      if (arguments.containsKey("moment")) {
        Moment moment = (Moment) arguments.get("moment");
        // The moment is never null here, so the declared type of Moment alone chooses Parcelable
        // or Serializable.
        if (Parcelable.class.isAssignableFrom(Moment.class) || moment == null) {
          __outBundle.putParcelable("moment", (Parcelable) Parcelable.class.cast(moment));
        } else if (Serializable.class.isAssignableFrom(Moment.class)) {
          __outBundle.putSerializable("moment", (Serializable) Serializable.class.cast(moment));
        } else {
          throw new UnsupportedOperationException(Moment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Moment getMoment() {
      // Never null, since the constructor and setter both guard the key.
      return (Moment) arguments.get("moment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalMotorShowDetailMoment that = (ActionGlobalMotorShowDetailMoment) object;
      if (arguments.containsKey("moment") != that.arguments.containsKey("moment")) {
        return false;
      }
      // Compares the moments by equals; both are non-null, so the null path of the expression is
      // not taken.
      if (getMoment() != null ? !getMoment().equals(that.getMoment()) : that.getMoment() != null) {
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
      // Moment hash M gives 31+M, then (31+M)*31 plus the id.
      result = 31 * result + (getMoment() != null ? getMoment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalMotorShowDetailMoment(actionId=" + getActionId() + "){moment=" + getMoment() + "}";
    }
  }

  /**
   * Action carrying one required Feed, guarded against null in the constructor and the setter.
   */
  public static class ActionGlobalToFeedDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToFeedDetails(@NonNull Feed feed) {
      if (feed == null) {
        throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
      }
      // The key is set for every instance from construction onward.
      this.arguments.put("feed", feed);
    }

    @NonNull
    public ActionGlobalToFeedDetails setFeed(@NonNull Feed feed) {
      if (feed == null) {
        throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
      }
      // Overwrites the feed only after the null check passes.
      this.arguments.put("feed", feed);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_feed_details;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true, so the feed is always placed in the Bundle.
      if (arguments.containsKey("feed")) {
        Feed feed = (Feed) arguments.get("feed");
        if (Parcelable.class.isAssignableFrom(Feed.class) || feed == null) {
          __outBundle.putParcelable("feed", (Parcelable) Parcelable.class.cast(feed));
        } else if (Serializable.class.isAssignableFrom(Feed.class)) {
          __outBundle.putSerializable("feed", (Serializable) Serializable.class.cast(feed));
        } else {
          throw new UnsupportedOperationException(Feed.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Feed getFeed() {
      // Non-null for the same reason as the other required arguments: only checked writes reach
      // this key.
      return (Feed) arguments.get("feed");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToFeedDetails that = (ActionGlobalToFeedDetails) object;
      if (arguments.containsKey("feed") != that.arguments.containsKey("feed")) {
        return false;
      }
      // Delegates to Feed.equals for the value comparison.
      if (getFeed() != null ? !getFeed().equals(that.getFeed()) : that.getFeed() != null) {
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
      // Feed hash F gives 31+F, then (31+F)*31 plus the id.
      result = 31 * result + (getFeed() != null ? getFeed().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToFeedDetails(actionId=" + getActionId() + "){feed=" + getFeed() + "}";
    }
  }

  /**
   * Action with one optional Event, defaulting to null in the Bundle.
   */
  public static class ActionGlobalToEventDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToEventDetailFragment() {
    }

    @NonNull
    public ActionGlobalToEventDetailFragment setEvent(@Nullable Event event) {
      // Null is accepted and counts as set for equals.
      this.arguments.put("event", event);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_eventDetailFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("event")) {
        Event event = (Event) arguments.get("event");
        // Null events go through putParcelable; non-null ones use the declared Event type to pick
        // the Bundle method.
        if (Parcelable.class.isAssignableFrom(Event.class) || event == null) {
          __outBundle.putParcelable("event", (Parcelable) Parcelable.class.cast(event));
        } else if (Serializable.class.isAssignableFrom(Event.class)) {
          __outBundle.putSerializable("event", (Serializable) Serializable.class.cast(event));
        } else {
          throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Writes a null event so the destination finds the key whether or not setEvent ran.
        __outBundle.putSerializable("event", null);
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Event getEvent() {
      return (Event) arguments.get("event");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToEventDetailFragment that = (ActionGlobalToEventDetailFragment) object;
      // An explicitly null event and an unset one make the actions unequal.
      if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
        return false;
      }
      if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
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
      // Null event gives 31, then 961 plus the id.
      result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToEventDetailFragment(actionId=" + getActionId() + "){event=" + getEvent() + "}";
    }
  }

  /**
   * Action carrying one required String, searchType, placed into the Bundle with putString.
   */
  public static class ActionDestDiscoverToSearchFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Rejects null with IllegalArgumentException; an empty string passes the check.
     */
    private ActionDestDiscoverToSearchFragment(@NonNull String searchType) {
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("searchType", searchType);
    }

    @NonNull
    public ActionDestDiscoverToSearchFragment setSearchType(@NonNull String searchType) {
      if (searchType == null) {
        throw new IllegalArgumentException("Argument \"searchType\" is marked as non-null but was passed a null value.");
      }
      // Replaces the search type after the same null check.
      this.arguments.put("searchType", searchType);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_dest_discover_to_searchFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("searchType")) {
        // A String goes straight in with putString, so no Parcelable or Serializable choice is
        // needed, and the key is always present since the constructor set it.
        __outBundle.putString("searchType", (String) arguments.get("searchType"));
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public String getSearchType() {
      // Never null because only checked writes reach this key.
      return (String) arguments.get("searchType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestDiscoverToSearchFragment that = (ActionDestDiscoverToSearchFragment) object;
      if (arguments.containsKey("searchType") != that.arguments.containsKey("searchType")) {
        return false;
      }
      // String equality, so two actions with equal text but different String objects compare
      // equal.
      if (getSearchType() != null ? !getSearchType().equals(that.getSearchType()) : that.getSearchType() != null) {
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
      // Example: searchType "a" has String hash 97, giving 1*31+97=128, then 128*31 plus the id,
      // that is 3968 plus the id.
      result = 31 * result + (getSearchType() != null ? getSearchType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDestDiscoverToSearchFragment(actionId=" + getActionId() + "){searchType=" + getSearchType() + "}";
    }
  }

  /**
   * Action with two independent optional arguments, a User and a Moment, each defaulting to null.
   */
  public static class ActionGlobalToProfile implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToProfile() {
    }

    @NonNull
    public ActionGlobalToProfile setUser(@Nullable User user) {
      // Null is stored as a present key, which matters only to equals.
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    public ActionGlobalToProfile setMoment(@Nullable Moment moment) {
      // Independent of setUser; either, both or neither may be called before navigating.
      this.arguments.put("moment", moment);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_profile;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Each argument gets its own branch and default, so setting only the moment still writes a
      // null user.
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __outBundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __outBundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("user", null);
      }
      // The moment is checked by its declared type just like the user; a non-null value of an
      // unsupported type throws here even if the user was fine.
      if (arguments.containsKey("moment")) {
        Moment moment = (Moment) arguments.get("moment");
        if (Parcelable.class.isAssignableFrom(Moment.class) || moment == null) {
          __outBundle.putParcelable("moment", (Parcelable) Parcelable.class.cast(moment));
        } else if (Serializable.class.isAssignableFrom(Moment.class)) {
          __outBundle.putSerializable("moment", (Serializable) Serializable.class.cast(moment));
        } else {
          throw new UnsupportedOperationException(Moment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset moment becomes a null entry so both keys are always in the Bundle.
        __outBundle.putSerializable("moment", null);
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public User getUser() {
      return (User) arguments.get("user");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Moment getMoment() {
      return (Moment) arguments.get("moment");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToProfile that = (ActionGlobalToProfile) object;
      // Presence and value are checked per key, user first and then moment.
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (arguments.containsKey("moment") != that.arguments.containsKey("moment")) {
        return false;
      }
      if (getMoment() != null ? !getMoment().equals(that.getMoment()) : that.getMoment() != null) {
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
      // Both arguments null give 31, then 961, then 961*31 plus the id, that is 29791 plus the id.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + (getMoment() != null ? getMoment().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToProfile(actionId=" + getActionId() + "){user=" + getUser() + ", moment=" + getMoment() + "}";
    }
  }

  /**
   * Action with two optional arguments, a Vehicle and a Story, each written as null when unset.
   */
  public static class ActionGlobalVehicleDetails implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalVehicleDetails() {
    }

    @NonNull
    public ActionGlobalVehicleDetails setVehicle(@Nullable Vehicle vehicle) {
      // Null is stored as a present key.
      this.arguments.put("vehicle", vehicle);
      return this;
    }

    @NonNull
    public ActionGlobalVehicleDetails setStory(@Nullable Story story) {
      // The story is recorded separately from the vehicle; neither setter touches the other key.
      this.arguments.put("story", story);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_vehicle_details;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The vehicle branch runs first, so an unsupported vehicle type throws before the story is
      // looked at.
      if (arguments.containsKey("vehicle")) {
        Vehicle vehicle = (Vehicle) arguments.get("vehicle");
        if (Parcelable.class.isAssignableFrom(Vehicle.class) || vehicle == null) {
          __outBundle.putParcelable("vehicle", (Parcelable) Parcelable.class.cast(vehicle));
        } else if (Serializable.class.isAssignableFrom(Vehicle.class)) {
          __outBundle.putSerializable("vehicle", (Serializable) Serializable.class.cast(vehicle));
        } else {
          throw new UnsupportedOperationException(Vehicle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("vehicle", null);
      }
      // Same declared-type rule for Story, with its own null default below.
      if (arguments.containsKey("story")) {
        Story story = (Story) arguments.get("story");
        if (Parcelable.class.isAssignableFrom(Story.class) || story == null) {
          __outBundle.putParcelable("story", (Parcelable) Parcelable.class.cast(story));
        } else if (Serializable.class.isAssignableFrom(Story.class)) {
          __outBundle.putSerializable("story", (Serializable) Serializable.class.cast(story));
        } else {
          throw new UnsupportedOperationException(Story.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset story is written as null so the key is always present.
        __outBundle.putSerializable("story", null);
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Vehicle getVehicle() {
      return (Vehicle) arguments.get("vehicle");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Story getStory() {
      return (Story) arguments.get("story");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalVehicleDetails that = (ActionGlobalVehicleDetails) object;
      // An unset vehicle and a null-set one are treated as different actions.
      if (arguments.containsKey("vehicle") != that.arguments.containsKey("vehicle")) {
        return false;
      }
      if (getVehicle() != null ? !getVehicle().equals(that.getVehicle()) : that.getVehicle() != null) {
        return false;
      }
      if (arguments.containsKey("story") != that.arguments.containsKey("story")) {
        return false;
      }
      if (getStory() != null ? !getStory().equals(that.getStory()) : that.getStory() != null) {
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
      // Vehicle hash V and a null story give 31+V, then (31+V)*31, then that times 31 plus the id.
      result = 31 * result + (getVehicle() != null ? getVehicle().hashCode() : 0);
      result = 31 * result + (getStory() != null ? getStory().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalVehicleDetails(actionId=" + getActionId() + "){vehicle=" + getVehicle() + ", story=" + getStory() + "}";
    }
  }

  /**
   * Action with four optional arguments, three Strings and a Sponsorship, all defaulting to null.
   */
  public static class ActionGlobalToSponsorInviteFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToSponsorInviteFragment() {
    }

    @NonNull
    public ActionGlobalToSponsorInviteFragment setSponsorshipId(@Nullable String sponsorshipId) {
      // Stored under the snake_case key sponsorship_id, the same key the Bundle uses, while the
      // setter and getter use camelCase names.
      this.arguments.put("sponsorship_id", sponsorshipId);
      return this;
    }

    @NonNull
    public ActionGlobalToSponsorInviteFragment setUserId(@Nullable String userId) {
      // Also stored under a snake_case key, user_id.
      this.arguments.put("user_id", userId);
      return this;
    }

    @NonNull
    public ActionGlobalToSponsorInviteFragment setMessages(@Nullable String messages) {
      // Null is allowed and still counts as set for equals.
      this.arguments.put("messages", messages);
      return this;
    }

    @NonNull
    public ActionGlobalToSponsorInviteFragment setSponsorship(@Nullable Sponsorship sponsorship) {
      // The only object argument here; its Bundle placement depends on the declared Sponsorship
      // type.
      this.arguments.put("sponsorship", sponsorship);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_sponsorInviteFragment;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("sponsorship_id")) {
        // The cast returns the stored String or null; putString accepts either.
        __outBundle.putString("sponsorship_id", (String) arguments.get("sponsorship_id"));
      } else {
        // putString takes null, so each of the three string keys is always present in the Bundle,
        // null when unset.
        __outBundle.putString("sponsorship_id", null);
      }
      if (arguments.containsKey("user_id")) {
        __outBundle.putString("user_id", (String) arguments.get("user_id"));
      } else {
        __outBundle.putString("user_id", null);
      }
      if (arguments.containsKey("messages")) {
        __outBundle.putString("messages", (String) arguments.get("messages"));
      } else {
        __outBundle.putString("messages", null);
      }
      if (arguments.containsKey("sponsorship")) {
        Sponsorship sponsorship = (Sponsorship) arguments.get("sponsorship");
        // A null sponsorship takes the Parcelable path; a non-null one of an unsupported type
        // throws only after the three strings have been written.
        if (Parcelable.class.isAssignableFrom(Sponsorship.class) || sponsorship == null) {
          __outBundle.putParcelable("sponsorship", (Parcelable) Parcelable.class.cast(sponsorship));
        } else if (Serializable.class.isAssignableFrom(Sponsorship.class)) {
          __outBundle.putSerializable("sponsorship", (Serializable) Serializable.class.cast(sponsorship));
        } else {
          throw new UnsupportedOperationException(Sponsorship.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset sponsorship is written as null like the strings.
        __outBundle.putSerializable("sponsorship", null);
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getSponsorshipId() {
      // Returns null both when unset and when set to null.
      return (String) arguments.get("sponsorship_id");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getUserId() {
      return (String) arguments.get("user_id");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getMessages() {
      return (String) arguments.get("messages");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Sponsorship getSponsorship() {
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
      ActionGlobalToSponsorInviteFragment that = (ActionGlobalToSponsorInviteFragment) object;
      // The four keys are compared in the same order as the Bundle writes them, each by presence
      // and then by a null-aware value check.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // All four arguments null give 31, 961, 29791 and 923521, then 923521*31 plus the id, that
      // is 28629151 plus the id.
      result = 31 * result + (getSponsorshipId() != null ? getSponsorshipId().hashCode() : 0);
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + (getMessages() != null ? getMessages().hashCode() : 0);
      result = 31 * result + (getSponsorship() != null ? getSponsorship().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints every argument, with null for unset ones.
      return "ActionGlobalToSponsorInviteFragment(actionId=" + getActionId() + "){sponsorshipId=" + getSponsorshipId() + ", userId=" + getUserId() + ", messages=" + getMessages() + ", sponsorship=" + getSponsorship() + "}";
    }
  }

  /**
   * Action carrying one optional User for the business profile, defaulting to null.
   */
  public static class ActionGlobalToProfileBusiness implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionGlobalToProfileBusiness() {
    }

    @NonNull
    public ActionGlobalToProfileBusiness setUser(@Nullable User user) {
      // Null is stored as a present key.
      this.arguments.put("user", user);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_profile_business;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("user")) {
        User user = (User) arguments.get("user");
        // The declared User type picks the Bundle method for a non-null user; null always goes
        // through putParcelable.
        if (Parcelable.class.isAssignableFrom(User.class) || user == null) {
          __outBundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(User.class)) {
          __outBundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Unset user is written as null so the key always exists.
        __outBundle.putSerializable("user", null);
      }
      return __outBundle;
    }

    @Nullable
    @SuppressWarnings("unchecked")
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
      ActionGlobalToProfileBusiness that = (ActionGlobalToProfileBusiness) object;
      // Key presence first, so setUser(null) and an unset user differ.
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
      // Null user gives 31, then 961 plus the id.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionGlobalToProfileBusiness(actionId=" + getActionId() + "){user=" + getUser() + "}";
    }
  }

  /**
   * Action carrying one required HashTag, stored under the key hash_tag.
   */
  public static class ActionGlobalToHashtagList implements NavDirections {
    private final HashMap arguments = new HashMap();

    /**
     * Throws IllegalArgumentException on null before anything is stored, so the factory never
     * returns an action without a tag.
     */
    private ActionGlobalToHashtagList(@NonNull HashTag hashTag) {
      if (hashTag == null) {
        throw new IllegalArgumentException("Argument \"hash_tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash_tag", hashTag);
    }

    @NonNull
    public ActionGlobalToHashtagList setHashTag(@NonNull HashTag hashTag) {
      if (hashTag == null) {
        throw new IllegalArgumentException("Argument \"hash_tag\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("hash_tag", hashTag);
      return this;
    }

    @Override
    public int getActionId() {
      return R.id.action_global_to_hashtag_list;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // Always true because the constructor stored the key, so the tag is always written.
      if (arguments.containsKey("hash_tag")) {
        HashTag hashTag = (HashTag) arguments.get("hash_tag");
        // The tag is never null here, so only the declared HashTag type decides between Parcelable
        // and Serializable.
        if (Parcelable.class.isAssignableFrom(HashTag.class) || hashTag == null) {
          __outBundle.putParcelable("hash_tag", (Parcelable) Parcelable.class.cast(hashTag));
        } else if (Serializable.class.isAssignableFrom(HashTag.class)) {
          __outBundle.putSerializable("hash_tag", (Serializable) Serializable.class.cast(hashTag));
        } else {
          throw new UnsupportedOperationException(HashTag.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public HashTag getHashTag() {
      // Never null, since both writes to this key are guarded.
      return (HashTag) arguments.get("hash_tag");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionGlobalToHashtagList that = (ActionGlobalToHashtagList) object;
      if (arguments.containsKey("hash_tag") != that.arguments.containsKey("hash_tag")) {
        return false;
      }
      // Compares the tags by HashTag.equals, as both are non-null.
      if (getHashTag() != null ? !getHashTag().equals(that.getHashTag()) : that.getHashTag() != null) {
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
      // Tag hash T gives 31+T, then (31+T)*31 plus the id.
      result = 31 * result + (getHashTag() != null ? getHashTag().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Shows the action id with the tag, which is always set for this action.
      return "ActionGlobalToHashtagList(actionId=" + getActionId() + "){hashTag=" + getHashTag() + "}";
    }
  }
}
