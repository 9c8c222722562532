/*
 * Holds the three navigation arguments of the moments screen, a vehicle id, a flag and an array of
 * Moment, in a map keyed by their argument names. A fragment rebuilds them with fromBundle, which
 * requires all three keys, and they are written back with toBundle. The Builder offers a second
 * way in: it fills a map of its own, and build copies that map into a new instance. Equality and
 * hashing compare the stored values, with the array compared element by element.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Moment;

import java.util.Arrays;
import java.util.HashMap;

@SuppressWarnings("unused")
public class MomentsFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are boxed; the raw map means every getter casts what
     * it reads.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used only by fromBundle, which fills the empty map itself or throws before returning.
     */
    private MomentsFragmentArgs() {
    }

    /**
     * putAll copies the map's entries, so later changes to the Builder's map do not reach this
     * object, though the Moment array reference itself is shared.
     */
    private MomentsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static MomentsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        MomentsFragmentArgs __result = new MomentsFragmentArgs();
        // Setting the class loader lets the bundle unmarshal the Moment parcelables from this
        // app's classes.
        bundle.setClassLoader(MomentsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("vehicleId")) {
            String vehicleId;
            // A key that is present but mapped to null still fails below, so vehicleId must be
            // both present and non-null.
            vehicleId = bundle.getString("vehicleId");
            if (vehicleId == null) {
                throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("vehicleId", vehicleId);
        } else {
            throw new IllegalArgumentException("Required argument \"vehicleId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("isMy")) {
            boolean isMy;
            // isMy has no default here: a bundle without the key throws, even though getBoolean
            // alone would return false.
            isMy = bundle.getBoolean("isMy");
            __result.arguments.put("isMy", isMy);
        } else {
            throw new IllegalArgumentException("Required argument \"isMy\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("moments")) {
            Moment[] moments;
            Parcelable[] __array = bundle.getParcelableArray("moments");
            if (__array != null) {
                moments = new Moment[__array.length];
                // The parcelable array is copied into a typed Moment array; an element that is not
                // a Moment makes arraycopy throw ArrayStoreException.
                System.arraycopy(__array, 0, moments, 0, __array.length);
            } else {
                moments = null;
            }
            if (moments == null) {
                throw new IllegalArgumentException("Argument \"moments\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("moments", moments);
        } else {
            throw new IllegalArgumentException("Required argument \"moments\" is missing and does not have an android:defaultValue");
        }
        // The result is only reached when all three keys passed, so every getter on it finds its
        // key.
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
        MomentsFragmentArgs that = (MomentsFragmentArgs) object;
        // For each argument, key presence is compared before the value, so an instance that lacks
        // a key never equals one that has it.
        if (arguments.containsKey("vehicleId") != that.arguments.containsKey("vehicleId")) {
            return false;
        }
        if (getVehicleId() != null ? !getVehicleId().equals(that.getVehicleId()) : that.getVehicleId() != null) {
            return false;
        }
        if (arguments.containsKey("isMy") != that.arguments.containsKey("isMy")) {
            return false;
        }
        if (getIsMy() != that.getIsMy()) {
            return false;
        }
        if (arguments.containsKey("moments") != that.arguments.containsKey("moments")) {
            return false;
        }
        // Arrays.equals compares the moments element by element, so two distinct arrays with equal
        // contents still count as equal.
        if (!Arrays.equals(getMoments(), that.getMoments())) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Standard 31-multiplier hash: for vehicleId hash h, isMy true and an empty moments array,
        // the result is 31*(31*(31+h)+1)+1, since Arrays.hashCode of an empty array is 1.
        result = 31 * result + (getVehicleId() != null ? getVehicleId().hashCode() : 0);
        result = 31 * result + (getIsMy() ? 1 : 0);
        result = 31 * result + Arrays.hashCode(getMoments());
        return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getVehicleId() {
        return (String) arguments.get("vehicleId");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsMy() {
        // Casting the boxed value to boolean throws NullPointerException if the key is absent;
        // fromBundle and both Builder constructors always set it.
        return (boolean) arguments.get("isMy");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Moment[] getMoments() {
        return (Moment[]) arguments.get("moments");
    }

    @NonNull
    public Bundle toBundle() {
        // Only keys present in the map are written, so a bundle built from a complete instance
        // holds all three and reads back through fromBundle.
        Bundle __result = new Bundle();
        if (arguments.containsKey("vehicleId")) {
            String vehicleId = (String) arguments.get("vehicleId");
            __result.putString("vehicleId", vehicleId);
        }
        if (arguments.containsKey("isMy")) {
            boolean isMy = (boolean) arguments.get("isMy");
            __result.putBoolean("isMy", isMy);
        }
        if (arguments.containsKey("moments")) {
            Moment[] moments = (Moment[]) arguments.get("moments");
            __result.putParcelableArray("moments", moments);
        }
        return __result;
    }

    @Override
    public String toString() {
        return "MomentsFragmentArgs{"
                + "vehicleId=" + getVehicleId()
                + ", isMy=" + getIsMy()
                + ", moments=" + getMoments()
                + "}";
    }

    @SuppressWarnings("unused")
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Copies every entry of an existing instance so single arguments can be changed before
         * build.
         */
        public Builder(MomentsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        /**
         * Null checks run before each put, so a null vehicleId throws before anything is stored,
         * and a null moments throws after vehicleId and isMy are already in the map.
         */
        public Builder(@NonNull String vehicleId, boolean isMy, @NonNull Moment[] moments) {
            if (vehicleId == null) {
                throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vehicleId", vehicleId);
            this.arguments.put("isMy", isMy);
            if (moments == null) {
                throw new IllegalArgumentException("Argument \"moments\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("moments", moments);
        }

        @NonNull
        public MomentsFragmentArgs build() {
            // Each build makes a new instance with its own copy of the map, so one Builder can
            // produce several independent argument objects.
            MomentsFragmentArgs result = new MomentsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setVehicleId(@NonNull String vehicleId) {
            if (vehicleId == null) {
                throw new IllegalArgumentException("Argument \"vehicleId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("vehicleId", vehicleId);
            return this;
        }

        @NonNull
        public Builder setIsMy(boolean isMy) {
            // No null check is needed because a primitive boolean cannot be null.
            this.arguments.put("isMy", isMy);
            return this;
        }

        @NonNull
        public Builder setMoments(@NonNull Moment[] moments) {
            if (moments == null) {
                throw new IllegalArgumentException("Argument \"moments\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("moments", moments);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getVehicleId() {
            return (String) arguments.get("vehicleId");
        }

        @SuppressWarnings("unchecked")
        public boolean getIsMy() {
            // Reads from the Builder's own map; unboxing fails the same way as the outer getter if
            // the key were ever missing.
            return (boolean) arguments.get("isMy");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Moment[] getMoments() {
            return (Moment[]) arguments.get("moments");
        }
    }
}
