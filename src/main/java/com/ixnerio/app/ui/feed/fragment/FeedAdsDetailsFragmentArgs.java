/*
 * Carries the navigation arguments for the feed-ads details screen, which are a single required
 * non-null Feed kept under the key "feed" in a private map. Instances come either from fromBundle,
 * which reads and validates a Bundle, or from Builder, which checks the value before build copies
 * its map. toBundle turns the map back into a Bundle. equals, hashCode and toString all read the
 * value through getFeed, so two instances compare by the Feed's own equals.
 */
package com.ixnerio.app.ui.feed.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Feed;

import java.io.Serializable;
import java.util.HashMap;

public class FeedAdsDetailsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name that holds at most the "feed" entry; the map-taking
     * constructor copies entries, so later Builder changes do not reach built instances.
     */
    private final HashMap arguments = new HashMap();

    private FeedAdsDetailsFragmentArgs() {
    }

    private FeedAdsDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static FeedAdsDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        FeedAdsDetailsFragmentArgs __result = new FeedAdsDetailsFragmentArgs();
        // Lets the Bundle load the app's Feed class when it unparcels the value; without it,
        // reading a restored bundle can fail to find the class.
        bundle.setClassLoader(FeedAdsDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("feed")) {
            // The test is on the Feed class, not on the value, so an unsupported Feed type throws
            // UnsupportedOperationException even when the key is present.
            if (Parcelable.class.isAssignableFrom(Feed.class) || Serializable.class.isAssignableFrom(Feed.class)) {
                Feed feed = (Feed) bundle.get("feed");
                // A key present with a null value is rejected like a missing key, so any instance
                // this method returns has a non-null feed.
                if (feed == null) {
                    throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
                } else {
                    __result.arguments.put("feed", feed);
                    return __result;
                }
            } else {
                throw new UnsupportedOperationException(Feed.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"feed\" is missing and does not have an android:defaultValue");
        }
    }

    @NonNull
    public Feed getFeed() {
        // Returns null only for an instance whose map lacks the key, which fromBundle and both
        // Builder paths prevent.
        return (Feed) this.arguments.get("feed");
    }

    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An absent key yields an empty Bundle rather than an error.
        if (this.arguments.containsKey("feed")) {
            Feed feed = (Feed) this.arguments.get("feed");
            // A null feed takes the Parcelable branch so the key is still written, with a null
            // value, since Class.cast accepts null.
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

    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        FeedAdsDetailsFragmentArgs that = (FeedAdsDetailsFragmentArgs) object;
        // Key presence is compared before values, so a missing key and a key mapped to null are
        // not equal.
        if (this.arguments.containsKey("feed") != that.arguments.containsKey("feed")) {
            return false;
        }
        // Null-safe value comparison: two null feeds are equal, while one null and one non-null
        // are not.
        if (getFeed() != null) {
            if (!getFeed().equals(that.getFeed())) {
                equal = false;
            }
            return equal;
        } else if (that.getFeed() != null) {
            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // Agrees with equals because equal feeds give equal hashes; for example, a null feed gives
        // 31 * 1 + 0 = 31.
        return (31 * 1) + (getFeed() != null ? getFeed().hashCode() : 0);
    }

    public String toString() {
        return "FeedAdsDetailsFragmentArgs{feed=" + getFeed() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's entries so edits on this Builder leave the original unchanged; the
         * Feed object itself is shared, not copied.
         */
        public Builder(FeedAdsDetailsFragmentArgs original) {
            this.arguments = new HashMap();
            this.arguments.putAll(original.arguments);
        }

        public Builder(@NonNull Feed feed) {
            this.arguments = new HashMap();
            if (feed == null) {
                throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("feed", feed);
        }

        @NonNull
        public FeedAdsDetailsFragmentArgs build() {
            return new FeedAdsDetailsFragmentArgs(this.arguments);
        }

        /**
         * Rejects null with the same exception as the constructor, keeping the non-null rule for
         * every built instance.
         */
        @NonNull
        public Builder setFeed(@NonNull Feed feed) {
            if (feed != null) {
                this.arguments.put("feed", feed);
                return this;
            }
            throw new IllegalArgumentException("Argument \"feed\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public Feed getFeed() {
            return (Feed) this.arguments.get("feed");
        }
    }
}
