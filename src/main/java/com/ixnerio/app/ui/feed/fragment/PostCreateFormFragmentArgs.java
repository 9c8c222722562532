/*
 * Carries one int navigation argument, createMethod, for PostCreateFormFragment, kept in a map
 * under the key "createMethod". fromBundle reads it from a Bundle and toBundle writes it back, and
 * both use 0 when the key is absent. Builder makes a new instance either from nothing or from a
 * copy of an existing instance's map.
 */
package com.ixnerio.app.ui.feed.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PostCreateFormFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private PostCreateFormFragmentArgs() {
    }

    private PostCreateFormFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static PostCreateFormFragmentArgs fromBundle(@NonNull Bundle bundle) {
        PostCreateFormFragmentArgs __result = new PostCreateFormFragmentArgs();
        // Sets the bundle's class loader before any read, so values in the bundle are unparcelled
        // with this app's classes.
        bundle.setClassLoader(PostCreateFormFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("createMethod")) {
            int createMethod;
            createMethod = bundle.getInt("createMethod");
            __result.arguments.put("createMethod", Integer.valueOf(createMethod));
        } else {
            // The key is always put, so an instance from fromBundle never lacks it; an empty
            // bundle gives createMethod 0.
            __result.arguments.put("createMethod", Integer.valueOf(0));
        }
        return __result;
    }

    public int getCreateMethod() {
        // Unboxes the stored Integer. An instance built by Builder without setCreateMethod has no
        // entry, so the lookup is null and unboxing throws NullPointerException; equals, hashCode
        // and toString call this and need the key too.
        return ((Integer) this.arguments.get("createMethod")).intValue();
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("createMethod")) {
            int createMethod = ((Integer) this.arguments.get("createMethod")).intValue();
            __result.putInt("createMethod", createMethod);
        } else {
            __result.putInt("createMethod", 0);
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
        PostCreateFormFragmentArgs that = (PostCreateFormFragmentArgs) object;
        // Equal only if both have or both lack the key and the values match; for example,
        // createMethod 2 on both gives true, and both hash to 31 + 2 = 33.
        if (this.arguments.containsKey("createMethod") != that.arguments.containsKey("createMethod")) {
            return false;
        }
        if (getCreateMethod() != that.getCreateMethod()) {
            isEqual = false;
        }
        return isEqual;
    }

    public int hashCode() {
        return 31 + getCreateMethod();
    }

    public String toString() {
        return "PostCreateFormFragmentArgs{createMethod=" + getCreateMethod() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        public Builder(PostCreateFormFragmentArgs original) {
            this.arguments = new HashMap();
            // Copies the original's entries, so later setCreateMethod calls on this builder leave
            // the original unchanged.
            this.arguments.putAll(original.arguments);
        }

        public Builder() {
            this.arguments = new HashMap();
        }

        @NonNull
        public PostCreateFormFragmentArgs build() {
            // The constructor copies the map again, so changing the builder after build does not
            // alter the instance already returned.
            return new PostCreateFormFragmentArgs(this.arguments);
        }

        @NonNull
        public Builder setCreateMethod(int createMethod) {
            this.arguments.put("createMethod", Integer.valueOf(createMethod));
            return this;
        }

        public int getCreateMethod() {
            return ((Integer) this.arguments.get("createMethod")).intValue();
        }
    }
}
