/*
 * Holds the optional Event argument for the event detail screen in a raw HashMap under the key
 * "event". fromBundle fills an instance from a Bundle, and toBundle writes one back. Builder
 * creates a new instance, either empty or from a copy of an existing one. equals checks that both
 * sides agree on whether the key is present and then compares the event values. hashCode and
 * toString look only at the event.
 */
package com.ixnerio.app.ui.social.event.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Event;

import java.io.Serializable;
import java.util.HashMap;

public class EventDetailFragmentArgs implements NavArgs {
  /**
   * A key mapped to null is different from a missing key. equals checks this difference, but
   * getEvent returns null in both cases.
   */
  private final HashMap arguments = new HashMap();

  private EventDetailFragmentArgs() {
  }

  /**
   * Copies the builder's map, so later setEvent calls on the builder do not change an instance
   * that was already built.
   */
  @SuppressWarnings("unchecked")
  private EventDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static EventDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EventDetailFragmentArgs __result = new EventDetailFragmentArgs();
    // The class loader is set before reading, so the Bundle can resolve the Event class when it
    // unpacks the stored value.
    bundle.setClassLoader(EventDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("event")) {
      Event event;
      // The test is on the Event class itself, not on the stored value. For a given Event type it
      // either always passes or always throws.
      if (Parcelable.class.isAssignableFrom(Event.class) || Serializable.class.isAssignableFrom(Event.class)) {
        event = (Event) bundle.get("event");
      } else {
        throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("event", event);
    } else {
      // A missing key is stored as an explicit null. An instance made by fromBundle therefore
      // always contains the key.
      __result.arguments.put("event", null);
    }
    return __result;
  }

  @Nullable
  public Event getEvent() {
    return (Event) arguments.get("event");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("event")) {
      Event event = (Event) arguments.get("event");
      // A null event goes through putParcelable even when Event is only Serializable, because a
      // null needs no type. toBundle followed by fromBundle then gives back null.
      if (Parcelable.class.isAssignableFrom(Event.class) || event == null) {
        __result.putParcelable("event", Parcelable.class.cast(event));
      } else if (Serializable.class.isAssignableFrom(Event.class)) {
        __result.putSerializable("event", Serializable.class.cast(event));
      } else {
        throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Even with no key in the map, a null is written under "event". The resulting bundle always
      // has the key, so fromBundle restores it as a present null, and the absent-key state is lost
      // in the round trip.
      __result.putSerializable("event", null);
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
    EventDetailFragmentArgs that = (EventDetailFragmentArgs) object;
    // Example: instance A comes from an empty Builder and has no key. Instance B comes from
    // fromBundle on an empty Bundle and maps the key to null. Both return null from getEvent, yet
    // this check reports them as unequal.
    if (arguments.containsKey("event") != that.arguments.containsKey("event")) {
      return false;
    }
    if (getEvent() != null ? !getEvent().equals(that.getEvent()) : that.getEvent() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the event feeds the hash. A null event gives 31 * 1 + 0 = 31. Instances that differ
    // only in whether the key is present get the same hash, which is allowed because they are
    // simply unequal.
    result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EventDetailFragmentArgs{"
        + "event=" + getEvent()
        + "}";
  }

  /**
   * Builds instances by collecting values in its own map. build() copies that map, so one builder
   * can produce several independent instances.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(EventDetailFragmentArgs original) {
      // Copies the original's entries, including whether the key is present, so a rebuilt instance
      // starts equal to the original.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts with no "event" key. Calling build() without setEvent gives an instance whose map
     * lacks the key.
     */
    public Builder() {
    }

    @NonNull
    public EventDetailFragmentArgs build() {
      EventDetailFragmentArgs result = new EventDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEvent(@Nullable Event event) {
      // Putting null here stores a present key with a null value. That is not the same as never
      // calling this method.
      this.arguments.put("event", event);
      return this;
    }

    @Nullable
    public Event getEvent() {
      return (Event) arguments.get("event");
    }
  }
}
