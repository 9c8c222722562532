/*
 * Holds the two navigation arguments of GoingInterestedFragment, an int type that defaults to 1
 * and a nullable Event, and converts them to and from a Bundle. fromBundle fills both keys, using
 * defaults for missing ones; toBundle writes both keys back; Builder creates an instance from
 * chosen values or copies an existing one. equals and hashCode compare the stored values.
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

public class GoingInterestedFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private GoingInterestedFragmentArgs() {
  }

  /**
   * Copies the entries into this instance's own map, so later setter calls on the Builder do not
   * change an instance that was already built.
   */
  private GoingInterestedFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static GoingInterestedFragmentArgs fromBundle(@NonNull Bundle bundle) {
    GoingInterestedFragmentArgs __result = new GoingInterestedFragmentArgs();
    // Sets the app's class loader so the Event stored in the bundle can be read back as an app
    // class.
    bundle.setClassLoader(GoingInterestedFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("type")) {
      int type;
      type = bundle.getInt("type");
      __result.arguments.put("type", type);
    } else {
      // A missing type becomes 1, so getType on an instance from fromBundle always has a value to
      // unbox.
      __result.arguments.put("type", 1);
    }
    if (bundle.containsKey("event")) {
      Event event;
      // The test is on the Event class, so it either passes for every call or throws for every
      // call that finds the key.
      if (Parcelable.class.isAssignableFrom(Event.class) || Serializable.class.isAssignableFrom(Event.class)) {
        event = (Event) bundle.get("event");
      } else {
        throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("event", event);
    } else {
      // A missing event is stored as an explicit null, which keeps the same key set as toBundle
      // produces.
      __result.arguments.put("event", null);
    }
    return __result;
  }

  public int getType() {
    // The value is unboxed, so this relies on the type key holding an Integer.
    return (int) arguments.get("type");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Event getEvent() {
    return (Event) arguments.get("event");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GoingInterestedFragmentArgs that = (GoingInterestedFragmentArgs) object;
    if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
      return false;
    }
    if (getType() != that.getType()) {
      return false;
    }
    // Key presence is compared before the values, so an event set to null and one left unset are
    // not equal.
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
    // With type 1 and no event: 31*1+1 = 32, then 31*32+0 = 992.
    result = 31 * result + getType();
    result = 31 * result + (getEvent() != null ? getEvent().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GoingInterestedFragmentArgs{"
        + "type=" + getType()
        + ", event=" + getEvent()
        + "}";
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("type")) {
      int type = (int) arguments.get("type");
      __result.putInt("type", type);
    } else {
      // Writes the same default of 1 that fromBundle applies, so a round trip keeps the type.
      __result.putInt("type", 1);
    }
    if (arguments.containsKey("event")) {
      Event event = (Event) arguments.get("event");
      // A null event is written with putParcelable, and Class.cast(null) returns null, so no
      // exception is raised.
      if (Parcelable.class.isAssignableFrom(Event.class) || event == null) {
        __result.putParcelable("event", Parcelable.class.cast(event));
      } else if (Serializable.class.isAssignableFrom(Event.class)) {
        __result.putSerializable("event", Serializable.class.cast(event));
      } else {
        throw new UnsupportedOperationException(Event.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.putSerializable("event", null);
    }
    return __result;
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's values; changes made through the Builder do not
     * reach that instance.
     */
    public Builder(GoingInterestedFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public GoingInterestedFragmentArgs build() {
      GoingInterestedFragmentArgs result = new GoingInterestedFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @NonNull
    public Builder setEvent(@Nullable Event event) {
      this.arguments.put("event", event);
      return this;
    }

    /**
     * Reads the value held so far in the Builder, before build is called.
     */
    public int getType() {
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Event getEvent() {
      return (Event) arguments.get("event");
    }
  }
}
