/*
 * Carries the three optional navigation arguments of SkillItemFragment, a skill, a selected skill
 * and a user, held in one map under the keys "skill", "selected_skill" and "user". fromBundle
 * reads them from a Bundle, and toBundle writes them back under the same keys, preferring
 * Parcelable over Serializable. Getters cast map entries and return null for missing or null
 * entries. Builder collects values into its own map, and build copies that map into a new
 * instance, which no method changes afterwards. equals tells a missing key apart from a key set to
 * null, while hashCode and toString do not.
 */
package com.ixnerio.app.ui.profile.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Skill;
import com.ixnerio.app.data.model.User;

import java.io.Serializable;
import java.util.HashMap;

public class SkillItemFragmentArgs implements NavArgs {
  /**
   * Raw map from argument key to value. A key may be present with a null value, which matters to
   * equals and to which put method toBundle picks.
   */
  private final HashMap arguments = new HashMap();

  private SkillItemFragmentArgs() {
  }

  /**
   * Copies the entries so that later setter calls on the Builder that built this instance do not
   * change it; the argument objects themselves are shared, not copied.
   */
  private SkillItemFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SkillItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SkillItemFragmentArgs __result = new SkillItemFragmentArgs();
    // Sets the class loader before reading so the Bundle can rebuild Skill and User objects with
    // the app's classes.
    bundle.setClassLoader(SkillItemFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("skill")) {
      // The type test is on Skill.class itself, not on the stored value, so it gives the same
      // answer on every call. bundle.get returns Object, and the cast throws ClassCastException if
      // the entry under "skill" holds another type.
      if (Parcelable.class.isAssignableFrom(Skill.class) || Serializable.class.isAssignableFrom(Skill.class)) {
        Skill skill = (Skill) bundle.get("skill");
        __result.arguments.put("skill", skill);
      } else {
        throw new UnsupportedOperationException(Skill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key is stored as an explicit null rather than left out.
      __result.arguments.put("skill", null);
    }
    if (bundle.containsKey("selected_skill")) {
      if (Parcelable.class.isAssignableFrom(Skill.class) || Serializable.class.isAssignableFrom(Skill.class)) {
        Skill selectedSkill = (Skill) bundle.get("selected_skill");
        __result.arguments.put("selected_skill", selectedSkill);
      } else {
        throw new UnsupportedOperationException(Skill.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("selected_skill", null);
    }
    if (bundle.containsKey("user")) {
      if (Parcelable.class.isAssignableFrom(User.class) || Serializable.class.isAssignableFrom(User.class)) {
        User user = (User) bundle.get("user");
        __result.arguments.put("user", user);
      } else {
        throw new UnsupportedOperationException(User.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.arguments.put("user", null);
    }
    return __result;
  }

  /**
   * Returns null both when the key is missing and when it maps to null.
   */
  @Nullable
  @SuppressWarnings("unchecked")
  public Skill getSkill() {
    return (Skill) arguments.get("skill");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public Skill getSelectedSkill() {
    return (Skill) arguments.get("selected_skill");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public User getUser() {
    return (User) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("skill")) {
      Skill skill = (Skill) arguments.get("skill");
      // The null check lets a null value take the Parcelable path even if Skill implements only
      // Serializable; Parcelable.class.cast(null) returns null without throwing.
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
    SkillItemFragmentArgs that = (SkillItemFragmentArgs) object;
    // Key presence is compared before the values, so an absent "skill" and a "skill" set to null
    // count as different.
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
    return true;
  }

  /**
   * Uses only the getter values, so instances that differ only in key presence share a hash, which
   * the equals contract allows. With all three values null, the result goes 1, 31, 961, 29791.
   */
  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getSkill() != null ? getSkill().hashCode() : 0);
    result = 31 * result + (getSelectedSkill() != null ? getSelectedSkill().hashCode() : 0);
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Absent and null arguments both print as null.
    return "SkillItemFragmentArgs{"
        + "skill=" + getSkill()
        + ", selectedSkill=" + getSelectedSkill()
        + ", user=" + getUser()
        + "}";
  }

  /**
   * Mutable collector of argument values. Setters chain by returning this, and build can be called
   * repeatedly, each time copying the current map.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of original's entries, including which keys are present, so setters
     * change only the Builder.
     */
    public Builder(SkillItemFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no keys at all. build then gives an instance whose getters return null and whose
     * toBundle writes all three keys as null.
     */
    public Builder() {
    }

    @NonNull
    public SkillItemFragmentArgs build() {
      SkillItemFragmentArgs result = new SkillItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSkill(@Nullable Skill skill) {
      this.arguments.put("skill", skill);
      return this;
    }

    @NonNull
    public Builder setSelectedSkill(@Nullable Skill selectedSkill) {
      this.arguments.put("selected_skill", selectedSkill);
      return this;
    }

    @NonNull
    public Builder setUser(@Nullable User user) {
      this.arguments.put("user", user);
      return this;
    }

    /**
     * Builder getters read the pending map and return null for unset keys.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public Skill getSkill() {
      return (Skill) arguments.get("skill");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public Skill getSelectedSkill() {
      return (Skill) arguments.get("selected_skill");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public User getUser() {
      return (User) arguments.get("user");
    }
  }
}
