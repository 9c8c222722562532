/*
 * Carries four optional navigation arguments in a raw HashMap keyed by the bundle key names: a
 * sponsorship id, a user id, a messages string and a Sponsorship object. fromBundle reads a Bundle
 * into that map and toBundle writes the map back out. The nested Builder fills a separate map,
 * which build copies into a new instance. Every getter casts the stored value, so an absent key
 * and a key stored as null both read as null. equals still tells those two cases apart, while
 * hashCode does not.
 */
package com.ixnerio.app.ui.alerts.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Sponsorship;

import java.io.Serializable;
import java.util.HashMap;

public class SponsorInviteFragmentArgs implements NavArgs {
  /**
   * A key can be absent, because a Builder never set it, or present with a null value. Only equals
   * distinguishes these two cases.
   */
  private final HashMap arguments = new HashMap();

  private SponsorInviteFragmentArgs() {
  }

  /**
   * The entries are copied, so calling Builder setters after build does not change an instance
   * that was already built.
   */
  private SponsorInviteFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SponsorInviteFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SponsorInviteFragmentArgs __result = new SponsorInviteFragmentArgs();
    // The class loader is set before anything is read so that a Parcelable or Serializable
    // Sponsorship is unmarshalled with the app's class loader.
    bundle.setClassLoader(SponsorInviteFragmentArgs.class.getClassLoader());
    // Each key missing from the bundle is stored as an explicit null. As a result, an instance
    // produced by fromBundle always has all four keys present in its map.
    if (bundle.containsKey("sponsorship_id")) {
      String sponsorshipId;
      sponsorshipId = bundle.getString("sponsorship_id");
      __result.arguments.put("sponsorship_id", sponsorshipId);
    } else {
      __result.arguments.put("sponsorship_id", null);
    }
    if (bundle.containsKey("user_id")) {
      String userId;
      userId = bundle.getString("user_id");
      __result.arguments.put("user_id", userId);
    } else {
      __result.arguments.put("user_id", null);
    }
    if (bundle.containsKey("messages")) {
      String messages;
      messages = bundle.getString("messages");
      __result.arguments.put("messages", messages);
    } else {
      __result.arguments.put("messages", null);
    }
    if (bundle.containsKey("sponsorship")) {
      Sponsorship sponsorship;
      // The test is on the class, not the value. If Sponsorship implemented neither interface, any
      // bundle holding this key would throw UnsupportedOperationException. Otherwise the raw value
      // is cast, and a value of another type fails with ClassCastException.
      if (Parcelable.class.isAssignableFrom(Sponsorship.class) || Serializable.class.isAssignableFrom(Sponsorship.class)) {
        sponsorship = (Sponsorship) bundle.get("sponsorship");
      } else {
        throw new UnsupportedOperationException(Sponsorship.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("sponsorship", sponsorship);
    } else {
      __result.arguments.put("sponsorship", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getSponsorshipId() {
    return (String) arguments.get("sponsorship_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getUserId() {
    return (String) arguments.get("user_id");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getMessages() {
    return (String) arguments.get("messages");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Sponsorship getSponsorship() {
    return (Sponsorship) arguments.get("sponsorship");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Every key is written to the bundle, even one absent from the map. The result therefore
    // always contains all four keys, with null for any that were never set.
    Bundle __result = new Bundle();
    if (arguments.containsKey("sponsorship_id")) {
      String sponsorshipId = (String) arguments.get("sponsorship_id");
      __result.putString("sponsorship_id", sponsorshipId);
    } else {
      __result.putString("sponsorship_id", null);
    }
    if (arguments.containsKey("user_id")) {
      String userId = (String) arguments.get("user_id");
      __result.putString("user_id", userId);
    } else {
      __result.putString("user_id", null);
    }
    if (arguments.containsKey("messages")) {
      String messages = (String) arguments.get("messages");
      __result.putString("messages", messages);
    } else {
      __result.putString("messages", null);
    }
    if (arguments.containsKey("sponsorship")) {
      Sponsorship sponsorship = (Sponsorship) arguments.get("sponsorship");
      // A null sponsorship takes this Parcelable branch whatever its class, because casting null
      // always succeeds. A non-null one goes here only if Sponsorship is Parcelable, and otherwise
      // falls through to the Serializable branch.
      if (Parcelable.class.isAssignableFrom(Sponsorship.class) || sponsorship == null) {
        __result.putParcelable("sponsorship", (Parcelable) Parcelable.class.cast(sponsorship));
      } else if (Serializable.class.isAssignableFrom(Sponsorship.class)) {
        __result.putSerializable("sponsorship", (Serializable) Serializable.class.cast(sponsorship));
      } else {
        throw new UnsupportedOperationException(Sponsorship.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An unset sponsorship is written as a null Serializable. Reading it back through fromBundle
      // yields null, the same as a stored null.
      __result.putSerializable("sponsorship", null);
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
    SponsorInviteFragmentArgs that = (SponsorInviteFragmentArgs) object;
    // Each key's presence is compared before its value. For example, a Builder that called
    // setUserId(null) and a Builder that never set the user id build unequal instances, even
    // though getUserId returns null for both.
    if (arguments.containsKey("sponsorship_id") != that.arguments.containsKey("sponsorship_id")) {
      return false;
    }
    if (getSponsorshipId() != null ? !getSponsorshipId().equals(that.getSponsorshipId()) : that.getSponsorshipId() != null) {
      return false;
    }
    if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("messages") != that.arguments.containsKey("messages")) {
      return false;
    }
    if (getMessages() != null ? !getMessages().equals(that.getMessages()) : that.getMessages() != null) {
      return false;
    }
    if (arguments.containsKey("sponsorship") != that.arguments.containsKey("sponsorship")) {
      return false;
    }
    if (getSponsorship() != null ? !getSponsorship().equals(that.getSponsorship()) : that.getSponsorship() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // This combines the four getter values with the 31 multiplier and ignores key presence. That
    // stays consistent with equals, because equal instances have equal getter values. With all
    // four values null, the result goes 1, 31, 961, 29791, 923521.
    int result = 1;
    result = 31 * result + (getSponsorshipId() != null ? getSponsorshipId().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getMessages() != null ? getMessages().hashCode() : 0);
    result = 31 * result + (getSponsorship() != null ? getSponsorship().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SponsorInviteFragmentArgs{"
        + "sponsorshipId=" + getSponsorshipId()
        + ", userId=" + getUserId()
        + ", messages=" + getMessages()
        + ", sponsorship=" + getSponsorship()
        + "}";
  }

  /**
   * Starts either empty or from a copy of an existing instance's map, so it can be used to edit a
   * copy of received arguments. Setters record the key even for a null value.
   */
  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SponsorInviteFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SponsorInviteFragmentArgs build() {
      // The constructor copies the map, so this builder can keep being changed and reused to build
      // further independent instances.
      SponsorInviteFragmentArgs result = new SponsorInviteFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSponsorshipId(@Nullable String sponsorshipId) {
      this.arguments.put("sponsorship_id", sponsorshipId);
      return this;
    }

    @NonNull
    public Builder setUserId(@Nullable String userId) {
      this.arguments.put("user_id", userId);
      return this;
    }

    @NonNull
    public Builder setMessages(@Nullable String messages) {
      this.arguments.put("messages", messages);
      return this;
    }

    @NonNull
    public Builder setSponsorship(@Nullable Sponsorship sponsorship) {
      this.arguments.put("sponsorship", sponsorship);
      return this;
    }

    /**
     * These read what has been set on this builder so far. A key that was never set, or was set to
     * null, reads as null.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getSponsorshipId() {
      return (String) arguments.get("sponsorship_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getUserId() {
      return (String) arguments.get("user_id");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getMessages() {
      return (String) arguments.get("messages");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Sponsorship getSponsorship() {
      return (Sponsorship) arguments.get("sponsorship");
    }
  }
}
