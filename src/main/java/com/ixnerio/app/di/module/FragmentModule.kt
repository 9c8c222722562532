/*
 * Supplies per-fragment objects from the BaseFragment given to the constructor: the fragment
 * itself, its child FragmentManager and a FragmentHandler over that manager.
 */
package com.ixnerio.app.di.module

import androidx.fragment.app.FragmentManager

import com.ixnerio.app.di.PerFragment
import com.ixnerio.app.ui.base.BaseFragment
import com.ixnerio.app.ui.manager.FragmentHandler

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class FragmentModule(private val baseFragment: BaseFragment) {

    @PerFragment
    @Provides
    internal fun provideBaseFragment(): BaseFragment {
        return baseFragment
    }

    @Provides
    @Named("child_fragment_handler")
    internal fun fragmentHandler(@Named("child_manager") fragmentManager: FragmentManager,
                        @Named("child_placeholder") placeHolder: Int): FragmentHandler {
        return com.ixnerio.app.ui.manager.FragmentManager(fragmentManager, placeHolder)
    }

    @Provides
    @Named("child_manager")
    internal fun fragmentManager(baseFragment: BaseFragment): FragmentManager {
        return baseFragment.childFragmentManager
    }

}
