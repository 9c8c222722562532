/*
 * Holds the arguments of the channel screen: an optional chat Channel and a newMessage flag.
 * fromBundle reads them from a navigation Bundle and fills defaults for absent keys, and toBundle
 * writes them back the same way. Builder assembles a set by hand, starting either from an empty
 * map or from a copy of existing args. All three share one HashMap keyed by "channel" and
 * "newMessage", which the getters, equals and hashCode read.
 */
package com.ixnerio.app.ui.newmessaging;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.twilio.chat.Channel;

import java.io.Serializable;
import java.util.HashMap;

public class ChannelFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ChannelFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later changes to the Builder's map do not reach an instance that
   * was already built; the Channel object itself is shared, not copied.
   */
  private ChannelFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChannelFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChannelFragmentArgs __result = new ChannelFragmentArgs();
    // Gives the Bundle a class loader that can see the Channel class, so that a parcelled Channel
    // can be unmarshalled when it is read below.
    bundle.setClassLoader(ChannelFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("channel")) {
      // Same class check as in toBundle; the key is read with bundle.get only when Channel is
      // Parcelable or Serializable.
      if (Parcelable.class.isAssignableFrom(Channel.class) || Serializable.class.isAssignableFrom(Channel.class)) {
        Channel channel = (Channel) bundle.get("channel");
        __result.arguments.put("channel", channel);
      } else {
        throw new UnsupportedOperationException(Channel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // After fromBundle both keys are always present: a missing channel becomes null, and a
      // missing newMessage becomes false.
      __result.arguments.put("channel", null);
    }
    if (bundle.containsKey("newMessage")) {
      boolean newMessage = bundle.getBoolean("newMessage");
      __result.arguments.put("newMessage", newMessage);
    } else {
      __result.arguments.put("newMessage", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Channel getChannel() {
    return (Channel) arguments.get("channel");
  }

  @SuppressWarnings("unchecked")
  public boolean getNewMessage() {
    // The stored Boolean is unboxed, so the key must be present. fromBundle always stores it, but
    // args built from a Builder have it only if setNewMessage was called on that Builder or on the
    // args it copied.
    return (boolean) arguments.get("newMessage");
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
    ChannelFragmentArgs that = (ChannelFragmentArgs) object;
    if (arguments.containsKey("channel") != that.arguments.containsKey("channel")) {
      return false;
    }
    if (getChannel() != null ? !getChannel().equals(that.getChannel()) : that.getChannel() != null) {
      return false;
    }
    if (arguments.containsKey("newMessage") != that.arguments.containsKey("newMessage")) {
      return false;
    }
    if (getNewMessage() != that.getNewMessage()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getChannel() != null ? getChannel().hashCode() : 0);
    // Example: a null channel with newMessage true gives 31*1+0 = 31, then 31*31+1 = 962.
    result = 31 * result + (getNewMessage() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("channel")) {
      Channel channel = (Channel) arguments.get("channel");
      if (Parcelable.class.isAssignableFrom(Channel.class) || channel == null) {
        __result.putParcelable("channel", (Parcelable) Parcelable.class.cast(channel));
      } else if (Serializable.class.isAssignableFrom(Channel.class)) {
        __result.putSerializable("channel", (Serializable) Serializable.class.cast(channel));
      } else {
        throw new UnsupportedOperationException(Channel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing channel is written as a null entry, which fromBundle reads back as null, so a
      // round trip keeps the key.
      __result.putSerializable("channel", null);
    }
    if (arguments.containsKey("newMessage")) {
      boolean newMessage = (boolean) arguments.get("newMessage");
      __result.putBoolean("newMessage", newMessage);
    } else {
      __result.putBoolean("newMessage", false);
    }
    return __result;
  }

  @Override
  public String toString() {
    return "ChannelFragmentArgs{"
        + "channel=" + getChannel()
        + ", newMessage=" + getNewMessage()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries of original, so building from this Builder never changes original.
     */
    public Builder(ChannelFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ChannelFragmentArgs build() {
      ChannelFragmentArgs result = new ChannelFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChannel(@Nullable Channel channel) {
      this.arguments.put("channel", channel);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setNewMessage(boolean newMessage) {
      this.arguments.put("newMessage", newMessage);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Channel getChannel() {
      return (Channel) arguments.get("channel");
    }

    @SuppressWarnings("unchecked")
    public boolean getNewMessage() {
      return (boolean) arguments.get("newMessage");
    }
  }
}
