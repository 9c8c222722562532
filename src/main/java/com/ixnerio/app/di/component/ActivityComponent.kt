/*
 * Builds the per-activity graph on top of ApplicationComponent. It sees only the bindings that
 * ApplicationComponent exposes through its provision methods, adds the ones from ActivityModule,
 * and member-injects the listed activities. A caller uses the builder, passing both the
 * BaseActivity and the ApplicationComponent before build(). Fragments get their graph through
 * plus(FragmentModule), which extends this one.
 */
package com.ixnerio.app.di.component

import com.ixnerio.app.di.PerActivity
import com.ixnerio.app.di.module.ActivityModule
import com.ixnerio.app.di.module.FragmentModule
import com.ixnerio.app.ui.activity.AddAdminActivity
import com.ixnerio.app.ui.activity.AddHashTagsActivity
import com.ixnerio.app.ui.activity.AlertActivity
import com.ixnerio.app.ui.activity.AuthenticationActivity
import com.ixnerio.app.ui.activity.HomeActivity
import com.ixnerio.app.ui.activity.InviteUserForEventsActivity
import com.ixnerio.app.ui.activity.InviteUserForGroupActivity
import com.ixnerio.app.ui.activity.IsolatedActivity
import com.ixnerio.app.ui.activity.PlaceSearchActivity
import com.ixnerio.app.ui.activity.PlainActivity
import com.ixnerio.app.ui.base.BaseActivity
import com.ixnerio.app.ui.common.ImagePreviewActivity
import com.ixnerio.app.ui.manager.Navigator
import com.ixnerio.app.utils.kodly.ImageCarouselActivity

import dagger.BindsInstance
import dagger.Component

@PerActivity
@Component(
    dependencies = [
        (ApplicationComponent::class)
    ],
    modules = [
        (ActivityModule::class)
    ]
)
interface ActivityComponent {

    fun activity(): BaseActivity

    fun plus(fragmentModule: FragmentModule): FragmentComponent

    fun navigator(): Navigator

    fun inject(activity:AuthenticationActivity)

    fun inject(activity:HomeActivity)

    fun inject(activity: PlainActivity)

    fun inject(activity: IsolatedActivity)

    fun inject(activity: ImageCarouselActivity)

    fun inject(activity: ImagePreviewActivity)

    fun inject(placeSearchActivity: PlaceSearchActivity)

    fun inject(alertActivity: AlertActivity)

    fun inject(addHashTagsActivity: AddHashTagsActivity)

    fun inject(addAdminActivity: AddAdminActivity)

    fun inject(inviteUserForGroupActivity: InviteUserForGroupActivity)

    fun inject(addHashTagsActivity: InviteUserForEventsActivity)

    @Component.Builder
    interface Builder {
        fun build(): ActivityComponent

        @BindsInstance
        fun bindActivity(activity: BaseActivity): Builder

        // This method is not @BindsInstance because it supplies the component dependency. build()
        // throws IllegalStateException if this or bindActivity was never called.
        fun bindApplicationComponent(applicationComponent: ApplicationComponent): Builder
    }
}
