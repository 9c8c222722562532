package com.ixnerio.app.di.component;
import com.ixnerio.app.ui.alerts.fragment.NotificationsFragment;
import com.ixnerio.app.ui.alerts.fragment.NotificationsFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.OTPVerificationFragment;
import com.ixnerio.app.ui.authentication.fragment.OTPVerificationFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.OnboardingFragment;
import com.ixnerio.app.ui.authentication.fragment.OnboardingGroupsFragment;
import com.ixnerio.app.ui.authentication.fragment.OnboardingGroupsFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.OnboardingInterestsFragment;
import com.ixnerio.app.ui.authentication.fragment.OnboardingInterestsFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.OnboardingPeopleFragment;
import com.ixnerio.app.ui.authentication.fragment.OnboardingPeopleFragment_MembersInjector;
import com.ixnerio.app.ui.authentication.fragment.OnboardingVideoFragment;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.messaging.fragment.MessageAndNotificationFragment;
import com.ixnerio.app.ui.motorshow.fragment.ModelSearchFragment;
import com.ixnerio.app.ui.motorshow.fragment.ModelSearchFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.MomentsFragment;
import com.ixnerio.app.ui.motorshow.fragment.MomentsFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailFragment;
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailMomentFragment;
import com.ixnerio.app.ui.motorshow.fragment.MotorShowDetailMomentFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.MySkillFragment;
import com.ixnerio.app.ui.profile.fragment.MySkillFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.OwnProfileCarSkillsFragment;
import com.ixnerio.app.ui.profile.fragment.OwnProfileCarSkillsFragment_MembersInjector;
import com.ixnerio.app.ui.social.fragment.MembersFragment;
import com.ixnerio.app.ui.social.fragment.MembersFragment_MembersInjector;
import com.ixnerio.app.utils.imagePicker.MultipleImagePickerFragment;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-scoped component. App-wide dependencies come from applicationComponent, and the
 * fragment handler comes from this component's own provider, so fragments injected here share the
 * activity's wiring.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Must be set before any fragment is injected. Every inject method dereferences it directly, so
   * a null here fails with a NullPointerException on the first field, not with the checkNotNull
   * message.
   */
  private ApplicationComponent applicationComponent;
  /**
   * Read by every fragment injection for the child fragment handler. It must be assigned before
   * injection for the same reason as applicationComponent.
   */
  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;
  /**
   * A non-static inner class, so it can read the enclosing activity component's
   * applicationComponent and fragmentHandler$app_releaseProvider. Every fragment injected through
   * it therefore sees the same activity-level sources.
   */
  private final class FragmentComponentImpl implements FragmentComponent {

    /**
     * Sets the four BaseFragment members first, then the MembersFragment view model factory.
     * Superclass members go in before subclass members, as javax.inject requires, so the subclass
     * never receives its own fields while the base ones are still unset. The same instance is
     * returned after being changed in place.
     */
    private MembersFragment injectMembersFragment(MembersFragment instance) {
      // session() is declared non-nullable on the application component. If it returns null,
      // checkNotNull throws a NullPointerException with this message at injection time, instead of
      // the fragment failing later on a null session. Every other checkNotNull call in this class
      // follows the same rule.
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      // Asks the provider once per injection. Whether two fragments get the same FragmentHandler
      // depends on how that provider is scoped, not on this call.
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      // Called anew for each fragment injected, so no navigation factory is cached between
      // fragments in this class.
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      MembersFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Receives only the four BaseFragment members. It has no members injector of its own, so no
     * view model factory or other extra is set.
     */
    private MessageAndNotificationFragment injectMessageAndNotificationFragment(MessageAndNotificationFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members, then the view model factory, in the same order as the other fragments.
     */
    private ModelSearchFragment injectModelSearchFragment(ModelSearchFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      ModelSearchFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Receives the share manager but no view model factory. A view model factory used by this
     * fragment would stay unset unless a matching injection is added here.
     */
    private MomentsFragment injectMomentsFragment(MomentsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      // The target is named injectShareManage while the source is provideShareManager. Both are
      // used as they stand, and renaming either one changes which call compiles.
      MomentsFragment_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * The only fragment here that receives both a view model factory and a share manager. Both are
     * set after the base members, with the view model factory first.
     */
    private MotorShowDetailFragment injectMotorShowDetailFragment(MotorShowDetailFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      MotorShowDetailFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      MotorShowDetailFragment_MembersInjector.injectShareManage(instance, Preconditions.checkNotNull(applicationComponent.provideShareManager(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members plus the view model factory only. Unlike MotorShowDetailFragment, no share
     * manager is injected.
     */
    private MotorShowDetailMomentFragment injectMotorShowDetailMomentFragment(MotorShowDetailMomentFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      MotorShowDetailMomentFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Receives only the four BaseFragment members, just like MessageAndNotificationFragment.
     */
    private MultipleImagePickerFragment injectMultipleImagePickerFragment(MultipleImagePickerFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members, then the view model factory.
     */
    private MySkillFragment injectMySkillFragment(MySkillFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      MySkillFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members, then the view model factory.
     */
    private NotificationsFragment injectNotificationsFragment(NotificationsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      NotificationsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Along with the view model factory, this fragment is the only one here that receives a
     * validator. provideValidator() is held to the same non-null rule as the other application
     * component calls.
     */
    private OTPVerificationFragment injectOTPVerificationFragment(OTPVerificationFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      OTPVerificationFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      OTPVerificationFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNull(applicationComponent.provideValidator(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Receives only the base members. OnboardingFragment has no members injector of its own,
     * unlike the other onboarding fragments.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members, then the view model factory.
     */
    private OnboardingGroupsFragment injectOnboardingGroupsFragment(OnboardingGroupsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      OnboardingGroupsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members, then the view model factory.
     */
    private OnboardingInterestsFragment injectOnboardingInterestsFragment(OnboardingInterestsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      OnboardingInterestsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Base members, then the view model factory.
     */
    private OnboardingPeopleFragment injectOnboardingPeopleFragment(OnboardingPeopleFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      OnboardingPeopleFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Receives only the base members, like OnboardingFragment.
     */
    private OnboardingVideoFragment injectOnboardingVideoFragment(OnboardingVideoFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      return instance;
    }

    /**
     * Base members, then the view model factory.
     */
    private OwnProfileCarSkillsFragment injectOwnProfileCarSkillsFragment(OwnProfileCarSkillsFragment instance) {
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNull(applicationComponent.session(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNull(applicationComponent.appPreferences(), "Cannot return null from a non-@Nullable component method"));
      BaseFragment_MembersInjector.injectChildFragmentHandler(instance, DaggerActivityComponent.this.fragmentHandler$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(instance, getFragmentNavigationFactory());
      OwnProfileCarSkillsFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNull(applicationComponent.provideViewModelFactory(), "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

  }
}
