package com.ixnerio.app.di.component;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpBasicFragment;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpBasicFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpLocationFragment;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpLocationFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpWorkTimeFragment;
import com.ixnerio.app.ui.authentication.fragment.BusinessSignUpWorkTimeFragment_MembersInjector;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessAddressFragment;
import com.ixnerio.app.ui.business.fragment.BusinessAddressFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessDetailAboutFragment;
import com.ixnerio.app.ui.business.fragment.BusinessDetailAboutFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessDetailsFragment;
import com.ixnerio.app.ui.business.fragment.BusinessDetailsFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessFollowerFragment;
import com.ixnerio.app.ui.business.fragment.BusinessFollowerFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessFollowingFragment;
import com.ixnerio.app.ui.business.fragment.BusinessFollowingFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessFragment;
import com.ixnerio.app.ui.business.fragment.BusinessFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessMapFragment;
import com.ixnerio.app.ui.business.fragment.BusinessOpeningHoursFragment;
import com.ixnerio.app.ui.business.fragment.BusinessOpeningHoursFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessPhoneNumberFragment;
import com.ixnerio.app.ui.business.fragment.BusinessPhoneNumberFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessSettingsFragment;
import com.ixnerio.app.ui.business.fragment.BusinessSettingsFragment_MembersInjector;
import com.ixnerio.app.ui.business.fragment.BusinessSocialMediaFragment;
import com.ixnerio.app.ui.business.fragment.BusinessSocialMediaFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.profile.fragment.BlockAndHideListFragment;
import com.ixnerio.app.ui.profile.fragment.BlockAndHideListFragment_MembersInjector;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application component and the fragment handler provider that each fragment component
 * reads when it injects a fragment.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Read on every fragment injection. It must be assigned before any fragment component is used,
   * or the first session lookup throws a NullPointerException.
   */
  private ApplicationComponent applicationComponent;

  /**
   * Source of the child fragment handler for every fragment injected through this component. It
   * must be set before the first injection.
   */
  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

  /**
   * Inner, non-static class, so every fragment it injects shares the enclosing component's
   * application component and fragment handler provider. All inject methods below follow one
   * order: the four base members first, then any members the concrete fragment class declares.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Fills the base members, then the view model factory, and returns the same instance it was
     * given. A null instance fails on the first base injection.
     */
    private com.ixnerio.app.ui.profile.fragment.BlockAndHideListFragment injectBlockAndHideListFragment(
        com.ixnerio.app.ui.profile.fragment.BlockAndHideListFragment instance) {
      // Each application component getter is wrapped in checkNotNull. A null from a getter fails
      // here with a NullPointerException carrying this message, instead of leaving the fragment
      // with a null field that would only fail later when used.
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
      // The handler comes from the provider at each injection rather than from a stored instance.
      // Whether fragments share one handler depends on how that provider was built.
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      // The navigation factory is injected after the child handler, and it is the last of the four
      // base members for every fragment here.
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      // Declared by this fragment class itself, so it is injected after all base members are in
      // place.
      BlockAndHideListFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      // Returning the argument lets a caller inject and use the fragment in one expression.
      return instance;
    }

    /**
     * Address fragment: base members, then the validator, then the view model factory. The same
     * order holds for the settings, location, work time and social media fragments.
     */
    private com.ixnerio.app.ui.business.fragment.BusinessAddressFragment injectBusinessAddressFragment(
        com.ixnerio.app.ui.business.fragment.BusinessAddressFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      // The validator is looked up from the application component on each injection, and it is
      // null-checked the same way as the base members.
      BusinessAddressFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BusinessAddressFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus the view model factory only. The details, follower, following, main
     * business and opening hours fragments have the same shape, and so do the block and hide list
     * and phone number fragments.
     */
    private BusinessDetailAboutFragment injectBusinessDetailAboutFragment(
        BusinessDetailAboutFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessDetailAboutFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private com.ixnerio.app.ui.business.fragment.BusinessDetailsFragment injectBusinessDetailsFragment(
        com.ixnerio.app.ui.business.fragment.BusinessDetailsFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessDetailsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private com.ixnerio.app.ui.business.fragment.BusinessFollowerFragment injectBusinessFollowerFragment(
        com.ixnerio.app.ui.business.fragment.BusinessFollowerFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessFollowerFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private com.ixnerio.app.ui.business.fragment.BusinessFollowingFragment injectBusinessFollowingFragment(
        com.ixnerio.app.ui.business.fragment.BusinessFollowingFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessFollowingFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private BusinessFragment injectBusinessFragment(BusinessFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The map fragment gets only the four base members (session, preferences, child fragment
     * handler and navigation factory). It receives no validator and no view model factory.
     */
    private com.ixnerio.app.ui.business.fragment.BusinessMapFragment injectBusinessMapFragment(
        com.ixnerio.app.ui.business.fragment.BusinessMapFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      // No fragment-specific members follow, so the instance is returned right after the base
      // injection.
      return instance;
    }

    private com.ixnerio.app.ui.business.fragment.BusinessOpeningHoursFragment injectBusinessOpeningHoursFragment(
        com.ixnerio.app.ui.business.fragment.BusinessOpeningHoursFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessOpeningHoursFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private com.ixnerio.app.ui.business.fragment.BusinessPhoneNumberFragment injectBusinessPhoneNumberFragment(
        com.ixnerio.app.ui.business.fragment.BusinessPhoneNumberFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessPhoneNumberFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The settings fragment takes both a validator and a view model factory. The validator is
     * injected before the factory, matching the address fragment.
     */
    private com.ixnerio.app.ui.business.fragment.BusinessSettingsFragment injectBusinessSettingsFragment(
        com.ixnerio.app.ui.business.fragment.BusinessSettingsFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessSettingsFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BusinessSettingsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * This sign-up step gets a validator but no view model factory. The location and work time
     * steps get both.
     */
    private BusinessSignUpBasicFragment injectBusinessSignUpBasicFragment(
        BusinessSignUpBasicFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      // This is the only fragment-specific member for this sign-up step. Nothing else is injected
      // after it.
      BusinessSignUpBasicFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Location step of business sign-up: base members, validator, then the view model factory.
     */
    private BusinessSignUpLocationFragment injectBusinessSignUpLocationFragment(
        BusinessSignUpLocationFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessSignUpLocationFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BusinessSignUpLocationFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Work time step of business sign-up: the same injection order as the location step.
     */
    private BusinessSignUpWorkTimeFragment injectBusinessSignUpWorkTimeFragment(
        BusinessSignUpWorkTimeFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessSignUpWorkTimeFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BusinessSignUpWorkTimeFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Social media fragment: base members, validator, then the view model factory.
     */
    private BusinessSocialMediaFragment injectBusinessSocialMediaFragment(
        BusinessSocialMediaFragment instance) {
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
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      BusinessSocialMediaFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      BusinessSocialMediaFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }
  }
}
