/*
 * Holds the arguments of the group members screen for Android Navigation: an optional array of
 * User and an optional Group, kept in a HashMap keyed by "user" and "group". fromBundle reads a
 * Bundle into the map, toBundle writes it back, and Builder assembles or copies instances. equals
 * compares both whether each key is present and the values, so how an instance was made affects
 * equality.
 */
package com.ixnerio.app.ui.social.group.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Group;
import com.ixnerio.app.data.model.User;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class GroupMembersFragmentArgs implements NavArgs {
  /**
   * Keys are present only when a value was set or read, and a present key may map to null. Builder
   * leaves unset keys absent, while fromBundle always stores both keys.
   */
  private final HashMap arguments = new HashMap();

  private GroupMembersFragmentArgs() {
  }

  private GroupMembersFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not alter this instance. The
    // User array itself is shared, not copied.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GroupMembersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GroupMembersFragmentArgs __result = new GroupMembersFragmentArgs();
    // Sets the class loader that the Bundle uses to unparcel values, so the app's own Parcelable
    // types such as User and Group can be found.
    bundle.setClassLoader(GroupMembersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      User[] user;
      // A missing key and a stored null both end as a null entry under "user". Either way the key
      // is present after this method.
      Parcelable[] __array = bundle.getParcelableArray("user");
      if (__array != null) {
        user = new User[__array.length];
        // The Parcelable[] must be copied element by element into a User[], because the array's
        // runtime type is Parcelable[] and cannot be cast. If an element is not a User,
        // System.arraycopy throws ArrayStoreException.
        System.arraycopy(__array, 0, user, 0, __array.length);
      } else {
        user = null;
      }
      __result.arguments.put("user", user);
    } else {
      __result.arguments.put("user", null);
    }
    if (bundle.containsKey("group")) {
      Group group;
      // Group's type is fixed, so this branch is decided once for the class. The cast then takes
      // whatever object the Bundle holds under "group".
      if (Parcelable.class.isAssignableFrom(Group.class) || Serializable.class.isAssignableFrom(Group.class)) {
        group = (Group) bundle.get("group");
      } else {
        throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("group", group);
    } else {
      __result.arguments.put("group", null);
    }
    return __result;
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
    GroupMembersFragmentArgs that = (GroupMembersFragmentArgs) object;
    // Key presence counts. An instance from an empty Builder has no keys, so it is not equal to
    // fromBundle(new Bundle()), where both keys map to null.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    // Arrays.equals compares the users element by element, and two null arrays are equal.
    if (!Arrays.equals(getUser(), that.getUser())) {
      return false;
    }
    if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
      return false;
    }
    if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
      return false;
    }
    return true;
  }

  @Nullable
  public Group getGroup() {
    return (Group) arguments.get("group");
  }

  @Nullable
  public User[] getUser() {
    return (User[]) arguments.get("user");
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses 31 * result + field, starting from 1. With both values null the result is 31 * (31 * 1
    // + 0) + 0 = 961. Key presence is ignored here, so instances that are not equal may still
    // share a hash.
    result = 31 * result + Arrays.hashCode(getUser());
    result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
    return result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // An absent "user" key and a null array are both written as a null entry, so after a round
    // trip through fromBundle the key is present.
    if (arguments.containsKey("user")) {
      User[] user = (User[]) arguments.get("user");
      __result.putParcelableArray("user", user);
    } else {
      __result.putParcelableArray("user", null);
    }
    if (arguments.containsKey("group")) {
      Group group = (Group) arguments.get("group");
      // When group is null, it takes the Parcelable branch, and casting null succeeds and stores
      // null.
      if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
        __result.putParcelable("group", (Parcelable) Parcelable.class.cast(group));
      } else if (Serializable.class.isAssignableFrom(Group.class)) {
        __result.putSerializable("group", (Serializable) Serializable.class.cast(group));
      } else {
        throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent "group" key is written as a null entry, which is why fromBundle later finds the
      // key and stores null.
      __result.putSerializable("group", null);
    }
    return __result;
  }

  @Override
  public String toString() {
    // The User array is joined using its default toString, so the output shows an array identity,
    // not its elements.
    return "GroupMembersFragmentArgs{"
        + "user=" + getUser()
        + ", group=" + getGroup()
        + "}";
  }

  /**
   * Collects the same two keys before build() copies them. Setting a key, even to null, makes it
   * present and changes how equals compares the result.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(GroupMembersFragmentArgs original) {
      // Starts from a copy of another instance's map, including which keys are present. Changes
      // made afterwards leave the original alone.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public GroupMembersFragmentArgs build() {
      GroupMembersFragmentArgs result = new GroupMembersFragmentArgs(arguments);
      return result;
    }

    @Nullable
    public Group getGroup() {
      return (Group) arguments.get("group");
    }

    @Nullable
    public User[] getUser() {
      return (User[]) arguments.get("user");
    }

    @NonNull
    public Builder setGroup(@Nullable Group group) {
      this.arguments.put("group", group);
      return this;
    }

    @NonNull
    public Builder setUser(@Nullable User[] user) {
      this.arguments.put("user", user);
      return this;
    }
  }
}
