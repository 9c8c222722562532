/*
 * Carries one int argument, postId, for SinglePostFragment under the Bundle key "postId". It is
 * read with fromBundle, written with toBundle, and copied or built through Builder; both Bundle
 * directions fall back to 0 when the key is missing.
 */
package com.ixnerio.app.ui.feed.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SinglePostFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private SinglePostFragmentArgs() {
    }

    private SinglePostFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static SinglePostFragmentArgs fromBundle(@NonNull Bundle bundle) {
        SinglePostFragmentArgs __result = new SinglePostFragmentArgs();
        // Setting the class loader before containsKey lets any parcelled values in the bundle
        // resolve against this app's classes.
        bundle.setClassLoader(SinglePostFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("postId")) {
            int postId;
            postId = bundle.getInt("postId");
            __result.arguments.put("postId", Integer.valueOf(postId));
        } else {
            // A missing postId becomes 0 here, so a bundle without the key and one holding postId
            // 0 give equal args.
            __result.arguments.put("postId", Integer.valueOf(0));
        }
        return __result;
    }

    public int getPostId() {
        // Needs the key present. fromBundle always stores it, but a Builder never given setPostId
        // builds an instance whose lookup is null, and unboxing then throws NullPointerException.
        return ((Integer) this.arguments.get("postId")).intValue();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("postId")) {
            int postId = ((Integer) this.arguments.get("postId")).intValue();
            __result.putInt("postId", postId);
        } else {
            __result.putInt("postId", 0);
        }
        return __result;
    }

    public boolean equals(Object object) {
        boolean isEqual = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SinglePostFragmentArgs that = (SinglePostFragmentArgs) object;
        if (this.arguments.containsKey("postId") != that.arguments.containsKey("postId")) {
            return false;
        }
        if (getPostId() != that.getPostId()) {
            isEqual = false;
        }
        return isEqual;
    }

    public int hashCode() {
        // postId 7 hashes to 31 + 7 = 38; ids near the int maximum wrap around on overflow without
        // error.
        return 31 + getPostId();
    }

    public String toString() {
        return "SinglePostFragmentArgs{postId=" + getPostId() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        public Builder(SinglePostFragmentArgs original) {
            this.arguments = new HashMap();
            // Copies the map, so setPostId on this builder leaves the original args untouched.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        @NonNull
        public SinglePostFragmentArgs build() {
            return new SinglePostFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setPostId(int postId) {
            this.arguments.put("postId", Integer.valueOf(postId));
            return this;
        }

        public int getPostId() {
            return ((Integer) this.arguments.get("postId")).intValue();
        }
    }
}
