/*
 * Carries the optional EventFilter argument for the event landing screen and converts it to and
 * from an Android Bundle for androidx Navigation. The value lives in a raw HashMap under the key
 * EVENT_FILTER. fromBundle reads a bundle into that map, toBundle writes it back out, and the
 * nested Builder assembles a map for a new instance. Whether the key is present in the map, not
 * just what it maps to, matters to equals.
 */
package com.ixnerio.app.ui.social.event.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.EventFilter;

import java.io.Serializable;
import java.util.HashMap;

public class EventLandingFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private EventLandingFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private EventLandingFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so the new instance does not share the caller's map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static EventLandingFragmentArgs fromBundle(@NonNull Bundle bundle) {
    EventLandingFragmentArgs __result = new EventLandingFragmentArgs();
    // Sets the class loader first so that reading a parcelled EventFilter can find the app's own
    // class.
    bundle.setClassLoader(EventLandingFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("EVENT_FILTER")) {
      EventFilter eVENTFILTER;
      // Decided by the interfaces EventFilter declares, not by the stored value; if it implements
      // neither, reading any bundle that holds the key throws.
      if (Parcelable.class.isAssignableFrom(EventFilter.class) || Serializable.class.isAssignableFrom(EventFilter.class)) {
        eVENTFILTER = (EventFilter) bundle.get("EVENT_FILTER");
      } else {
        throw new UnsupportedOperationException(EventFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("EVENT_FILTER", eVENTFILTER);
    } else {
      // A bundle without the key still leaves the key present with null, so getEVENTFILTER returns
      // null instead of failing.
      __result.arguments.put("EVENT_FILTER", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public EventFilter getEVENTFILTER() {
    return (EventFilter) arguments.get("EVENT_FILTER");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("EVENT_FILTER")) {
      EventFilter eVENTFILTER = (EventFilter) arguments.get("EVENT_FILTER");
      // A null filter takes this branch whatever EventFilter implements, because casting null
      // always succeeds, so it is written with putParcelable.
      if (Parcelable.class.isAssignableFrom(EventFilter.class) || eVENTFILTER == null) {
        __result.putParcelable("EVENT_FILTER", (Parcelable) Parcelable.class.cast(eVENTFILTER));
      } else if (Serializable.class.isAssignableFrom(EventFilter.class)) {
        __result.putSerializable("EVENT_FILTER", (Serializable) Serializable.class.cast(eVENTFILTER));
      } else {
        throw new UnsupportedOperationException(EventFilter.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Args built without ever setting the filter still write a null entry, so reading this
      // bundle back with fromBundle yields a null filter.
      __result.putSerializable("EVENT_FILTER", null);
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
    EventLandingFragmentArgs that = (EventLandingFragmentArgs) object;
    // Key presence is compared first: fromBundle on an empty bundle stores the key with null, a
    // Builder that never set it leaves it absent, so those two are unequal though both return
    // null.
    if (arguments.containsKey("EVENT_FILTER") != that.arguments.containsKey("EVENT_FILTER")) {
      return false;
    }
    if (getEVENTFILTER() != null ? !getEVENTFILTER().equals(that.getEVENTFILTER()) : that.getEVENTFILTER() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value counts, so with a null filter the result is 31 * 1 + 0 = 31 whether or not
    // the key is present.
    result = 31 * result + (getEVENTFILTER() != null ? getEVENTFILTER().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "EventLandingFragmentArgs{"
        + "EVENTFILTER=" + getEVENTFILTER()
        + "}";
  }

  public static class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(EventLandingFragmentArgs original) {
      // Copies the original's entries, so setters called on this builder do not change the
      // original args.
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public EventLandingFragmentArgs build() {
      // The private constructor copies the map again, so later setter calls on this builder do not
      // reach args already built.
      EventLandingFragmentArgs result = new EventLandingFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setEVENTFILTER(@Nullable EventFilter eVENTFILTER) {
      this.arguments.put("EVENT_FILTER", eVENTFILTER);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EventFilter getEVENTFILTER() {
      return (EventFilter) arguments.get("EVENT_FILTER");
    }
  }
}
