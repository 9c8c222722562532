/*
 * Carries the navigation arguments of the group-admins screen: a required User array, an int type
 * that defaults to 2, and two optional strings, groupCreator and group. All values live in a
 * name-keyed map. fromBundle fills that map from a Bundle, applying defaults and rejecting a
 * missing or null user, and toBundle writes the map back. The Builder assembles the same map
 * directly and hands a copy to the private constructor.
 */
package com.ixnerio.app.ui.social.group.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.User;

import java.util.Arrays;
import java.util.HashMap;

public class GroupAdminsFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to boxed value. The equals and toBundle checks test whether a key
   * is present, and a key mapped to null still counts as present.
   */
  private final HashMap arguments = new HashMap();

  private GroupAdminsFragmentArgs() {
  }

  /**
   * Copies the entries so the args object does not share its map with the Builder that made it;
   * arrays stored inside remain the same references.
   */
  private GroupAdminsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GroupAdminsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GroupAdminsFragmentArgs __result = new GroupAdminsFragmentArgs();
    // Set before reading so the parcelable array can be rebuilt with a class loader that knows
    // User.
    bundle.setClassLoader(GroupAdminsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      // A missing type falls back to 2, the same default that toBundle writes.
      __result.arguments.put("type", 2);
    }
    if (bundle.containsKey("user")) {
      User[] user;
      Parcelable[] __array = bundle.getParcelableArray("user");
      if (__array != null) {
        user = new User[__array.length];
        // The Parcelable[] returned by the bundle cannot simply be cast to User[], so its elements
        // are copied into a new typed array. An element that is not a User makes arraycopy throw
        // ArrayStoreException.
        System.arraycopy(__array, 0, user, 0, __array.length);
      } else {
        user = null;
      }
      // A key that is present with a null value is rejected just like a missing key.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("groupCreator")) {
      String groupCreator;
      groupCreator = bundle.getString("groupCreator");
      __result.arguments.put("groupCreator", groupCreator);
    } else {
      // The optional strings default to null, so after fromBundle returns all four keys are
      // present in the map.
      __result.arguments.put("groupCreator", null);
    }
    if (bundle.containsKey("group")) {
      String group;
      group = bundle.getString("group");
      __result.arguments.put("group", group);
    } else {
      __result.arguments.put("group", null);
    }
    return __result;
  }

  public int getType() {
    // Unboxes the stored Integer, which is 2 if the bundle lacked a type.
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public User[] getUser() {
    return (User[]) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getGroupCreator() {
    return (String) arguments.get("groupCreator");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getGroup() {
    return (String) arguments.get("group");
  }

  @SuppressWarnings("rawtypes")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GroupAdminsFragmentArgs that = (GroupAdminsFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    // Users are compared element by element with equals and in order, so two distinct arrays
    // holding equal Users in the same sequence count as equal.
    if (!Arrays.equals(getUser(), that.getUser())) {
      return false;
    }
    if (arguments.containsKey("groupCreator") != that.arguments.containsKey("groupCreator")) {
      return false;
    }
    // This comparison is null-safe, so two null creators count as equal.
    if (getGroupCreator() != null ? !getGroupCreator().equals(that.getGroupCreator()) : that.getGroupCreator() != null) {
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

  @Override
  public int hashCode() {
    int result = 1;
    // The fields are combined with multiplier 31. For example, type 2, an empty user array (hash
    // 1) and two null strings give 31+2=33, 33*31+1=1024, 1024*31=31744, then 31744*31=984064.
    result = 31 * result + getType();
    result = 31 * result + Arrays.hashCode(getUser());
    result = 31 * result + (getGroupCreator() != null ? getGroupCreator().hashCode() : 0);
    result = 31 * result + (getGroup() != null ? getGroup().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The user array is concatenated directly, so it prints as the array's type and identity hash,
    // not as its elements.
    return "GroupAdminsFragmentArgs{"
        + "type=" + getType()
        + ", user=" + getUser()
        + ", groupCreator=" + getGroupCreator()
        + ", group=" + getGroup()
        + "}";
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Absent keys get the same defaults fromBundle would apply, so type and both strings survive a
    // round trip through a Bundle.
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    } else {
      __result.putInt("type", 2);
    }
    // user has no default value, so it is written only when its key is present.
    if (arguments.containsKey("user")) {
      User[] user = (User[]) arguments.get("user");
      __result.putParcelableArray("user", user);
    }
    if (arguments.containsKey("groupCreator")) {
      String groupCreator = (String) arguments.get("groupCreator");
      __result.putString("groupCreator", groupCreator);
    } else {
      __result.putString("groupCreator", null);
    }
    if (arguments.containsKey("group")) {
      String group = (String) arguments.get("group");
      __result.putString("group", group);
    } else {
      __result.putString("group", null);
    }
    return __result;
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from an existing args object's values, so a copy can be made with a few arguments
     * changed.
     */
    public Builder(GroupAdminsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The only required argument is taken up front. type, groupCreator and group stay unset until
     * their setters are called.
     */
    public Builder(@NonNull User[] user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
    }

    @NonNull
    public GroupAdminsFragmentArgs build() {
      // The private constructor copies the map, so later setter calls on this builder do not alter
      // an args object already built.
      GroupAdminsFragmentArgs result = new GroupAdminsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setUser(@NonNull User[] user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    public Builder setGroupCreator(@Nullable String groupCreator) {
      // Null is accepted here and stored as a present key, which toBundle then writes as a null
      // string.
      this.arguments.put("groupCreator", groupCreator);
      return this;
    }

    @NonNull
    public Builder setGroup(@Nullable String group) {
      this.arguments.put("group", group);
      return this;
    }

    public int getType() {
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public User[] getUser() {
      return (User[]) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGroupCreator() {
      return (String) arguments.get("groupCreator");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGroup() {
      return (String) arguments.get("group");
    }
  }
}
