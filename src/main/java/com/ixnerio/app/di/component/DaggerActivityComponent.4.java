package com.ixnerio.app.di.component;
import com.ixnerio.app.ui.activity.DiscoverMainFragment;
import com.ixnerio.app.ui.activity.DiscoverMainFragment_MembersInjector;
import com.ixnerio.app.ui.activity.DiscoverSearchUsers;
import com.ixnerio.app.ui.activity.DiscoverSearchUsers_MembersInjector;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.discover.car.fragment.DiscoverCarFragment;
import com.ixnerio.app.ui.discover.car.fragment.DiscoverCarFragment_MembersInjector;
import com.ixnerio.app.ui.discover.feed.fragment.DiscoverPostFragment;
import com.ixnerio.app.ui.discover.feed.fragment.DiscoverPostFragment_MembersInjector;
import com.ixnerio.app.ui.discover.fragment.DiscoverCarsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverCarsFragment_MembersInjector;
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterEventsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterEventsFragment_MembersInjector;
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverFilterFragment_MembersInjector;
import com.ixnerio.app.ui.discover.fragment.DiscoverFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverFragment_MembersInjector;
import com.ixnerio.app.ui.discover.fragment.DiscoverGroupsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverGroupsFragment_MembersInjector;
import com.ixnerio.app.ui.discover.fragment.DiscoverPostsFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverPostsFragment_MembersInjector;
import com.ixnerio.app.ui.discover.tags.fragment.DiscoverHashTagsFragment;
import com.ixnerio.app.ui.discover.tags.fragment.DiscoverHashTagsFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleExtraInfoFragment;
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleExtraInfoFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleFragment;
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.CreateVehicleMediaFragment;
import com.ixnerio.app.ui.social.group.fragment.CreateGroupFragment;
import com.ixnerio.app.ui.social.group.fragment.CreateGroupFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent. Application-wide values come from applicationComponent, and the
 * fragment handler comes from this class's own provider field.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Every inject method in FragmentComponentImpl reads this field. It must be set before any
   * fragment is injected, or the first session() call throws NullPointerException.
   */
  private ApplicationComponent applicationComponent;

  /**
   * get() runs once per injected fragment. Whether fragments share one FragmentHandler depends on
   * how this provider is built.
   */
  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

  /**
   * A non-static inner class, so each inject method can reach the outer component's
   * applicationComponent and provider directly. Every method sets BaseFragment's four members
   * first, then the subclass's own, and returns the same instance it was given.
   */
  private final class FragmentComponentImpl implements FragmentComponent {

    /**
     * Besides the base members, this needs a view-model factory and a validator. Both come from
     * applicationComponent and are null-checked.
     */
    private CreateGroupFragment injectCreateGroupFragment(CreateGroupFragment instance) {
      // checkNotNull throws NullPointerException with this message when the application component
      // returns null, so a missing value fails here at injection time rather than later inside the
      // fragment. If it throws, members already set on the instance stay set and the remaining
      // ones stay unset.
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      // Unlike the component calls around it, this value is passed through with no null check.
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      // getFragmentNavigationFactory() is called again for every fragment injected.
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      // Each call asks applicationComponent again, so whether fragments share one factory object
      // is decided there.
      CreateGroupFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      CreateGroupFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus only a view-model factory. Unlike CreateVehicleFragment, it gets no
     * validator.
     */
    private CreateVehicleExtraInfoFragment injectCreateVehicleExtraInfoFragment(CreateVehicleExtraInfoFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CreateVehicleExtraInfoFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same members as CreateGroupFragment, but the validator is injected before the view-model
     * factory. The order only decides which null check fails first and which members are left
     * unset when one does.
     */
    private CreateVehicleFragment injectCreateVehicleFragment(CreateVehicleFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CreateVehicleFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      CreateVehicleFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Receives only the BaseFragment members; no subclass injector is called for this type.
     */
    private CreateVehicleMediaFragment injectCreateVehicleMediaFragment(CreateVehicleMediaFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members plus a view-model factory. The other Discover fragments that take no share
     * manager follow the same pattern.
     */
    private DiscoverCarFragment injectDiscoverCarFragment(DiscoverCarFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverCarFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private DiscoverCarsFragment injectDiscoverCarsFragment(DiscoverCarsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverCarsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private DiscoverFilterEventsFragment injectDiscoverFilterEventsFragment(DiscoverFilterEventsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverFilterEventsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private DiscoverFilterFragment injectDiscoverFilterFragment(DiscoverFilterFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverFilterFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private DiscoverFragment injectDiscoverFragment(DiscoverFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private DiscoverGroupsFragment injectDiscoverGroupsFragment(DiscoverGroupsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverGroupsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private DiscoverHashTagsFragment injectDiscoverHashTagsFragment(DiscoverHashTagsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverHashTagsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Adds a share manager on top of the view-model factory. DiscoverPostFragment and
     * DiscoverSearchUsers receive the same pair.
     */
    private DiscoverMainFragment injectDiscoverMainFragment(DiscoverMainFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverMainFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      // provideShareManager() is null-checked like the other component values. A null share
      // manager stops injection after the view-model factory has already been set.
      DiscoverMainFragment_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same members and order as DiscoverMainFragment: base members, view-model factory, then share
     * manager.
     */
    private DiscoverPostFragment injectDiscoverPostFragment(DiscoverPostFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverPostFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      DiscoverPostFragment_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private DiscoverPostsFragment injectDiscoverPostsFragment(DiscoverPostsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverPostsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Although it is not named as a fragment, it goes through BaseFragment_MembersInjector, so it
     * must be a BaseFragment subtype for these calls to compile.
     */
    private DiscoverSearchUsers injectDiscoverSearchUsers(DiscoverSearchUsers instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      DiscoverSearchUsers_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      DiscoverSearchUsers_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
