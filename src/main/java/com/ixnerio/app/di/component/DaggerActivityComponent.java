package com.ixnerio.app.di.component;

import androidx.fragment.app.FragmentManager;
import com.ixnerio.app.di.module.ActivityModule_FragmentHandler$app_releaseFactory;
import com.ixnerio.app.di.module.ActivityModule_FragmentManager$app_releaseFactory;
import com.ixnerio.app.di.module.ActivityModule_Navigator$app_releaseFactory;
import com.ixnerio.app.di.module.ActivityModule_PlaceHolder$app_releaseFactory;
import com.ixnerio.app.di.module.FragmentModule;
import com.ixnerio.app.di.module.FragmentModule_ProvideBaseFragment$app_releaseFactory;
import com.ixnerio.app.ui.activity.AddAdminActivity;
import com.ixnerio.app.ui.activity.AddAdminActivity_MembersInjector;
import com.ixnerio.app.ui.activity.AddHashTagsActivity;
import com.ixnerio.app.ui.activity.AddHashTagsActivity_MembersInjector;
import com.ixnerio.app.ui.activity.AlertActivity;
import com.ixnerio.app.ui.activity.AlertActivity_MembersInjector;
import com.ixnerio.app.ui.activity.AuthenticationActivity;
import com.ixnerio.app.ui.activity.AuthenticationActivity_MembersInjector;
import com.ixnerio.app.ui.activity.HomeActivity;
import com.ixnerio.app.ui.activity.InviteUserForEventsActivity;
import com.ixnerio.app.ui.activity.InviteUserForEventsActivity_MembersInjector;
import com.ixnerio.app.ui.activity.InviteUserForGroupActivity;
import com.ixnerio.app.ui.activity.InviteUserForGroupActivity_MembersInjector;
import com.ixnerio.app.ui.activity.IsolatedActivity;
import com.ixnerio.app.ui.activity.PlaceSearchActivity;
import com.ixnerio.app.ui.activity.PlainActivity;
import com.ixnerio.app.ui.base.BaseActivity;
import com.ixnerio.app.ui.base.BaseActivity_MembersInjector;
import com.ixnerio.app.ui.base.BaseFragment;
import com.ixnerio.app.ui.base.BaseFragment_MembersInjector;
import com.ixnerio.app.ui.common.AddImageCaptionFragment;
import com.ixnerio.app.ui.common.ImagePreviewActivity;
import com.ixnerio.app.ui.common.ImagePreviewActivity_MembersInjector;
import com.ixnerio.app.ui.manager.ActivityStarter;
import com.ixnerio.app.ui.manager.FragmentHandler;
import com.ixnerio.app.ui.manager.FragmentManager_Factory;
import com.ixnerio.app.ui.manager.FragmentNavigationFactory;
import com.ixnerio.app.ui.manager.Navigator;
import com.ixnerio.app.ui.motorshow.fragment.AddMomentsFragment;
import com.ixnerio.app.ui.motorshow.fragment.AddMomentsFragment_MembersInjector;
import com.ixnerio.app.ui.motorshow.fragment.AutoMakerSearchFragment;
import com.ixnerio.app.ui.motorshow.fragment.AutoMakerSearchFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.ActivityLogFragment;
import com.ixnerio.app.ui.profile.fragment.ActivityLogFragment_MembersInjector;
import com.ixnerio.app.ui.profile.fragment.AddAdmin;
import com.ixnerio.app.ui.profile.fragment.AddAdmin_MembersInjector;
import com.ixnerio.app.utils.kodly.ImageCarouselActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Per-activity component. The navigator, fragment manager, placeholder and fragment handler are
 * each built at most once per component instance, so a new component is needed for each activity.
 * Application-wide objects are fetched from applicationComponent on every injection.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private ApplicationComponent applicationComponent;

  private BaseActivity bindActivity;

  private Provider<BaseActivity> bindActivityProvider;

  private Provider<Navigator> navigator$app_releaseProvider;

  private Provider<Integer> placeHolder$app_releaseProvider;

  private Provider<FragmentManager> fragmentManager$app_releaseProvider;

  /**
   * Not memoized itself, so each get() builds a new instance. It is only read through
   * fragmentHandler$app_releaseProvider, which is memoized.
   */
  private FragmentManager_Factory fragmentManagerProvider;

  private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

  /**
   * The component is fully wired before it is returned, so inject() and navigator() can be called
   * right away.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static ActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Returns a new ActivityStarter on every call. Each injected activity gets its own starter, but
   * all of them wrap the bound activity.
   */
  private ActivityStarter getActivityStarter() {
    return new ActivityStarter(bindActivity);
  }

  /**
   * Returns a new factory on every call. Every factory shares this component's single
   * FragmentHandler, so navigation from the activity and its fragments goes through one handler.
   */
  private FragmentNavigationFactory getFragmentNavigationFactory() {
    return new FragmentNavigationFactory(fragmentHandler$app_releaseProvider.get());
  }

  /**
   * Order matters here. Each create() call receives the provider field's current value, so a
   * provider must be assigned before any line that passes it. Moving a dependent above its
   * dependency would wire in null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.bindActivity = builder.bindActivity;
    // Every get() returns the same activity object that activity() returns.
    this.bindActivityProvider = InstanceFactory.create(builder.bindActivity);
    // DoubleCheck memoizes the first result with a thread-safe lazy check. Later calls return that
    // same Navigator for the life of this component.
    this.navigator$app_releaseProvider =
        DoubleCheck.provider(
            ActivityModule_Navigator$app_releaseFactory.create(
                builder.activityModule, bindActivityProvider));
    this.fragmentManager$app_releaseProvider =
        DoubleCheck.provider(
            ActivityModule_FragmentManager$app_releaseFactory.create(
                builder.activityModule, bindActivityProvider));
    this.placeHolder$app_releaseProvider =
        DoubleCheck.provider(
            ActivityModule_PlaceHolder$app_releaseFactory.create(
                builder.activityModule, bindActivityProvider));
    // Must follow the two assignments above, because it captures both providers as they are now.
    this.fragmentManagerProvider =
        FragmentManager_Factory.create(
            fragmentManager$app_releaseProvider, placeHolder$app_releaseProvider);
    // Must follow fragmentManagerProvider. Memoizing here means one FragmentHandler per activity,
    // and it is shared by the activity and every fragment component built from it.
    this.fragmentHandler$app_releaseProvider =
        DoubleCheck.provider(
            ActivityModule_FragmentHandler$app_releaseFactory.create(
                builder.activityModule, fragmentManagerProvider));
    // Read only at injection time, not during wiring, so assigning it last is fine.
    this.applicationComponent = builder.applicationComponent;
  }

  @Override
  public void inject(AddAdminActivity addAdminActivity) {
    injectAddAdminActivity(addAdminActivity);
  }

  @Override
  public void inject(AddHashTagsActivity addHashTagsActivity) {
    injectAddHashTagsActivity(addHashTagsActivity);
  }

  @Override
  public void inject(AlertActivity alertActivity) {
    injectAlertActivity(alertActivity);
  }

  @Override
  public void inject(AuthenticationActivity authenticationActivity) {
    injectAuthenticationActivity(authenticationActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectHomeActivity(homeActivity);
  }

  @Override
  public void inject(ImageCarouselActivity imageCarouselActivity) {
    injectImageCarouselActivity(imageCarouselActivity);
  }

  @Override
  public void inject(ImagePreviewActivity imagePreviewActivity) {
    injectImagePreviewActivity(imagePreviewActivity);
  }

  @Override
  public void inject(InviteUserForEventsActivity inviteUserForEventsActivity) {
    injectInviteUserForEventsActivity(inviteUserForEventsActivity);
  }

  @Override
  public void inject(InviteUserForGroupActivity inviteUserForGroupActivity) {
    injectInviteUserForGroupActivity(inviteUserForGroupActivity);
  }

  @Override
  public void inject(IsolatedActivity isolatedActivity) {
    injectIsolatedActivity(isolatedActivity);
  }

  /**
   * This activity gets no members from this component.
   */
  @Override
  public void inject(PlaceSearchActivity placeSearchActivity) {}

  @Override
  public void inject(PlainActivity plainActivity) {
    injectPlainActivity(plainActivity);
  }

  /**
   * Returns the builder's activity directly. It is the same object bound into
   * bindActivityProvider.
   */
  @Override
  public BaseActivity activity() {
    return bindActivity;
  }

  /**
   * The first call creates the Navigator. Later calls return the same one.
   */
  @Override
  public Navigator navigator() {
    return navigator$app_releaseProvider.get();
  }

  /**
   * Each call makes a separate fragment component. Singletons scoped to a fragment are not shared
   * between calls, while activity-level objects are.
   */
  @Override
  public FragmentComponent plus(FragmentModule fragmentModule) {
    return new FragmentComponentImpl(fragmentModule);
  }

  /**
   * Base-class members are injected first, then subclass members. If an application component
   * method returns null, checkNotNull throws a NullPointerException and injection stops, leaving
   * earlier fields already set.
   */
  private AddAdminActivity injectAddAdminActivity(AddAdminActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    AddAdminActivity_MembersInjector.injectViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    AddAdminActivity_MembersInjector.injectShareManage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideShareManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AddHashTagsActivity injectAddHashTagsActivity(AddHashTagsActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    AddHashTagsActivity_MembersInjector.injectViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    AddHashTagsActivity_MembersInjector.injectShareManage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideShareManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private AlertActivity injectAlertActivity(AlertActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    AlertActivity_MembersInjector.injectViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * This activity takes app preferences instead of a view model factory.
   */
  private AuthenticationActivity injectAuthenticationActivity(AuthenticationActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    AuthenticationActivity_MembersInjector.injectAppPreferences(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.appPreferences(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the BaseActivity members are injected here. The same holds for the image carousel,
   * isolated and plain activities below.
   */
  private HomeActivity injectHomeActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ImageCarouselActivity injectImageCarouselActivity(ImageCarouselActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private ImagePreviewActivity injectImagePreviewActivity(ImagePreviewActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    ImagePreviewActivity_MembersInjector.injectViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InviteUserForEventsActivity injectInviteUserForEventsActivity(
      InviteUserForEventsActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    InviteUserForEventsActivity_MembersInjector.injectViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    InviteUserForEventsActivity_MembersInjector.injectShareManage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideShareManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private InviteUserForGroupActivity injectInviteUserForGroupActivity(
      InviteUserForGroupActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    InviteUserForGroupActivity_MembersInjector.injectViewModelFactory(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideViewModelFactory(),
            "Cannot return null from a non-@Nullable component method"));
    InviteUserForGroupActivity_MembersInjector.injectShareManage(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.provideShareManager(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private IsolatedActivity injectIsolatedActivity(IsolatedActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private PlainActivity injectPlainActivity(PlainActivity instance) {
    BaseActivity_MembersInjector.injectNavigationFactory(instance, getFragmentNavigationFactory());
    BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
    BaseActivity_MembersInjector.injectSession(
        instance,
        Preconditions.checkNotNull(
            applicationComponent.session(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Inner class so it can reach the outer applicationComponent, the memoized fragment handler and
   * the factory helpers. Fragments therefore share the activity's handler instead of getting their
   * own.
   */
  private final class FragmentComponentImpl implements FragmentComponent {
    private FragmentModule fragmentModule;

    private Provider<BaseFragment> provideBaseFragment$app_releaseProvider;

    private FragmentComponentImpl(FragmentModule fragmentModule) {
      initialize(fragmentModule);
    }

    /**
     * A null module throws a NullPointerException here, before any provider is created.
     */
    private void initialize(final FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      // Memoized per fragment component. Every get() on this component returns the same
      // BaseFragment.
      this.provideBaseFragment$app_releaseProvider =
          DoubleCheck.provider(
              FragmentModule_ProvideBaseFragment$app_releaseFactory.create(fragmentModule));
    }

    @Override
    public void inject(AddMomentsFragment fragment) {
      injectAddMomentsFragment(fragment);
    }

    @Override
    public void inject(AutoMakerSearchFragment fragment) {
      injectAutoMakerSearchFragment(fragment);
    }

    @Override
    public void inject(ActivityLogFragment fragment) {
      injectActivityLogFragment(fragment);
    }

    @Override
    public void inject(AddAdmin addAdmin) {
      injectAddAdmin(addAdmin);
    }

    @Override
    public void inject(AddAdminActivity addAdminActivity) {
      injectAddAdminActivity(addAdminActivity);
    }

    @Override
    public void inject(AddImageCaptionFragment addImageCaptionFragment) {
      injectAddImageCaptionFragment(addImageCaptionFragment);
    }

    /**
     * Order: BaseFragment members (session, preferences, handler, navigation factory) first, then
     * the subclass's own members. Each application value is null-checked as it is fetched.
     */
    private AddMomentsFragment injectAddMomentsFragment(AddMomentsFragment instance) {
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
      // This is the activity-level handler, memoized in the outer component, not one created per
      // fragment.
      BaseFragment_MembersInjector.injectChildFragmentHandler(
          instance, fragmentHandler$app_releaseProvider.get());
      // A new navigation factory for each fragment, backed by the same shared handler.
      BaseFragment_MembersInjector.injectFragmentNavigationFactory(
          instance, getFragmentNavigationFactory());
      AddMomentsFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      // Only this fragment receives the validator.
      AddMomentsFragment_MembersInjector.injectValidator(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideValidator(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private AutoMakerSearchFragment injectAutoMakerSearchFragment(AutoMakerSearchFragment instance) {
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
      AutoMakerSearchFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private ActivityLogFragment injectActivityLogFragment(ActivityLogFragment instance) {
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
      ActivityLogFragment_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      // Only this fragment receives the current user. A null user from the application component
      // fails injection with a NullPointerException.
      ActivityLogFragment_MembersInjector.injectUser(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideCurrentUser(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    private AddAdmin injectAddAdmin(AddAdmin instance) {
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
      AddAdmin_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      AddAdmin_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Injects the same members as the outer component's method of the same name, using the outer
     * activity's starter and handler.
     */
    private AddAdminActivity injectAddAdminActivity(AddAdminActivity instance) {
      BaseActivity_MembersInjector.injectNavigationFactory(
          instance, getFragmentNavigationFactory());
      BaseActivity_MembersInjector.injectActivityStarter(instance, getActivityStarter());
      BaseActivity_MembersInjector.injectSession(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.session(),
              "Cannot return null from a non-@Nullable component method"));
      AddAdminActivity_MembersInjector.injectViewModelFactory(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideViewModelFactory(),
              "Cannot return null from a non-@Nullable component method"));
      AddAdminActivity_MembersInjector.injectShareManage(
          instance,
          Preconditions.checkNotNull(
              applicationComponent.provideShareManager(),
              "Cannot return null from a non-@Nullable component method"));
      return instance;
    }

    /**
     * Only the BaseFragment members are injected here. There is no view model factory.
     */
    private AddImageCaptionFragment injectAddImageCaptionFragment(
        AddImageCaptionFragment instance) {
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
  }
}
