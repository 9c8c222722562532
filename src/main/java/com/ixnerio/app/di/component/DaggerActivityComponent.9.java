package com.ixnerio.app.di.component;

import com.ixnerio.app.ui.authentication.fragment.PasswordFragment;
import com.ixnerio.app.ui.authentication.fragment.PasswordFragment_MembersInjector;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.PartnershipActiveFragment;
import com.ixnerio.app.ui.business.fragment.PartnershipActiveFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.PartnershipFragment;
import com.ixnerio.app.ui.business.fragment.PartnershipManageFragment;
import com.ixnerio.app.ui.business.fragment.PartnershipManageFragment_MembersInjector;
import com.ixnerio.app.ui.feed.fragment.PostCreateFormFragment;
import com.ixnerio.app.ui.feed.fragment.PostCreateFormFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.profile.fragment.OwnProfileOtherSkillsFragment;
import com.ixnerio.app.ui.profile.fragment.OwnProfileOtherSkillsFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.PeopleFollowerFragment;
import com.ixnerio.app.ui.profile.fragment.PeopleFollowerFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.PeopleFollowingFragment;
import com.ixnerio.app.ui.profile.fragment.PeopleFollowingFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileBioFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileBioFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileBlockedFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileBlockedFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileBlockedHiddenFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileChangePasswordFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileChangePasswordFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileDetailAboutFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileDetailAboutFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileDetailsFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ProfileFavouritesFragment;
import com.ixnerio.app.ui.profile.fragment.ProfileFavouritesFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent. Fragments get their dependencies through FragmentComponentImpl,
 * which pulls shared objects from applicationComponent and the fragment handler from the provider
 * held here.
 */
public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * Must be set before any fragment injection runs. Every inject method below calls get() on it
   * without a null check, so an unset provider fails with a NullPointerException partway through
   * injection.
   */
  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

  /**
   * Not final and not checked here. Each inject method reads it at call time through the enclosing
   * instance, so it must be assigned before the first fragment is injected.
   */
  private ApplicationComponent applicationComponent;

  /**
   * A non-static inner class, so it shares applicationComponent and the handler provider with the
   * enclosing component. Each inject method sets the BaseFragment members first and then the
   * fragment's own members. Every method returns the same instance it was given.
   */
  private final class FragmentComponentImpl implements FragmentComponent {

      /**
       * Injects the four BaseFragment members, then the view model factory. If any component
       * method returns null, injection stops at that step and the fields set before it stay set.
       */
      private OwnProfileOtherSkillsFragment injectOwnProfileOtherSkillsFragment(
            OwnProfileOtherSkillsFragment instance) {
      // checkNotNull throws a NullPointerException with the given message when session() returns
      // null. A null session therefore fails here instead of when the fragment first uses it.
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
      // get() is called once for each injected fragment. Whether two fragments share one
      // FragmentHandler depends on how the provider is bound, not on anything in this method.
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      // Called afresh for every fragment. This class does not keep the result.
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      // The null check here, like the ones above, runs on every injection. A value that became
      // null after startup is still caught at this point.
      OwnProfileOtherSkillsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }


    /**
     * Same sequence as the other fragments: BaseFragment members first, then the view model
     * factory.
     */
    private PartnershipActiveFragment injectPartnershipActiveFragment(
            PartnershipActiveFragment instance) {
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
      PartnershipActiveFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Gets only the BaseFragment members. No view model factory is injected, so this fragment
     * cannot rely on one from this path.
     */
    private PartnershipFragment injectPartnershipFragment(
            PartnershipFragment instance) {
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
      return instance;
    }
    /**
     * Base members first, then the fragment's view model factory.
     */
    private PartnershipManageFragment injectPartnershipManageFragment(
            PartnershipManageFragment instance) {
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
      PartnershipManageFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Besides the base members, it receives both a validator and a view model factory. Each passes
     * its own null check before it is assigned.
     */
    private PasswordFragment injectPasswordFragment(
            PasswordFragment instance) {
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
      // Set before the view model factory. If provideValidator() returns null, the factory is
      // never injected.
      PasswordFragment_MembersInjector.injectValidator(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideValidator(),
                      "Cannot return null from a non-@Nullable component method"));
      PasswordFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Base members, then the view model factory.
     */
    private PeopleFollowerFragment injectPeopleFollowerFragment(
            PeopleFollowerFragment instance) {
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
      PeopleFollowerFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Base members, then the view model factory.
     */
    private PeopleFollowingFragment injectPeopleFollowingFragment(
            PeopleFollowingFragment instance) {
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
      PeopleFollowingFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }private PostCreateFormFragment injectPostCreateFormFragment(
            PostCreateFormFragment instance) {
      // Base members first. After them come the view model factory and then the validator, the
      // reverse of the order used in the password fragments. A null factory therefore leaves the
      // validator unset as well.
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
      PostCreateFormFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      // Reached only after the view model factory passed its null check.
      PostCreateFormFragment_MembersInjector.injectValidator(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideValidator(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Base members, then the view model factory.
     */
    private ProfileBioFragment injectProfileBioFragment(
            ProfileBioFragment instance) {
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
      ProfileBioFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Base members, then the view model factory.
     */
    private ProfileBlockedFragment injectProfileBlockedFragment(
            ProfileBlockedFragment instance) {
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
      ProfileBlockedFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }private ProfileBlockedHiddenFragment injectProfileBlockedHiddenFragment(
            ProfileBlockedHiddenFragment instance) {
      // Like the partnership fragment, this one gets only the four BaseFragment members and no
      // view model factory.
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
      return instance;
    }
    /**
     * Takes the validator and then the view model factory, in the same order as the sign-in
     * password fragment.
     */
    private ProfileChangePasswordFragment injectProfileChangePasswordFragment(
            ProfileChangePasswordFragment instance) {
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
      // A null validator stops injection here, leaving the view model factory unset.
      ProfileChangePasswordFragment_MembersInjector.injectValidator(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideValidator(),
                      "Cannot return null from a non-@Nullable component method"));
      ProfileChangePasswordFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Base members, then the view model factory.
     */
    private ProfileDetailAboutFragment injectProfileDetailAboutFragment(
            ProfileDetailAboutFragment instance) {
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
      ProfileDetailAboutFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Base members, then the view model factory.
     */
    private ProfileDetailsFragment injectProfileDetailsFragment(
            ProfileDetailsFragment instance) {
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
      ProfileDetailsFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
    /**
     * Base members, then the view model factory.
     */
    private ProfileFavouritesFragment injectProfileFavouritesFragment(
            ProfileFavouritesFragment instance) {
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
      // Last step. The instance is fully injected only if every null check above succeeded.
      ProfileFavouritesFragment_MembersInjector.injectViewModelFactory(
              instance,
              Preconditions.checkNotNull(
                      applicationComponent.provideViewModelFactory(),
                      "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

  }
}
