/*
 * Carries the optional "group" argument of the group details screen between a Bundle and typed
 * access. fromBundle reads the Bundle into a private map, getGroup reads that map, and toBundle
 * writes it back. The Builder fills a map of its own, empty or copied from an instance, and build
 * copies it into a new instance. equals and hashCode look only at the group value, and equals also
 * requires both sides to agree on whether the key is present.
 */
package com.ixnerio.app.ui.social.group.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Group;

import java.io.Serializable;
import java.util.HashMap;

public class GroupDetailsFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; a key holding null differs from a missing key in equals, though
   * getGroup returns null for both.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map itself.
   */
  private GroupDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private GroupDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later Builder changes do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GroupDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GroupDetailsFragmentArgs __result = new GroupDetailsFragmentArgs();
    // Set before any read so a stored Group can be recreated with the app's classes.
    bundle.setClassLoader(GroupDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("group")) {
      // The check is on the class, not the value, so for a given Group type it goes the same way
      // on every call.
      if (Parcelable.class.isAssignableFrom(Group.class) || Serializable.class.isAssignableFrom(Group.class)) {
        Group group = (Group) bundle.get("group");
        __result.arguments.put("group", group);
      } else {
        throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as an explicit null, so an instance from fromBundle always has the
      // key.
      __result.arguments.put("group", null);
    }
    return __result;
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public Group getGroup() {
    return (Group) arguments.get("group");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("group")) {
      Group group = (Group) arguments.get("group");
      // A null group takes the Parcelable branch whatever Group implements, since a null needs no
      // type.
      if (Parcelable.class.isAssignableFrom(Group.class) || group == null) {
        __result.putParcelable("group", (Parcelable) Parcelable.class.cast(group));
      } else if (Serializable.class.isAssignableFrom(Group.class)) {
        __result.putSerializable("group", (Serializable) Serializable.class.cast(group));
      } else {
        throw new UnsupportedOperationException(Group.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached for instances built without setGroup; the Bundle still gets the key, holding null.
      __result.putSerializable("group", null);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // A null group gives 31; otherwise 31 plus the group's own hash.
    result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GroupDetailsFragmentArgs that = (GroupDetailsFragmentArgs) object;
    // Example: new Builder().build() has no key, while fromBundle of an empty Bundle stores it as
    // null, so the two are not equal though both hash to 31.
    if (arguments.containsKey("group") != that.arguments.containsKey("group")) {
      return false;
    }
    if (getGroup() != null ? !getGroup().equals(that.getGroup()) : that.getGroup() != null) {
      return false;
    }
    return true;
  }

  @Override
  public String toString() {
    return "GroupDetailsFragmentArgs{"
        + "group=" + getGroup()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(GroupDetailsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public GroupDetailsFragmentArgs build() {
      GroupDetailsFragmentArgs result = new GroupDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGroup(@Nullable Group group) {
      this.arguments.put("group", group);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Group getGroup() {
      return (Group) arguments.get("group");
    }
  }
}
