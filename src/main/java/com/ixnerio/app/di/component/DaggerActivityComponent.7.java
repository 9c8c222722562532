package com.ixnerio.app.di.component;
import com.ixnerio.app.ui.authentication.fragment.LoginFragment;
import com.ixnerio.app.ui.authentication.fragment.LoginFragment_MembersInjector;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.base.HomeFragment;
import com.ixnerio.app.ui.common.ImageAndVideoSelectionFragment;
import com.ixnerio.app.ui.common.ImageAndVideoSelectionFragment_MembersInjector;
import com.ixnerio.app.ui.common.ImageCutterFragment;
import com.ixnerio.app.ui.common.InfoFragment;
import com.ixnerio.app.ui.common.InviteFriendsFragment;
import com.ixnerio.app.ui.common.InviteFriendsFragment_MembersInjector;
import com.ixnerio.app.ui.common.hashtags.HashTagFragment;
import com.ixnerio.app.ui.common.hashtags.HashTagSearchFragment;
import com.ixnerio.app.ui.common.hashtags.HashTagSearchFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.profile.fragment.InviteSponsorVehicleListFragment;
import com.ixnerio.app.ui.profile.fragment.InviteSponsorVehicleListFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.adapter.GroupPostFragment;
import com.ixnerio.app.ui.social.group.adapter.GroupPostsFlexboxView;
import com.ixnerio.app.ui.social.group.adapter.GroupPostsFlexboxView_MembersInjector;
import com.ixnerio.app.ui.social.group.adapter.GroupPostsVerticalView;
import com.ixnerio.app.ui.social.group.adapter.GroupPostsVerticalView_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.GroupLandingPageFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupLandingPageFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.GroupMembersFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupMembersFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.GroupTagsFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupsCategoryLandingFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupsCategoryLandingFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.GroupsFragment;
import com.ixnerio.app.ui.social.group.fragment.GroupsFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Generated Dagger activity component. Its fragment component pushes session, preferences,
 * navigation, view-model and other dependencies into individual fragments and views.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Parent component that supplies the session, preferences, validator, view-model factory, share
   * manager and executors. Every inject method dereferences it, so if it is null the first
   * injection fails with NullPointerException.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Queried with get() on every injection. Whether fragments and views end up sharing one
   * FragmentHandler depends on how this provider is bound, not on anything in this class.
   */
  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

  /**
   * Non-static inner class: it reads applicationComponent and the handler provider from the
   * enclosing component at each injection, not when it is created. Both must be assigned before
   * the first inject call, and any later reassignment is seen by every injection after it.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Base members go in first, then the subtype's own, so the validator and view-model factory
     * are set only after the session, preferences, handler and navigation factory. Returns the
     * same instance it was given, so the caller can inject and use it in one expression.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // Every value from the parent passes through checkNotNull, which throws NullPointerException
      // with the given message when the parent returns null. Injection then stops partway: members
      // set by earlier steps stay set and later ones are left unassigned.
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      // The preferences are fetched from the parent on each injection, like the session above.
      // Calling this method twice on one instance overwrites both members with whatever the parent
      // returns on the second call.
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      // No null check is made on the provider's result here, unlike the values fetched from the
      // parent component.
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      // getFragmentNavigationFactory() is called once per injection and its result is not cached
      // here. Each instance receives whatever that call yields at that moment.
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      LoginFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));

      // The view-model factory is requested from the parent on every injection. Whether two
      // fragments share one factory therefore follows the parent's binding, not this method.
      LoginFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Receives only the four base members: session, preferences, child fragment handler and
     * navigation factory.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      return instance;
    }

    /**
     * Only the four base members are set.
     */
    private InfoFragment injectInfoFragment(InfoFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      return instance;
    }

    /**
     * Only the four base members are set.
     */
    private ImageCutterFragment injectImageCutterFragment(ImageCutterFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      return instance;
    }

    /**
     * Four base members, then the app executors.
     */
    private ImageAndVideoSelectionFragment injectImageAndVideoSelectionFragment(
        ImageAndVideoSelectionFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      // The executors are the only dependency beyond the four base members, and they go through
      // the same null check as the rest.
      ImageAndVideoSelectionFragment_MembersInjector.injectAppExecutors(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideAppExecutors(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Four base members, then the share manager and the view-model factory.
     */
    private GroupsCategoryLandingFragment injectGroupsCategoryLandingFragment(
        GroupsCategoryLandingFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      // The share manager is set before the view-model factory here and in GroupsFragment. The two
      // post views set the same pair in the opposite order.
      GroupsCategoryLandingFragment_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));

      GroupsCategoryLandingFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Four base members, then the view-model factory.
     */
    private GroupLandingPageFragment injectGroupLandingPageFragment(
        GroupLandingPageFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      GroupLandingPageFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Four base members, then the view-model factory.
     */
    private GroupMembersFragment injectGroupMembersFragment(GroupMembersFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      GroupMembersFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Only the four base members are set.
     */
    private GroupTagsFragment injectGroupTagsFragment(GroupTagsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      return instance;
    }

    /**
     * Four base members, then the view-model factory.
     */
    private HashTagSearchFragment injectHashTagSearchFragment(HashTagSearchFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      HashTagSearchFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Only the four base members are set.
     */
    private GroupPostFragment injectGroupPostFragment(GroupPostFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      return instance;
    }

    /**
     * Four base members, then the share manager and the view-model factory, each fetched from the
     * parent on this call and null-checked.
     */
    private GroupsFragment injectGroupsFragment(GroupsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      GroupsFragment_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));

      GroupsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Four base members, then the view-model factory.
     */
    private InviteSponsorVehicleListFragment injectInviteSponsorVehicleListFragment(
        InviteSponsorVehicleListFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      InviteSponsorVehicleListFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Receives the same four base members as the fragments, through BaseFragment_MembersInjector,
     * and then its own view-model factory and share manager. The order of those two is the reverse
     * of GroupsFragment and GroupsCategoryLandingFragment.
     */
    private GroupPostsFlexboxView injectGroupPostsFlexboxView(GroupPostsFlexboxView instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      GroupPostsFlexboxView_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      GroupPostsFlexboxView_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Same steps and order as GroupPostsFlexboxView: four base members, then view-model factory,
     * then share manager.
     */
    private GroupPostsVerticalView injectGroupPostsVerticalView(GroupPostsVerticalView instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      GroupPostsVerticalView_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      GroupPostsVerticalView_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }

    /**
     * Only the four base members are set.
     */
    private HashTagFragment injectHashTagFragment(HashTagFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      return instance;
    }

    /**
     * Four base members, then the view-model factory.
     */
    private InviteFriendsFragment injectInviteFriendsFragment(InviteFriendsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));

      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());

      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());

      InviteFriendsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));

      return instance;
    }
  }
}
