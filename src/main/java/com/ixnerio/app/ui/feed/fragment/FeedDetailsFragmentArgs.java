/*
 * Carries the feed details screen's one required argument, a non-null Feed, between an Android
 * Bundle and typed access. fromBundle checks the "feed" key and stores its value in a private map.
 * toBundle writes it back as Parcelable or Serializable, depending on what Feed implements.
 * Builder starts either from a Feed or from an existing instance's map, and build copies that map
 * into a new instance. equals, hashCode and toString all read the value through getFeed.
 */
package com.ixnerio.app.ui.feed.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Feed;

import java.io.Serializable;
import java.util.HashMap;

public class FeedDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the only key ever put is "feed", and each path that puts it first
   * rejects a null value.
   */
  private final HashMap arguments = new HashMap();

  private FeedDetailsFragmentArgs() {
  }

  /**
   * Copies the map rather than sharing it, so later setFeed calls on a Builder do not change an
   * instance it already built.
   */
  private FeedDetailsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FeedDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FeedDetailsFragmentArgs __result = new FeedDetailsFragmentArgs();
    // Set before reading so that the Feed value can be rebuilt from the Bundle with this app's
    // class loader.
    bundle.setClassLoader(FeedDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("feed")) {
      // The test is on the Feed class, not on the stored value, so if Feed implemented neither
      // interface every bundle carrying the key would throw here.
      if (Parcelable.class.isAssignableFrom(Feed.class) || Serializable.class.isAssignableFrom(Feed.class)) {
        Feed feed;
        // A stored value of some other type fails this cast with ClassCastException; a key mapped
        // to null falls through to the null check below.
        feed = (Feed) bundle.get("feed");
        if (feed == null) {
          throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("feed", feed);
      } else {
        throw new UnsupportedOperationException(Feed.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // There is no default, so a bundle without "feed" can never produce an instance.
      throw new IllegalArgumentException("Required argument \"feed\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    FeedDetailsFragmentArgs that = (FeedDetailsFragmentArgs) object;
    // Key presence is compared first; when both hold a feed, the result rests on Feed.equals.
    if (arguments.containsKey("feed") != that.arguments.containsKey("feed")) {
      return false;
    }
    if (getFeed() != null ? !getFeed().equals(that.getFeed()) : that.getFeed() != null) {
      return false;
    }
    return true;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Feed getFeed() {
    return (Feed) arguments.get("feed");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a feed whose hashCode is h the result is 31 + h; with no feed it is 31.
    result = 31 * result + (getFeed() != null ? getFeed().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("feed")) {
      Feed feed = (Feed) arguments.get("feed");
      // A null feed also takes this branch, and casting null succeeds, so null is stored under
      // "feed" as a Parcelable.
      if (Parcelable.class.isAssignableFrom(Feed.class) || feed == null) {
        __result.putParcelable("feed", (Parcelable) Parcelable.class.cast(feed));
      } else if (Serializable.class.isAssignableFrom(Feed.class)) {
        __result.putSerializable("feed", (Serializable) Serializable.class.cast(feed));
      } else {
        throw new UnsupportedOperationException(Feed.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    return "FeedDetailsFragmentArgs{"
        + "feed=" + getFeed()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setting a feed on this builder leaves the original unchanged.
     */
    public Builder(FeedDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Feed feed) {
      // @NonNull is not enforced at runtime, so null is rejected here explicitly.
      if (feed == null) {
        throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feed", feed);
    }

    @NonNull
    public FeedDetailsFragmentArgs build() {
      // Each call builds from its own copy of the map, so build can be called more than once.
      FeedDetailsFragmentArgs result = new FeedDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Feed getFeed() {
      return (Feed) arguments.get("feed");
    }

    @NonNull
    public Builder setFeed(@NonNull Feed feed) {
      if (feed == null) {
        throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("feed", feed);
      return this;
    }
  }
}
