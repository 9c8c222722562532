/*
 * Carries one boolean navigation argument, isEvent, between a Bundle and a typed object.
 * fromBundle reads it and falls back to true when the key is absent. toBundle writes it back with
 * the same fallback, so a round trip keeps the value. The Builder keeps its own map and copies it
 * into a new instance when built.
 */
package com.ixnerio.app.ui.social.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SocialFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. The boolean is stored boxed and cast back when read.
   */
  private final HashMap arguments = new HashMap();

  private SocialFragmentArgs() {
  }

  private SocialFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SocialFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SocialFragmentArgs __result = new SocialFragmentArgs();
    // Set before any lookup, because a Bundle unparcels its contents lazily on first access.
    bundle.setClassLoader(SocialFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isEvent")) {
      boolean isEvent;
      isEvent = bundle.getBoolean("isEvent");
      __result.arguments.put("isEvent", isEvent);
    } else {
      // An absent key means true, so an empty Bundle gives getIsEvent() == true.
      __result.arguments.put("isEvent", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsEvent() {
    return (boolean) arguments.get("isEvent");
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
    SocialFragmentArgs that = (SocialFragmentArgs) object;
    if (arguments.containsKey("isEvent") != that.arguments.containsKey("isEvent")) {
      return false;
    }
    if (getIsEvent() != that.getIsEvent()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: true gives 31 * 1 + 1 = 32, and false gives 31.
    result = 31 * result + (getIsEvent() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public String toString() {
    return "SocialFragmentArgs{"
        + "isEvent=" + getIsEvent()
        + "}";
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("isEvent")) {
      boolean isEvent = (boolean) arguments.get("isEvent");
      __result.putBoolean("isEvent", isEvent);
    } else {
      // A missing key writes true, matching the default in fromBundle.
      __result.putBoolean("isEvent", true);
    }
    return __result;
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SocialFragmentArgs original) {
      // Copies the entries, so later setIsEvent calls on the builder leave the original args
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SocialFragmentArgs build() {
      SocialFragmentArgs result = new SocialFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setIsEvent(boolean isEvent) {
      this.arguments.put("isEvent", isEvent);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEvent() {
      // Needs the key to be present, either through setIsEvent or the copying constructor, because
      // the no-argument Builder starts with an empty map.
      return (boolean) arguments.get("isEvent");
    }
  }
}
