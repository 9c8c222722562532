/*
 * Supplies per-activity objects from the bound BaseActivity: the activity itself as Navigator, its
 * support FragmentManager and the fragment placeholder Int. Each is created once per
 * ActivityComponent.
 */
package com.ixnerio.app.di.module

import androidx.fragment.app.FragmentManager

import com.ixnerio.app.di.PerActivity
import com.ixnerio.app.ui.base.BaseActivity
import com.ixnerio.app.ui.manager.FragmentHandler
import com.ixnerio.app.ui.manager.Navigator

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class ActivityModule {

    @Provides
    @PerActivity
    internal fun navigator(activity: BaseActivity): Navigator {
        return activity
    }

    /**
     * The parameter is the app's own FragmentManager class. It is written fully qualified to keep
     * it apart from the imported androidx class of the same simple name.
     */
    @Provides
    @PerActivity
    internal fun fragmentHandler(fragmentManager: com.ixnerio.app.ui.manager.FragmentManager): FragmentHandler {
        return fragmentManager
    }

    @Provides
    @PerActivity
    internal fun fragmentManager(baseActivity: BaseActivity): FragmentManager {
        return baseActivity.supportFragmentManager
    }

    @PerActivity
    @Provides
    @Named("placeholder")
    internal fun placeHolder(baseActivity: BaseActivity): Int {
        return baseActivity.findFragmentPlaceHolder()
    }
}
