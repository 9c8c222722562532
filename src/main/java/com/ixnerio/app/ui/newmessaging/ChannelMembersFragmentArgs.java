/*
 * Holds the optional "channel" argument of the channel members screen in a map under the key
 * "channel". fromBundle reads it out of a Bundle, toBundle writes it back, and Builder creates new
 * instances or copies existing ones. equals compares both whether the key is present and the
 * channel value, while hashCode uses only the channel. The key string must be identical in every
 * method, or values written by one are not found by another.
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

public class ChannelMembersFragmentArgs implements NavArgs {
  /**
   * A key that is present with a null value differs from an absent key: fromBundle always stores
   * the key, but Builder only does so once setChannel is called.
   */
  private final HashMap arguments = new HashMap();

  private ChannelMembersFragmentArgs() {
  }

  private ChannelMembersFragmentArgs(HashMap argumentsMap) {
    // Copies the entries so that later changes to the builder's map do not reach the built
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("BadHashCode")
  public static ChannelMembersFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChannelMembersFragmentArgs __result = new ChannelMembersFragmentArgs();
    // The bundle's class loader is set to the app's so the Channel value can be unmarshalled when
    // it is read.
    bundle.setClassLoader(ChannelMembersFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("channel")) {
      // Decided by the Channel type at runtime; if Channel implemented neither interface, reading
      // it would throw.
      if (Parcelable.class.isAssignableFrom(Channel.class) || Serializable.class.isAssignableFrom(Channel.class)) {
        Channel channel = (Channel) bundle.get("channel");
        __result.arguments.put("channel", channel);
      } else {
        throw new UnsupportedOperationException(Channel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key becomes an explicit null, so getChannel returns null and containsKey is
      // still true.
      __result.arguments.put("channel", null);
    }
    return __result;
  }

  @Nullable
  public Channel getChannel() {
    return (Channel) arguments.get("channel");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("channel")) {
      Channel channel = (Channel) arguments.get("channel");
      // A null channel also goes through putParcelable, which stores a null under the key rather
      // than failing.
      if (Parcelable.class.isAssignableFrom(Channel.class) || channel == null) {
        __result.putParcelable("channel", (Parcelable) Parcelable.class.cast(channel));
      } else if (Serializable.class.isAssignableFrom(Channel.class)) {
        __result.putSerializable("channel", (Serializable) Serializable.class.cast(channel));
      } else {
        throw new UnsupportedOperationException(Channel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With the key absent a null is written, so a round trip through fromBundle turns absent
      // into present-with-null.
      __result.putSerializable("channel", null);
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
    ChannelMembersFragmentArgs that = (ChannelMembersFragmentArgs) object;
    // Because of this check, new Builder().build() is not equal to fromBundle of an empty Bundle,
    // even though both return a null channel.
    if (arguments.containsKey("channel") != that.arguments.containsKey("channel")) {
      return false;
    }
    if (getChannel() != null ? !getChannel().equals(that.getChannel()) : that.getChannel() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: a null channel gives 31 * 1 + 0 = 31; otherwise 31 plus the channel's own hash.
    result = 31 * result + (getChannel() != null ? getChannel().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChannelMembersFragmentArgs{"
        + "channel=" + getChannel()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(ChannelMembersFragmentArgs original) {
      // Copies only the map entries, so the copy holds the same Channel reference as the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ChannelMembersFragmentArgs build() {
      // The constructor copies the map, so calling setChannel on this builder after build() leaves
      // the built args unchanged.
      ChannelMembersFragmentArgs result = new ChannelMembersFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setChannel(@Nullable Channel channel) {
      // Stores the key even when the channel is null, which makes the result compare equal to one
      // read from an empty Bundle.
      this.arguments.put("channel", channel);
      return this;
    }

    @Nullable
    public Channel getChannel() {
      return (Channel) arguments.get("channel");
    }
  }
}
