package com.ixnerio.app.di.component;

import com.ixnerio.app.ui.authentication.fragment.CreateBusinessProfileFragment;
import com.ixnerio.app.ui.authentication.fragment.CreateBusinessProfileFragment_MembersInjector;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessTagsFragment;
import com.ixnerio.app.ui.business.fragment.BusinessTagsFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessWebSiteFragment;
import com.ixnerio.app.ui.business.fragment.BusinessWebSiteFragment_MembersInjector;
import com.ixnerio.app.ui.common.ChooseUsersFragment;
import com.ixnerio.app.ui.common.ChooseUsersFragment_MembersInjector;
import com.ixnerio.app.ui.common.ColorPickerActivity;
import com.ixnerio.app.ui.common.ColorPickerActivity_MembersInjector;
import com.ixnerio.app.ui.common.CommentsFragment;
import com.ixnerio.app.ui.common.CommentsFragment_MembersInjector;
import com.ixnerio.app.ui.common.CompleteInviteSponsorFragment;
import com.ixnerio.app.ui.feed.fragment.CreateFeedFragment;
import com.ixnerio.app.ui.feed.fragment.CreateFeedFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.motorshow.fragment.CarCreateFragment;
import com.ixnerio.app.ui.motorshow.fragment.CarCreateFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.CarDetailsFragment;
import com.ixnerio.app.ui.motorshow.fragment.CarDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.CarModificationDetailsFragment;
import com.ixnerio.app.ui.motorshow.fragment.CarModificationFragment;
import com.ixnerio.app.ui.motorshow.fragment.CarModificationFragment_MembersInjector;
import com.ixnerio.app.ui.newmessaging.ChannelFragment;
import com.ixnerio.app.ui.newmessaging.ChannelFragment_MembersInjector;
import com.ixnerio.app.ui.newmessaging.ChannelListFragment;
import com.ixnerio.app.ui.newmessaging.ChannelListFragment_MembersInjector;
import com.ixnerio.app.ui.newmessaging.ChannelMembersFragment;
import com.ixnerio.app.ui.newmessaging.ChannelMembersFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.CreateEventFragment;
import com.ixnerio.app.ui.social.event.fragment.CreateEventFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/*
 * Generated component class. These injection methods hand shared application
 * dependencies and the fragment navigation factory to a set of fragments and one activity.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Read through get() on every injection rather than stored once, so the provider's own scoping
   * decides whether fragments receive one shared FragmentHandler or separate ones.
   */
  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

  /**
   * Every injection method below dereferences this component, so it must be assigned before any
   * fragment is injected; otherwise the first call fails with a NullPointerException.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Non-static inner class, so its methods read applicationComponent and the handler provider of
   * the enclosing component instead of holding their own references. Each method fills the members
   * declared on BaseFragment first, then the type's own members, and returns the same instance it
   * was given.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Base members plus a view model factory; CreateFeedFragment, CommentsFragment,
     * BusinessTagsFragment, CarModificationFragment and CarDetailsFragment follow the same shape.
     */
    private ChooseUsersFragment injectChooseUsersFragment(ChooseUsersFragment instance) {
      // checkNotNull turns a null from the application component into a NullPointerException with
      // this message. Injection then stops partway, leaving the members set so far in place and
      // the rest unset.
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      // The navigation factory comes from a call made on each injection, not from a field of this
      // class.
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      // Fragment-specific members are set only after the four base members, and the same order
      // holds in every method below.
      ChooseUsersFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private CreateFeedFragment injectCreateFeedFragment(CreateFeedFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CreateFeedFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private CommentsFragment injectCommentsFragment(CommentsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CommentsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the four BaseFragment members are set; this fragment receives no view model factory.
     */
    private CompleteInviteSponsorFragment injectCompleteInviteSponsorFragment(CompleteInviteSponsorFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Besides the base members, receives a validator and a view model factory, each checked for
     * null before assignment. BusinessWebSiteFragment follows the same shape.
     */
    private CreateBusinessProfileFragment injectCreateBusinessProfileFragment(CreateBusinessProfileFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CreateBusinessProfileFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      CreateBusinessProfileFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private BusinessWebSiteFragment injectBusinessWebSiteFragment(BusinessWebSiteFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessWebSiteFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      BusinessWebSiteFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private BusinessTagsFragment injectBusinessTagsFragment(BusinessTagsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessTagsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Takes the most dependencies here: a validator, a view model factory and a share manager,
     * each checked for null before assignment.
     */
    private CreateEventFragment injectCreateEventFragment(CreateEventFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CreateEventFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      CreateEventFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      CreateEventFragment_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Sets the view model factory before the validator, the reverse of the business and event
     * fragments. Each value comes from its own component method.
     */
    private CarCreateFragment injectCarCreateFragment(CarCreateFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CarCreateFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      CarCreateFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private CarModificationFragment injectCarModificationFragment(CarModificationFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CarModificationFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private CarDetailsFragment injectCarDetailsFragment(CarDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      CarDetailsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Like CompleteInviteSponsorFragment, this fragment gets only the base members.
     */
    private CarModificationDetailsFragment injectCarModificationDetailsFragment(CarModificationDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * The three channel fragments each receive the client from provideIxnerioTwilio() on top of
     * the base members. A null client fails here, at injection, and does not reach the fragment.
     */
    private ChannelListFragment injectChannelListFragment(ChannelListFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      ChannelListFragment_MembersInjector.injectClient(instance, Preconditions.checkNotNull(applicationComponent.provideIxnerioTwilio(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ChannelFragment injectChannelFragment(ChannelFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      ChannelFragment_MembersInjector.injectClient(instance, Preconditions.checkNotNull(applicationComponent.provideIxnerioTwilio(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ChannelMembersFragment injectChannelMembersFragment(ChannelMembersFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      ChannelMembersFragment_MembersInjector.injectClient(instance, Preconditions.checkNotNull(applicationComponent.provideIxnerioTwilio(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This activity is injected through the same BaseFragment members injector as the fragments,
     * followed by its view model factory.
     */
    private ColorPickerActivity injectColorPickerActivity(ColorPickerActivity instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      ColorPickerActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
