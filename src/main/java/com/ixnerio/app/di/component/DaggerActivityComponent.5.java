package com.ixnerio.app.di.component;

import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.discover.fragment.DiscoverUsersFragment;
import com.ixnerio.app.ui.discover.fragment.DiscoverUsersFragment_MembersInjector;
import com.ixnerio.app.ui.discover.users.fragment.DiscoverUserFragment;
import com.ixnerio.app.ui.discover.users.fragment.DiscoverUserFragment_MembersInjector;
import com.ixnerio.app.ui.feed.fragment.FeedAdsDetailsFragment;
import com.ixnerio.app.ui.feed.fragment.FeedAdsDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.feed.fragment.FeedDetailsFragment;
import com.ixnerio.app.ui.feed.fragment.FeedDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.profile.fragment.FavoritesFragment;
import com.ixnerio.app.ui.social.event.fragment.EventDetailFragment;
import com.ixnerio.app.ui.social.event.fragment.EventDetailFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventDiscussionFragment;
import com.ixnerio.app.ui.social.event.fragment.EventDiscussionFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventLandingFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventLandingNewlyAddedFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingNewlyAddedFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventLandingPastFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingPastFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventLandingSavedFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingSavedFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventLandingUpcomingFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingUpcomingFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventLandingWeekFragment;
import com.ixnerio.app.ui.social.event.fragment.EventLandingWeekFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventMainFragment;
import com.ixnerio.app.ui.social.event.fragment.EventMainFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.EventPostFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated activity component. The fragment-level injection helpers populate
 * fragment fields from the application component and the activity's shared handlers.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent component that every fragment dependency except the child handler and navigation
   * factory comes from. It is asked again on each injection rather than cached here, so each
   * fragment gets whatever the parent returns at that moment.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Called once per injected fragment, so whether fragments in this activity get one shared
   * handler or separate ones depends on how this provider is bound. Unlike the component lookups
   * below, its result is not wrapped in checkNotNull, so a null from get() reaches the fragment
   * unchecked.
   */
  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

  /**
   * Non-static inner class, so every inject method reads the outer component's fields through
   * DaggerActivityComponent.this. Fragments injected here share this activity component's
   * application component and fragment handler provider.
   */
  private final class FragmentComponentImpl implements FragmentComponent {

    /**
     * Fills fields in a fixed order: the four BaseFragment members first, then this fragment's own
     * view model factory. The same instance is returned. If any checkNotNull throws, the fields
     * after it stay unset and the fragment is left partly injected.
     */
    private DiscoverUserFragment injectDiscoverUserFragment(DiscoverUserFragment instance) {
      // Preconditions.checkNotNull throws NullPointerException with the given message when the
      // parent component returns null. A missing session therefore fails here, at injection time,
      // instead of later inside the fragment.
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      // Each injection calls get() again, so two fragments share one handler only if the
      // provider's binding hands back the same object.
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      // Taken from the outer component on each call rather than from applicationComponent. It is
      // not null-checked here.
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      // Subclass-specific fields are set only after all BaseFragment fields. That way nothing set
      // later depends on a base field still being unset.
      DiscoverUserFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      // Returning the argument lets a caller inject and use the fragment in one expression. No new
      // fragment is created.
      return instance;
    }

    /**
     * Same base-then-subclass order as for DiscoverUserFragment. Only the view model factory is
     * added on top of the four base fields.
     */
    private DiscoverUsersFragment injectDiscoverUsersFragment(DiscoverUsersFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      DiscoverUsersFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Besides the four base fields, this fragment receives a validator and then a view model
     * factory, both from the parent component.
     */
    private EventDetailFragment injectEventDetailFragment(EventDetailFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      // The validator is set before the view model factory. The two are independent, but a null
      // validator throws before the factory is assigned.
      EventDetailFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      EventDetailFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same field set and order as EventDetailFragment: base fields, then validator, then view
     * model factory.
     */
    private EventDiscussionFragment injectEventDiscussionFragment(EventDiscussionFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventDiscussionFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      EventDiscussionFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base fields plus a view model factory, with no validator. The landing tab fragments that
     * follow use the same pattern.
     */
    private EventLandingFragment injectEventLandingFragment(EventLandingFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventLandingFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Identical to the other landing tab injectors. Only the target MembersInjector class differs.
     */
    private EventLandingNewlyAddedFragment injectEventLandingNewlyAddedFragment(EventLandingNewlyAddedFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventLandingNewlyAddedFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same pattern as the other landing tabs: four base fields, then the view model factory.
     */
    private EventLandingPastFragment injectEventLandingPastFragment(EventLandingPastFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventLandingPastFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same pattern as the other landing tabs: four base fields, then the view model factory.
     */
    private EventLandingSavedFragment injectEventLandingSavedFragment(EventLandingSavedFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventLandingSavedFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same pattern as the other landing tabs: four base fields, then the view model factory.
     */
    private EventLandingUpcomingFragment injectEventLandingUpcomingFragment(EventLandingUpcomingFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventLandingUpcomingFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Same pattern as the other landing tabs: four base fields, then the view model factory.
     */
    private EventLandingWeekFragment injectEventLandingWeekFragment(EventLandingWeekFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      EventLandingWeekFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Receives the validator and the view model factory, in the same order as EventDetailFragment.
     */
    private EventMainFragment injectEventMainFragment(EventMainFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      // A null validator throws here, before the view model factory is assigned.
      EventMainFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      EventMainFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the four BaseFragment fields are injected. No view model factory or validator reaches
     * this fragment through this component.
     */
    private EventPostFragment injectEventPostFragment(EventPostFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Like EventPostFragment, only BaseFragment members are set. FavoritesFragment has no
     * MembersInjector of its own imported here.
     */
    private FavoritesFragment injectFavoritesFragment(FavoritesFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base fields plus a view model factory, the same as the other detail screens without a
     * validator.
     */
    private FeedAdsDetailsFragment injectFeedAdsDetailsFragment(FeedAdsDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      FeedAdsDetailsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The only fragment here that also gets a share manager, set after the view model factory.
     */
    private FeedDetailsFragment injectFeedDetailsFragment(FeedDetailsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, DaggerActivityComponent.this.getFragmentNavigationFactory());
      FeedDetailsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      // The member is named injectShareManage, while the parent method is provideShareManager.
      // Keep both names as they stand when changing either side. A null share manager throws here,
      // after every other field is already set.
      FeedDetailsFragment_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              DaggerActivityComponent.this.applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      // Returned with all six fields set, unless one of the checks above threw first.
      return instance;
    }
  }
}
