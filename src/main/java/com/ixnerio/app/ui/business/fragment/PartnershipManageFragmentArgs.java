/*
 * Holds the single optional Sponsorship argument of the partnership management screen and converts
 * it to and from a Bundle. fromBundle reads the "sponsorship" key written by the
 * ActionPartnershipToManagement actions, and toBundle writes it back the same way. Builder lets
 * code put together an instance without a Bundle. Each instance and each Builder owns its own map;
 * build copies the Builder's entries, so changing the Builder afterwards leaves earlier results
 * unchanged.
 */
package com.ixnerio.app.ui.business.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Sponsorship;

import java.io.Serializable;
import java.util.HashMap;

public class PartnershipManageFragmentArgs implements NavArgs {
  /**
   * Presence of the key matters as well as its value; equals compares both.
   */
  private final HashMap arguments = new HashMap();

  private PartnershipManageFragmentArgs() {
  }

  /**
   * Copies the entries so the new object does not share the caller's map; the Sponsorship objects
   * themselves are shared, not copied.
   */
  private PartnershipManageFragmentArgs(HashMap argumentsMap) {
    arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PartnershipManageFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PartnershipManageFragmentArgs __result = new PartnershipManageFragmentArgs();
    // Lets the Bundle find this app's class when it unmarshals a Parcelable Sponsorship.
    bundle.setClassLoader(PartnershipManageFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("sponsorship")) {
      Sponsorship sponsorship;
      // Either interface is enough because bundle.get returns whatever was stored, whichever put
      // method wrote it.
      if (Parcelable.class.isAssignableFrom(Sponsorship.class) || Serializable.class.isAssignableFrom(Sponsorship.class)) {
        sponsorship = (Sponsorship) bundle.get("sponsorship");
      } else {
        throw new UnsupportedOperationException(Sponsorship.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("sponsorship", sponsorship);
    } else {
      // A missing key is still recorded as present with null, so fromBundle on an empty Bundle
      // equals an instance built with setSponsorship(null), but not new Builder().build(), whose
      // map has no key and fails the presence check in equals.
      __result.arguments.put("sponsorship", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Sponsorship getSponsorship() {
    return (Sponsorship) arguments.get("sponsorship");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("sponsorship")) {
      Sponsorship sponsorship = (Sponsorship) arguments.get("sponsorship");
      // Same choice as the actions' getArguments: a Parcelable declared type, or a null value,
      // goes through putParcelable.
      if (Parcelable.class.isAssignableFrom(Sponsorship.class) || sponsorship == null) {
        __result.putParcelable("sponsorship", (Parcelable) Parcelable.class.cast(sponsorship));
      } else if (Serializable.class.isAssignableFrom(Sponsorship.class)) {
        __result.putSerializable("sponsorship", (Serializable) Serializable.class.cast(sponsorship));
      } else {
        throw new UnsupportedOperationException(Sponsorship.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // An absent key is written as an explicit null, so fromBundle on the result records the key
      // as present.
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
    PartnershipManageFragmentArgs that = (PartnershipManageFragmentArgs) object;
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
    int result = 1;
    // With a null sponsorship the hash is 31 * 1 + 0 = 31.
    result = 31 * result + (getSponsorship() != null ? getSponsorship().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PartnershipManageFragmentArgs{"
        + "sponsorship=" + getSponsorship()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, including whether the key is present.
     */
    public Builder(PartnershipManageFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public PartnershipManageFragmentArgs build() {
      // Hands the Builder's map to the copying constructor, so one Builder can produce several
      // independent instances.
      PartnershipManageFragmentArgs result = new PartnershipManageFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSponsorship(@Nullable Sponsorship sponsorship) {
      // Storing null still marks the key as present in the built instance.
      this.arguments.put("sponsorship", sponsorship);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Sponsorship getSponsorship() {
      return (Sponsorship) arguments.get("sponsorship");
    }
  }
}
