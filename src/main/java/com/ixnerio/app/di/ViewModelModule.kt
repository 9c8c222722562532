/*
 * Gathers the app's ViewModels into one Dagger multibound map keyed by class, and binds
 * ViewModelFactory as the ViewModelProvider.Factory. Each @IntoMap @Binds method adds one entry,
 * so Dagger builds a Map<Class<out ViewModel>, Provider<ViewModel>> with nine entries, one per
 * ViewModel class below. No ViewModel instance exists until one of the map's providers is invoked.
 */
package com.ixnerio.app.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.ixnerio.app.core.ViewModelFactory
import com.ixnerio.app.ui.alerts.AlertsViewModel
import com.ixnerio.app.ui.authentication.AuthenticationViewModel
import com.ixnerio.app.ui.business.BusinessProfileViewModel
import com.ixnerio.app.ui.explore.ExploreViewModel
import com.ixnerio.app.ui.feed.FeedViewModel
import com.ixnerio.app.ui.motorshow.MotorShowViewModel
import com.ixnerio.app.ui.profile.ProfileViewModel
import com.ixnerio.app.ui.social.event.EventViewModel
import com.ixnerio.app.ui.social.group.GroupViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
abstract class ViewModelModule {

    /**
     * To add a screen's ViewModel, add one method shaped like this. If its key is already used by
     * another method, Dagger rejects the graph as a duplicate map key.
     */
    @Binds
    @IntoMap
    @ViewModelKey(FeedViewModel::class)
    abstract fun feedViewModel(feedViewModel: FeedViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(MotorShowViewModel::class)
    abstract fun motorShowViewModel(businessProfileViewModel: MotorShowViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BusinessProfileViewModel::class)
    abstract fun businessViewModel(businessProfileViewModel: BusinessProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AlertsViewModel::class)
    abstract fun alertsViewModel(viewModel: AlertsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ExploreViewModel::class)
    abstract fun exploreViewModel(viewModel: ExploreViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(AuthenticationViewModel::class)
    abstract fun bindAuthenticationViewModel(loginViewModel: AuthenticationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ProfileViewModel::class)
    abstract fun bindProfileViewModel(profileViewModel: ProfileViewModel): ViewModel

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(GroupViewModel::class)
    abstract fun groupViewModel(viewModel: GroupViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(EventViewModel::class)
    abstract fun eventViewModel(viewModel: EventViewModel): ViewModel

}
