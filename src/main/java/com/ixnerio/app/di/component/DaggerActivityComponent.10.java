package com.ixnerio.app.di.component;

import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.profile.fragment.ProfileFeedFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileFeedFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileFollowUnfollowUserListFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileFollowUnfollowUserListFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileGarageFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileGarageFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileHiddenFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileHiddenFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileInfluencerFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileInfluencerFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileLanguageFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileLanguageFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileNotificationsFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileNotificationsFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfilePostGridFragment;
import com.ixnerio.app.ui.profile.fragment.ProfilePostGridFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfilePostVerticalFragment;
import com.ixnerio.app.ui.profile.fragment.ProfilePostVerticalFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfilePostsFragment;
import com.ixnerio.app.ui.profile.fragment.ProfilePostsFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfilePreferenceFragment;
import com.ixnerio.app.ui.profile.fragment.ProfilePreferenceFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileSettingFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileSettingFragment_MembersInjector;
import com.ixnerio.app.ui.social.fragment.ProfileImageFragment;
import com.ixnerio.app.ui.social.fragment.ProfileImageFragment_MembersInjector;
import com.ixnerio.app.ui.social.group.fragment.QueryCarsFragment;
import com.ixnerio.app.ui.social.group.fragment.QueryCarsFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-level component that fills the injectable fields of each profile, social and query-cars
 * fragment. App-wide objects are read from applicationComponent. The fragment handler comes from
 * fragmentHandler$app_releaseProvider.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Every inject method reads session, preferences, user, share manager, validator, Twilio client
   * and view model factory through this reference. If it is null when a fragment is injected, the
   * first call on it throws a NullPointerException and no field of that fragment gets set.
   */
  private ApplicationComponent applicationComponent;

  /**
   * get() is called once per injected fragment, not once per component. Whether two fragments
   * receive the same FragmentHandler depends on how this provider is scoped, not on this class.
   */
  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

  /**
   * Inner, non-static class, so it shares the outer component's applicationComponent and handler
   * provider. Each inject method first sets the four BaseFragment fields, then the fields declared
   * by the concrete fragment class. This follows the javax.inject rule that supertype members are
   * injected before subtype members. Keep that order when adding a fragment, or a subclass field
   * may be set before its base state exists.
   */
  private final class FragmentComponentImpl implements FragmentComponent {

    /**
     * Sets the four base fields, then the logged-in user, share manager and view model factory. It
     * returns the same instance it was given.
     */
    private ProfileFeedFragment injectProfileFeedFragment(ProfileFeedFragment instance) {
      // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
      // application component returns null. Injection then stops at this step: fields set above
      // stay set, and fields below stay at their defaults. A fragment that catches the exception
      // is left partly injected.
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      // This is the only dependency here that is not null-checked, so a null from the provider is
      // stored as is.
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      // Called on every injection, so each fragment gets whatever this method returns at that
      // moment.
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      // The current user is read at injection time. A fragment injected before login and kept
      // afterwards still holds the value returned then.
      ProfileFeedFragment_MembersInjector.injectLoginUser(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCurrentUser(),
              "Cannot return null from a non-@Nullable component method"));
      ProfileFeedFragment_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      ProfileFeedFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      // Returning the argument lets a caller inject and use the fragment in one expression.
      return instance;
    }

    /**
     * Beyond the base fields, this fragment needs only the view model factory.
     */
    private ProfileFollowUnfollowUserListFragment injectProfileFollowUnfollowUserListFragment(
        ProfileFollowUnfollowUserListFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileFollowUnfollowUserListFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This fragment is the only one in this class that takes both a validator and a Twilio client,
     * besides the base fields and view model factory.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      // The validator and Twilio client are checked for null before the view model factory. If
      // either is null, the factory is never injected.
      ProfileFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      ProfileFragment_MembersInjector.injectTwilioClient(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideIxnerioTwilio(),
              "Cannot return null from a non-@Nullable component method"));
      ProfileFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Garage, hidden, image, language, notifications, post grid, post vertical, posts and
     * preference fragments share this shape: four base fields, then the view model factory, each
     * non-null except the handler.
     */
    private ProfileGarageFragment injectProfileGarageFragment(ProfileGarageFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileGarageFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ProfileHiddenFragment injectProfileHiddenFragment(ProfileHiddenFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileHiddenFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This fragment belongs to the social package but is injected like the profile fragments: base
     * fields plus view model factory.
     */
    private ProfileImageFragment injectProfileImageFragment(ProfileImageFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileImageFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Takes the Twilio client but not the validator. Its field list differs from
     * ProfileFragment's, so the two inject methods cannot be merged.
     */
    private ProfileInfluencerFragment injectProfileInfluencerFragment(
        ProfileInfluencerFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      // A null Twilio client aborts injection here, before the view model factory is set.
      ProfileInfluencerFragment_MembersInjector.injectTwilioClient(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideIxnerioTwilio(),
              "Cannot return null from a non-@Nullable component method"));
      ProfileInfluencerFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ProfileLanguageFragment injectProfileLanguageFragment(ProfileLanguageFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileLanguageFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ProfileNotificationsFragment injectProfileNotificationsFragment(
        ProfileNotificationsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileNotificationsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ProfilePostGridFragment injectProfilePostGridFragment(ProfilePostGridFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfilePostGridFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ProfilePostVerticalFragment injectProfilePostVerticalFragment(
        ProfilePostVerticalFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfilePostVerticalFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ProfilePostsFragment injectProfilePostsFragment(ProfilePostsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfilePostsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ProfilePreferenceFragment injectProfilePreferenceFragment(
        ProfilePreferenceFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfilePreferenceFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Takes the validator but not the Twilio client.
     */
    private ProfileSettingFragment injectProfileSettingFragment(ProfileSettingFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      ProfileSettingFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      ProfileSettingFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The same base fields, then the view model factory before the share manager. This is the
     * reverse of ProfileFeedFragment's order. The order only shows when one of them is null,
     * because the exception then decides which field stays unset.
     */
    private QueryCarsFragment injectQueryCarsFragment(QueryCarsFragment instance) {
      BaseFragment_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.appPreferences(),
              "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      QueryCarsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      // Last step. If the share manager is null, the view model factory above is already in place
      // when the exception propagates.
      QueryCarsFragment_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
