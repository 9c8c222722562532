/*
 * Carries the one required Moment argument of a navigation destination between an Android Bundle
 * and a typed object. fromBundle reads and checks the "moment" key, toBundle writes it back, and
 * the Builder creates or copies instances. All of them keep the value in a raw HashMap under that
 * single key. fromBundle, the Builder constructor and setMoment each reject null, so the map never
 * holds a null moment.
 */
package com.ixnerio.app.ui.motorshow.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.ixnerio.app.data.model.Moment;

import java.io.Serializable;
import java.util.HashMap;

public class MotorShowDetailMomentFragmentArgs implements NavArgs {
	/**
	 * Raw map keyed by argument name. Only "moment" is ever stored in it, and its values are cast
	 * back to Moment when read.
	 */
	private final HashMap arguments = new HashMap();

	private MotorShowDetailMomentFragmentArgs() {
	}

	private MotorShowDetailMomentFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	@NonNull
	@SuppressWarnings("unchecked")
	public static MotorShowDetailMomentFragmentArgs fromBundle(@NonNull Bundle bundle) {
		MotorShowDetailMomentFragmentArgs __result = new MotorShowDetailMomentFragmentArgs();
		// Points the bundle at this class's loader so it can rebuild a Moment, which is an app
		// class, when it is read out.
		bundle.setClassLoader(MotorShowDetailMomentFragmentArgs.class.getClassLoader());
		if (bundle.containsKey("moment")) {
			// The test is on the Moment class, not on the value. If Moment were neither Parcelable
			// nor Serializable, the read would stop here with UnsupportedOperationException before
			// any cast.
			if (Parcelable.class.isAssignableFrom(Moment.class) || Serializable.class.isAssignableFrom(Moment.class)) {
				Moment moment = (Moment) bundle.get("moment");
				if (moment == null) {
					throw new IllegalArgumentException("Argument \"moment\" is marked as non-null but was passed a null value.");
				}
				__result.arguments.put("moment", moment);
			} else {
				throw new UnsupportedOperationException(Moment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
		} else {
			// The argument has no default, so fromBundle never returns an instance without
			// "moment".
			throw new IllegalArgumentException("Required argument \"moment\" is missing and does not have an android:defaultValue");
		}
		return __result;
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Moment getMoment() {
		return (Moment) arguments.get("moment");
	}

	@SuppressWarnings("unchecked")
	@NonNull
	public Bundle toBundle() {
		Bundle __result = new Bundle();
		// An instance without the key would give an empty bundle, which fromBundle would then
		// reject.
		if (arguments.containsKey("moment")) {
			Moment moment = (Moment) arguments.get("moment");
			// The moment == null test sends a null value down the putParcelable branch whatever
			// Moment's type is.
			if (Parcelable.class.isAssignableFrom(Moment.class) || moment == null) {
				__result.putParcelable("moment", Parcelable.class.cast(moment));
			} else if (Serializable.class.isAssignableFrom(Moment.class)) {
				__result.putSerializable("moment", Serializable.class.cast(moment));
			} else {
				throw new UnsupportedOperationException(Moment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
			}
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
		MotorShowDetailMomentFragmentArgs that = (MotorShowDetailMomentFragmentArgs) object;
		// Key presence is compared before the values, so an instance without a moment never equals
		// one that has one.
		if (arguments.containsKey("moment") != that.arguments.containsKey("moment")) {
			return false;
		}
		if (getMoment() != null ? !getMoment().equals(that.getMoment()) : that.getMoment() != null) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		int result = 1;
		// Standard 31-based hash over the one field, kept consistent with equals. A moment whose
		// hashCode is 5 gives 31 * 1 + 5 = 36.
		result = 31 * result + (getMoment() != null ? getMoment().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "MotorShowDetailMomentFragmentArgs{" + "moment=" + getMoment() + "}";
	}

	/**
	 * The Moment constructor starts a fresh argument set, and the copy constructor starts from an
	 * existing instance's map. build copies the builder's map into a new instance, so later
	 * setMoment calls do not change instances already built.
	 */
	public static class Builder {
		private final HashMap arguments = new HashMap();

		@SuppressWarnings("unchecked")
		public Builder(MotorShowDetailMomentFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		@SuppressWarnings("unchecked")
		public Builder(@NonNull Moment moment) {
			if (moment == null) {
				throw new IllegalArgumentException("Argument \"moment\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("moment", moment);
		}

		@NonNull
		public MotorShowDetailMomentFragmentArgs build() {
			MotorShowDetailMomentFragmentArgs result = new MotorShowDetailMomentFragmentArgs(arguments);
			return result;
		}

		@NonNull
		public Builder setMoment(@NonNull Moment moment) {
			if (moment == null) {
				throw new IllegalArgumentException("Argument \"moment\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("moment", moment);
			return this;
		}

		@SuppressWarnings("unchecked")
		@NonNull
		public Moment getMoment() {
			return (Moment) arguments.get("moment");
		}
	}
}
