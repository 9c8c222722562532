/*
 * Holds the one navigation argument of the block-and-hide list screen, a required non-null string
 * stored under the key seeAllList in a private map. fromBundle builds an instance from a Bundle
 * and rejects a missing or null value; toBundle writes the value back under the same key. The
 * Builder offers a second way in, and it also refuses null. Every public path that creates an
 * instance therefore leaves a non-null seeAllList in the map.
 */
package com.ixnerio.app.ui.profile.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class BlockAndHideListFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the getters cast values back to String, which holds because
   * only String values are ever put under seeAllList.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Leaves the map empty; fromBundle is the only caller, and it either fills the key or throws
   * before returning.
   */
  private BlockAndHideListFragmentArgs() {
  }

  private BlockAndHideListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static BlockAndHideListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BlockAndHideListFragmentArgs __result = new BlockAndHideListFragmentArgs();
    // Sets the bundle's class loader before any value is read, so that unmarshalling uses the
    // loader that loaded this class.
    bundle.setClassLoader(BlockAndHideListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("seeAllList")) {
      String seeAllList;
      seeAllList = bundle.getString("seeAllList");
      // Example: a bundle whose seeAllList key is mapped to null passes the containsKey test above
      // but fails here. It throws rather than yield args with a null value.
      if (seeAllList == null) {
        throw new IllegalArgumentException("Argument \"seeAllList\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("seeAllList", seeAllList);
    } else {
      throw new IllegalArgumentException("Required argument \"seeAllList\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getSeeAllList() {
    return (String) arguments.get("seeAllList");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The key check never fails for instances built by fromBundle or the Builder, so the returned
    // bundle holds the seeAllList string.
    if (arguments.containsKey("seeAllList")) {
      String seeAllList = (String) arguments.get("seeAllList");
      __result.putString("seeAllList", seeAllList);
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
    BlockAndHideListFragmentArgs that = (BlockAndHideListFragmentArgs) object;
    // Key presence is compared before the value, so an instance with the key mapped to null would
    // not equal one that lacks the key.
    if (arguments.containsKey("seeAllList") != that.arguments.containsKey("seeAllList")) {
      return false;
    }
    if (getSeeAllList() != null ? !getSeeAllList().equals(that.getSeeAllList()) : that.getSeeAllList() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Example: for seeAllList "a", whose String hash is 97, the result is 31 * 1 + 97 = 128. Equal
    // args share a value because both methods depend only on seeAllList.
    result = 31 * result + (getSeeAllList() != null ? getSeeAllList().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BlockAndHideListFragmentArgs{"
        + "seeAllList=" + getSeeAllList()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries into the builder's own map, so setters here do not alter the
     * args that were passed in.
     */
    public Builder(BlockAndHideListFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String seeAllList) {
      if (seeAllList == null) {
        throw new IllegalArgumentException("Argument \"seeAllList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seeAllList", seeAllList);
    }

    @NonNull
    public BlockAndHideListFragmentArgs build() {
      // The constructor copies the map, so later setter calls on this builder do not change args
      // that were already built.
      BlockAndHideListFragmentArgs result = new BlockAndHideListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setSeeAllList(@NonNull String seeAllList) {
      // Same null rule as fromBundle, so a builder can never produce args without a usable
      // seeAllList.
      if (seeAllList == null) {
        throw new IllegalArgumentException("Argument \"seeAllList\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("seeAllList", seeAllList);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getSeeAllList() {
      return (String) arguments.get("seeAllList");
    }
  }
}
