/*
 * Builds NavDirections objects for navigation actions that start from the feed screen. Each static
 * factory does one of three things: it forwards to NavGraphGlobalDirections, it wraps a bare
 * action id in an ActionOnlyNavDirections when the action takes no arguments, or it creates one of
 * the three nested action classes. Each nested class keeps its arguments in a private map keyed by
 * argument name and fills it through chained setters. The map is turned into a Bundle only when
 * getArguments is called, and unset optional arguments get their defaults at that point. equals
 * compares the action id, the argument values and which optional arguments were set.
 */
package com.ixnerio.app.ui.feed.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixnerio.app.NavGraphGlobalDirections;
import com.ixnerio.app.R;
import com.ixnerio.app.data.model.Comment;
import com.ixnerio.app.data.model.Feed;
import com.ixnerio.app.data.model.HasComment;
import com.ixnerio.app.data.model.HashTag;
import com.ixnerio.app.data.model.Moment;

import java.io.Serializable;
import java.util.HashMap;

public class FeedFragmentDirections {
  /**
   * Only the static methods are meant to be used, and the private constructor keeps the holder
   * from being instantiated.
   */
  private FeedFragmentDirections() {
  }

  /**
   * has_comment is the only required argument of this action, so it is taken here. position,
   * activeComment and isSub stay unset and fall back to their defaults in getArguments unless the
   * caller chains their setters on the returned object.
   */
  @NonNull
  public static ActionDestFeedToDestCommentsFragments actionDestFeedToDestCommentsFragments(
      @NonNull HasComment hasComment) {
    return new ActionDestFeedToDestCommentsFragments(hasComment);
  }

  @NonNull
  public static ActionDestFeedToDestSocial actionDestFeedToDestSocial() {
    return new ActionDestFeedToDestSocial();
  }

  @NonNull
  public static ActionDestFeedToAdsDetailsFragment actionDestFeedToAdsDetailsFragment(
      @NonNull Feed feed) {
    return new ActionDestFeedToAdsDetailsFragment(feed);
  }

  /**
   * Global actions are not rebuilt in this class: this factory and the other actionGlobal ones
   * return whatever NavGraphGlobalDirections builds, so their argument checks and Bundle contents
   * are decided there.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannel actionGlobalToChannel() {
    return NavGraphGlobalDirections.actionGlobalToChannel();
  }

  /**
   * Feed-only actions that take no arguments need no nested class. An ActionOnlyNavDirections that
   * carries just the action id is enough, and its Bundle is empty.
   */
  @NonNull
  public static NavDirections actionDestFeedToFeedStorySeeAllFragment() {
    return new ActionOnlyNavDirections(R.id.action_dest_feed_to_feedStorySeeAllFragment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToChannelMembersList actionGlobalToChannelMembersList(
      ) {
    return NavGraphGlobalDirections.actionGlobalToChannelMembersList();
  }

  @NonNull
  public static NavDirections actionDestFeedToProfileFollowUnfollowListFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_dest_feed_to_profileFollowUnfollowListFragment);
  }

  @NonNull
  public static NavDirections actionDestFeedToMessageAndNotificationFragment(
      ) {
    return new ActionOnlyNavDirections(R.id.action_dest_feed_to_messageAndNotificationFragment);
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
  public static NavGraphGlobalDirections.ActionGlobalMotorShowDetailMoment actionGlobalMotorShowDetailMoment(
      @NonNull Moment moment) {
    return NavGraphGlobalDirections.actionGlobalMotorShowDetailMoment(moment);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToComments actionGlobalToComments(
      @NonNull HasComment hasComment) {
    return NavGraphGlobalDirections.actionGlobalToComments(hasComment);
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

  /**
   * Although its name has no actionGlobal prefix, this action also comes from
   * NavGraphGlobalDirections, and category is passed on unchanged.
   */
  @NonNull
  public static NavGraphGlobalDirections.ActionDestDiscoverToSearchFragment actionDestDiscoverToSearchFragment(
      @NonNull String category) {
    return NavGraphGlobalDirections.actionDestDiscoverToSearchFragment(category);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalProfileFavorites actionGlobalProfileFavorites(
      ) {
    return NavGraphGlobalDirections.actionGlobalProfileFavorites();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToSponsorInviteFragment actionGlobalToSponsorInviteFragment(
      ) {
    return NavGraphGlobalDirections.actionGlobalToSponsorInviteFragment();
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalToFeedDetails actionGlobalToFeedDetails(
      @NonNull Feed feed) {
    return NavGraphGlobalDirections.actionGlobalToFeedDetails(feed);
  }

  @NonNull
  public static NavGraphGlobalDirections.ActionGlobalVehicleDetails actionGlobalVehicleDetails(
      ) {
    return NavGraphGlobalDirections.actionGlobalVehicleDetails();
  }

  /**
   * userId is forwarded as a plain int, so there is no null case to handle at this level.
   */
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


  /**
   * Carries the comments-screen arguments. has_comment is put in the map by the constructor and
   * can only be replaced through setHasComment, and both reject null. The other three keys appear
   * in the map only after their setters run.
   */
  public static class ActionDestFeedToDestCommentsFragments implements NavDirections {
    /**
     * A raw map keyed by the same names the Bundle uses. Values are stored boxed, so the getters
     * and getArguments cast them back and unbox them.
     */
    private final HashMap arguments = new HashMap();

    private ActionDestFeedToDestCommentsFragments(@NonNull HasComment hasComment) {
      // Rejecting null here means the has_comment key always holds a non-null value for objects
      // built through this constructor.
      if (hasComment == null) {
        throw new IllegalArgumentException("Argument \"has_comment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("has_comment", hasComment);
    }

    @NonNull
    public ActionDestFeedToDestCommentsFragments setHasComment(@NonNull HasComment hasComment) {
      if (hasComment == null) {
        throw new IllegalArgumentException("Argument \"has_comment\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("has_comment", hasComment);
      return this;
    }

    @NonNull
    public ActionDestFeedToDestCommentsFragments setPosition(int position) {
      // The int is autoboxed into the map, and getArguments and getPosition unbox it again with an
      // int cast. Any value is stored as given, negatives included.
      this.arguments.put("position", position);
      return this;
    }

    @NonNull
    public ActionDestFeedToDestCommentsFragments setActiveComment(
        @Nullable Comment activeComment) {
      // A null comment is accepted and stored as a real entry. containsKey then becomes true, and
      // getArguments takes the putParcelable branch with a null value.
      this.arguments.put("activeComment", activeComment);
      return this;
    }

    @NonNull
    public ActionDestFeedToDestCommentsFragments setIsSub(boolean isSub) {
      this.arguments.put("isSub", isSub);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("has_comment")) {
        HasComment hasComment = (HasComment) arguments.get("has_comment");
        // The branch depends on the declared type HasComment, not on the runtime object. If
        // HasComment is Parcelable, the value goes in with putParcelable; otherwise, if it is
        // Serializable, with putSerializable; otherwise this call throws. The failure therefore
        // appears when the Bundle is built, not when the action is created.
        if (Parcelable.class.isAssignableFrom(HasComment.class) || hasComment == null) {
          __outBundle.putParcelable("has_comment", (Parcelable) Parcelable.class.cast(hasComment));
        } else if (Serializable.class.isAssignableFrom(HasComment.class)) {
          __outBundle.putSerializable("has_comment", (Serializable) Serializable.class.cast(hasComment));
        } else {
          throw new UnsupportedOperationException(HasComment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("position")) {
        int position = (int) arguments.get("position");
        __outBundle.putInt("position", position);
      } else {
        // This default applies when setPosition was never called. getPosition returns the same -1,
        // so the getter and the Bundle agree.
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
        // Even when activeComment was never set, the key is written with a null value, so the
        // receiving side always finds an activeComment entry.
        __outBundle.putSerializable("activeComment", null);
      }
      if (arguments.containsKey("isSub")) {
        boolean isSub = (boolean) arguments.get("isSub");
        __outBundle.putBoolean("isSub", isSub);
      } else {
        __outBundle.putBoolean("isSub", false);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      // The id of this action in the navigation graph. equals and hashCode both include it.
      return R.id.action_dest_feed_to_dest_commentsFragments;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public HasComment getHasComment() {
      return (HasComment) arguments.get("has_comment");
    }

    /**
     * Returns -1, the default getArguments writes, unless setPosition was called. equals, hashCode
     * and toString also call this getter.
     */
    @SuppressWarnings("unchecked")
    public int getPosition() {
      return arguments.containsKey("position") ? (int) arguments.get("position") : -1;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Comment getActiveComment() {
      // This returns null both when activeComment was never set and when it was set to null. Only
      // equals, through containsKey, can tell those two cases apart.
      return (Comment) arguments.get("activeComment");
    }

    /**
     * Same rule as getPosition: this returns false, the default of getArguments, until setIsSub
     * has been called.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsSub() {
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
      ActionDestFeedToDestCommentsFragments that = (ActionDestFeedToDestCommentsFragments) object;
      // Each argument is compared in two steps: first whether both maps hold the key, then the
      // value read through its getter. Example: an action built with h and then given
      // setPosition(-1) is not equal to a fresh action built with h, even though both give
      // getPosition -1 and produce the same Bundle.
      if (arguments.containsKey("has_comment") != that.arguments.containsKey("has_comment")) {
        return false;
      }
      if (getHasComment() != null ? !getHasComment().equals(that.getHasComment()) : that.getHasComment() != null) {
        return false;
      }
      if (arguments.containsKey("position") != that.arguments.containsKey("position")) {
        return false;
      }
      if (getPosition() != that.getPosition()) {
        return false;
      }
      if (arguments.containsKey("activeComment") != that.arguments.containsKey("activeComment")) {
        return false;
      }
      if (getActiveComment() != null ? !getActiveComment().equals(that.getActiveComment()) : that.getActiveComment() != null) {
        return false;
      }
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
      // The hash is built from the getters only, not from key presence, so two actions that differ
      // only in set-versus-default keys share a hash. For has_comment h with all defaults:
      // 31+hash(h), then times 31 minus 1, then times 31 plus 0, times 31 plus 0, times 31 plus
      // the action id.
      int result = 1;
      result = 31 * result + (getHasComment() != null ? getHasComment().hashCode() : 0);
      result = 31 * result + getPosition();
      result = 31 * result + (getActiveComment() != null ? getActiveComment().hashCode() : 0);
      result = 31 * result + (getIsSub() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Prints getter values, so unset optional arguments show their defaults: position=-1,
      // activeComment=null, isSub=false.
      return "ActionDestFeedToDestCommentsFragments(actionId=" + getActionId() + "){"
          + "hasComment=" + getHasComment()
          + ", position=" + getPosition()
          + ", activeComment=" + getActiveComment()
          + ", isSub=" + getIsSub()
          + "}";
    }
  }

  /**
   * This action has no required arguments. Its only optional argument, isEvent, defaults to true
   * rather than false.
   */
  public static class ActionDestFeedToDestSocial implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDestFeedToDestSocial() {
    }

    @NonNull
    public ActionDestFeedToDestSocial setIsEvent(boolean isEvent) {
      this.arguments.put("isEvent", isEvent);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isEvent")) {
        boolean isEvent = (boolean) arguments.get("isEvent");
        __outBundle.putBoolean("isEvent", isEvent);
      } else {
        // This default applies when setIsEvent was never called, and it matches what getIsEvent
        // returns.
        __outBundle.putBoolean("isEvent", true);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_dest_feed_to_dest_social;
    }

    /**
     * This returns true, the default of getArguments, unless setIsEvent was called.
     */
    @SuppressWarnings("unchecked")
    public boolean getIsEvent() {
      return arguments.containsKey("isEvent") ? (boolean) arguments.get("isEvent") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionDestFeedToDestSocial that = (ActionDestFeedToDestSocial) object;
      if (arguments.containsKey("isEvent") != that.arguments.containsKey("isEvent")) {
        return false;
      }
      if (getIsEvent() != that.getIsEvent()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // With the default isEvent of true, result is 31*1+1 = 32, and then 31*32 plus the action id
      // = 992 plus the id. With isEvent false, the result is 961 plus the id.
      int result = 1;
      result = 31 * result + (getIsEvent() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDestFeedToDestSocial(actionId=" + getActionId() + "){"
          + "isEvent=" + getIsEvent()
          + "}";
    }
  }

  /**
   * Holds one required Feed and has no optional arguments, so getArguments adds no defaults.
   */
  public static class ActionDestFeedToAdsDetailsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionDestFeedToAdsDetailsFragment(@NonNull Feed feed) {
      if (feed == null) {
        throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feed", feed);
    }

    @NonNull
    public ActionDestFeedToAdsDetailsFragment setFeed(@NonNull Feed feed) {
      if (feed == null) {
        throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feed", feed);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("feed")) {
        Feed feed = (Feed) arguments.get("feed");
        // This uses the same type-based choice as has_comment: the declared type Feed decides
        // between putParcelable and putSerializable. If Feed is neither, building the Bundle
        // throws UnsupportedOperationException.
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

    @Override
    public int getActionId() {
      return R.id.action_dest_feed_to_AdsDetailsFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Feed getFeed() {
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
      ActionDestFeedToAdsDetailsFragment that = (ActionDestFeedToAdsDetailsFragment) object;
      // The presence check always matches between two instances of this class, because the
      // constructor always puts feed and nothing removes it. The result is decided by Feed.equals.
      if (arguments.containsKey("feed") != that.arguments.containsKey("feed")) {
        return false;
      }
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
      // Actions that are equal through Feed.equals get equal hashes only if Feed keeps its own
      // equals and hashCode consistent.
      result = 31 * result + (getFeed() != null ? getFeed().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionDestFeedToAdsDetailsFragment(actionId=" + getActionId() + "){"
          + "feed=" + getFeed()
          + "}";
    }
  }
}
