package com.ixnerio.app.di.component;
import com.ixnerio.app.ui.authentication.fragment.ForgotPasswordFragment;
import com.ixnerio.app.ui.authentication.fragment.ForgotPasswordFragment_MembersInjector;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.common.GridImagesFragment;
import com.ixnerio.app.ui.discover.car.fragment.FilterCarFragment;
import com.ixnerio.app.ui.discover.feed.fragment.FilterPostsFragment;
import com.ixnerio.app.ui.feed.fragment.FeedFragment;
import com.ixnerio.app.ui.feed.fragment.FeedFragment_MembersInjector;
import com.ixnerio.app.ui.feed.fragment.FeedStorySeeAllFragment;
import com.ixnerio.app.ui.feed.fragment.FeedStorySeeAllFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.profile.fragment.FollowerAndFollowingFragment;
import com.ixnerio.app.ui.profile.fragment.FollowerAndFollowingFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.FollowingFragment;
import com.ixnerio.app.ui.profile.fragment.FollowingFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.FilterEventsFragment;
import com.ixnerio.app.ui.social.event.fragment.FilterEventsFragment_MembersInjector;
import com.ixnerio.app.ui.social.event.fragment.GoingInterestedFragment;
import com.ixnerio.app.ui.social.event.fragment.GoingInterestedFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.adapter.GroupEventsFragment;
import com.ixnerio.app.ui.social.group.adapter.GroupEventsFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.FilterGroupsFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupAdminsFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupAdminsFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.GroupDetailsFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.GroupGalleryFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupLandingMainFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-level component that fills injected fields in fragments. Application-wide objects come
 * from applicationComponent, and the fragment handler comes from a provider held here.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent component read by every injector below. It must be set before any fragment is injected,
   * or each first access throws a NullPointerException.
   */
  private ApplicationComponent applicationComponent;
  /**
   * Called once per fragment injection, with no null check. Whether each call returns a fresh or
   * shared FragmentHandler depends on how the provider is bound.
   */
  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

 /**
  * Fragment-level component inside the activity component. It reaches the outer fields through
  * DaggerActivityComponent.this, so it cannot exist without an enclosing instance.
  */
 private final class FragmentComponentImpl implements FragmentComponent {

    /**
     * Fills the fields of an already constructed fragment and returns that same instance. The
     * fields stay unset until this runs, so the fragment cannot use them from its constructor. The
     * base-class members go in first, then the subclass's own, and every injector below keeps that
     * order.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment(
        ForgotPasswordFragment forgotPasswordFragment) {
      // The component methods are declared non-@Nullable, so a null from the parent fails here
      // with a NullPointerException carrying this message. It fails at injection time, not later
      // inside the fragment.
      BaseFragment_MembersInjector.injectSession(forgotPasswordFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(forgotPasswordFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      // Unlike the parent lookups, this value is passed through without a null check.
      BaseFragment_MembersInjector.injectChildFragmentHandler(forgotPasswordFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      // Called again for every fragment rather than reused, so each injection gets whatever this
      // method returns at that moment.
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(forgotPasswordFragment, getFragmentNavigationFactory());
      // The validator is injected only into ForgotPasswordFragment and GroupDetailsFragment among
      // the fragments handled here.
      ForgotPasswordFragment_MembersInjector.injectValidator(forgotPasswordFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      ForgotPasswordFragment_MembersInjector.injectViewModelFactory(forgotPasswordFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      // Returns the argument itself, so callers may ignore the result or chain on it.
      return forgotPasswordFragment;
    }

    /**
     * Same four base members as above, plus the view-model factory from the parent component.
     */
    private GoingInterestedFragment injectGoingInterestedFragment(
        GoingInterestedFragment goingInterestedFragment) {
      BaseFragment_MembersInjector.injectSession(goingInterestedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(goingInterestedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(goingInterestedFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(goingInterestedFragment, getFragmentNavigationFactory());
      GoingInterestedFragment_MembersInjector.injectViewModelFactory(goingInterestedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return goingInterestedFragment;
    }

    /**
     * Base members plus the view-model factory. This class sits in an adapter package but is
     * injected like the other fragments.
     */
    private GroupEventsFragment injectGroupEventsFragment(GroupEventsFragment groupEventsFragment) {
      BaseFragment_MembersInjector.injectSession(groupEventsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(groupEventsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(groupEventsFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(groupEventsFragment, getFragmentNavigationFactory());
      GroupEventsFragment_MembersInjector.injectViewModelFactory(groupEventsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return groupEventsFragment;
    }

    private GroupAdminsFragment injectGroupAdminsFragment(GroupAdminsFragment groupAdminsFragment) {
      BaseFragment_MembersInjector.injectSession(groupAdminsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(groupAdminsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(groupAdminsFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(groupAdminsFragment, getFragmentNavigationFactory());
      GroupAdminsFragment_MembersInjector.injectViewModelFactory(groupAdminsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return groupAdminsFragment;
    }

    private FollowingFragment injectFollowingFragment(FollowingFragment followingFragment) {
      BaseFragment_MembersInjector.injectSession(followingFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(followingFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(followingFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(followingFragment, getFragmentNavigationFactory());
      FollowingFragment_MembersInjector.injectViewModelFactory(followingFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return followingFragment;
    }

    private FollowerAndFollowingFragment injectFollowerAndFollowingFragment(
        FollowerAndFollowingFragment followerAndFollowingFragment) {
      BaseFragment_MembersInjector.injectSession(followerAndFollowingFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(followerAndFollowingFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(followerAndFollowingFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(followerAndFollowingFragment, getFragmentNavigationFactory());
      FollowerAndFollowingFragment_MembersInjector.injectViewModelFactory(followerAndFollowingFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return followerAndFollowingFragment;
    }

    /**
     * Only the four base members are set. Any further field this fragment declares is not filled
     * here.
     */
    private GridImagesFragment injectGridImagesFragment(GridImagesFragment gridImagesFragment) {
      BaseFragment_MembersInjector.injectSession(gridImagesFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(gridImagesFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(gridImagesFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(gridImagesFragment, getFragmentNavigationFactory());
      return gridImagesFragment;
    }

    /**
     * Base members only, as for GridImagesFragment.
     */
    private FilterCarFragment injectFilterCarFragment(FilterCarFragment filterCarFragment) {
      BaseFragment_MembersInjector.injectSession(filterCarFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(filterCarFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(filterCarFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(filterCarFragment, getFragmentNavigationFactory());
      return filterCarFragment;
    }

    /**
     * Base members only.
     */
    private FilterGroupsFragment injectFilterGroupsFragment(
        FilterGroupsFragment filterGroupsFragment) {
      BaseFragment_MembersInjector.injectSession(filterGroupsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(filterGroupsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(filterGroupsFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(filterGroupsFragment, getFragmentNavigationFactory());
      return filterGroupsFragment;
    }

    /**
     * Adds the view-model factory and the share manager on top of the base members. Each is
     * null-checked against the parent component.
     */
    private FeedStorySeeAllFragment injectFeedStorySeeAllFragment(
        FeedStorySeeAllFragment feedStorySeeAllFragment) {
      BaseFragment_MembersInjector.injectSession(feedStorySeeAllFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(feedStorySeeAllFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(feedStorySeeAllFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(feedStorySeeAllFragment, getFragmentNavigationFactory());
      FeedStorySeeAllFragment_MembersInjector.injectViewModelFactory(feedStorySeeAllFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      // Filled after the view-model factory. Both come from the parent, so this order only matters
      // if an injector method reads fields already set.
      FeedStorySeeAllFragment_MembersInjector.injectShareManage(feedStorySeeAllFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      return feedStorySeeAllFragment;
    }

    /**
     * Base members plus the view-model factory.
     */
    private FilterEventsFragment injectFilterEventsFragment(
        FilterEventsFragment filterEventsFragment) {
      BaseFragment_MembersInjector.injectSession(filterEventsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(filterEventsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(filterEventsFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(filterEventsFragment, getFragmentNavigationFactory());
      FilterEventsFragment_MembersInjector.injectViewModelFactory(filterEventsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return filterEventsFragment;
    }

    /**
     * Base members only.
     */
    private GroupLandingMainFragment injectGroupLandingMainFragment(
        GroupLandingMainFragment groupLandingMainFragment) {
      BaseFragment_MembersInjector.injectSession(groupLandingMainFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(groupLandingMainFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(groupLandingMainFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(groupLandingMainFragment, getFragmentNavigationFactory());
      return groupLandingMainFragment;
    }

    /**
     * Base members only.
     */
    private FilterPostsFragment injectFilterPostsFragment(FilterPostsFragment filterPostsFragment) {
      BaseFragment_MembersInjector.injectSession(filterPostsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(filterPostsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(filterPostsFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(filterPostsFragment, getFragmentNavigationFactory());
      return filterPostsFragment;
    }

    /**
     * Carries the most subclass members here: validator, share manager and view-model factory, in
     * that order, after the base members.
     */
    private GroupDetailsFragment injectGroupDetailsFragment(
        GroupDetailsFragment groupDetailsFragment) {
      BaseFragment_MembersInjector.injectSession(groupDetailsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(groupDetailsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(groupDetailsFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(groupDetailsFragment, getFragmentNavigationFactory());
      GroupDetailsFragment_MembersInjector.injectValidator(groupDetailsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      GroupDetailsFragment_MembersInjector.injectShareManage(groupDetailsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      GroupDetailsFragment_MembersInjector.injectViewModelFactory(groupDetailsFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return groupDetailsFragment;
    }

    /**
     * Base members only.
     */
    private GroupGalleryFragment injectGroupGalleryFragment(
        GroupGalleryFragment groupGalleryFragment) {
      BaseFragment_MembersInjector.injectSession(groupGalleryFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(groupGalleryFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(groupGalleryFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(groupGalleryFragment, getFragmentNavigationFactory());
      return groupGalleryFragment;
    }

    /**
     * The only injector that also sets a Twilio client. A null from provideIxnerioTwilio() stops
     * injection of the feed at that point.
     */
    private FeedFragment injectFeedFragment(FeedFragment feedFragment) {
      BaseFragment_MembersInjector.injectSession(feedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(feedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(feedFragment, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(feedFragment, getFragmentNavigationFactory());
      FeedFragment_MembersInjector.injectViewModelFactory(feedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      FeedFragment_MembersInjector.injectShareManage(feedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      // Last step, so if it throws, the earlier fields have already been set on the fragment while
      // this one has not.
      FeedFragment_MembersInjector.injectTwilioClient(feedFragment,
          Preconditions.checkNotNull(DaggerActivityComponent.this.applicationComponent.provideIxnerioTwilio(),
              "Cannot return null from a non-@Nullable component method"));
      return feedFragment;
    }
  }
}
