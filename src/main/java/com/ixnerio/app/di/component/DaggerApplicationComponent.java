/*
 * Builds and holds the application's object graph: a builder collects the API key and Application
 * and supplies default modules, then a private constructor runs initialize, which wires one
 * provider per dependency. Most providers are wrapped in DoubleCheck, so each component creates
 * that object once and returns the same instance afterward; the view-model factories and a few
 * others build a new object on every get. Data flows from the Application and API key through
 * preferences and session, into the header interceptor, HTTP client and Retrofit, then through
 * services, data sources and repositories to view models gathered in a class-keyed map for the
 * view-model factory. The accessor methods only read these providers, and the constructor finishes
 * initialize before any of them can be called.
 */
package com.ixnerio.app.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ixnerio.app.core.AppExecutors;
import com.ixnerio.app.core.AppExecutors_Factory;
import com.ixnerio.app.core.AppPreferences;
import com.ixnerio.app.core.AppPreferences_Factory;
import com.ixnerio.app.core.AppSession;
import com.ixnerio.app.core.AppSession_Factory;
import com.ixnerio.app.core.Session;
import com.ixnerio.app.core.Validator;
import com.ixnerio.app.core.Validator_Factory;
import com.ixnerio.app.core.ViewModelFactory;
import com.ixnerio.app.core.ViewModelFactory_Factory;
import com.ixnerio.app.data.channels.AuthenticationChannels;
import com.ixnerio.app.data.channels.AuthenticationChannels_Factory;
import com.ixnerio.app.data.channels.UserProfileChannel;
import com.ixnerio.app.data.channels.UserProfileChannel_Factory;
import com.ixnerio.app.data.datasource.BusinessDataSource_Factory;
import com.ixnerio.app.data.datasource.EventDataSource;
import com.ixnerio.app.data.datasource.EventDataSource_Factory;
import com.ixnerio.app.data.datasource.FeedDataSource;
import com.ixnerio.app.data.datasource.FeedDataSource_Factory;
import com.ixnerio.app.data.datasource.GroupDataSource;
import com.ixnerio.app.data.datasource.GroupDataSource_Factory;
import com.ixnerio.app.data.datasource.MotorShowDataSource;
import com.ixnerio.app.data.datasource.MotorShowDataSource_Factory;
import com.ixnerio.app.data.datasource.UserDataSource;
import com.ixnerio.app.data.datasource.UserDataSource_Factory;
import com.ixnerio.app.data.model.User;
import com.ixnerio.app.data.repository.BusinessRepository;
import com.ixnerio.app.data.repository.EventRepository;
import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.data.repository.GroupRepository;
import com.ixnerio.app.data.repository.MotorShowRepository;
import com.ixnerio.app.data.repository.UserRepository;
import com.ixnerio.app.data.services.BusinessService;
import com.ixnerio.app.data.services.EventService;
import com.ixnerio.app.data.services.FeedService;
import com.ixnerio.app.data.services.GroupService;
import com.ixnerio.app.data.services.MotorShowService;
import com.ixnerio.app.data.services.UserService;
import com.ixnerio.app.di.module.ApplicationModule;
import com.ixnerio.app.di.module.ApplicationModule_ProvideApplicationContext$app_releaseFactory;
import com.ixnerio.app.di.module.ApplicationModule_ProvideCacheDir$app_releaseFactory;
import com.ixnerio.app.di.module.ApplicationModule_ProvideCurrentLocale$app_releaseFactory;
import com.ixnerio.app.di.module.ApplicationModule_ProvideCurrentUser$app_releaseFactory;
import com.ixnerio.app.di.module.ApplicationModule_ProvideResources$app_releaseFactory;
import com.ixnerio.app.di.module.ApplicationModule_ProvideSession$app_releaseFactory;
import com.ixnerio.app.di.module.NetModule;
import com.ixnerio.app.di.module.NetModule_ProvideClient$app_releaseFactory;
import com.ixnerio.app.di.module.NetModule_ProvideHeaderInterceptor$app_releaseFactory;
import com.ixnerio.app.di.module.NetModule_ProvideRetrofit$app_releaseFactory;
import com.ixnerio.app.di.module.ServiceModule;
import com.ixnerio.app.di.module.ServiceModule_ProvideBusinessRepositoryFactory;
import com.ixnerio.app.di.module.ServiceModule_ProvideBusinessServiceFactory;
import com.ixnerio.app.di.module.ServiceModule_ProvideEventRepositoryFactory;
import com.ixnerio.app.di.module.ServiceModule_ProvideEventServiceFactory;
import com.ixnerio.app.di.module.ServiceModule_ProvideFeedRepositoryFactory;
import com.ixnerio.app.di.module.ServiceModule_ProvideFeedServiceFactory;
import com.ixnerio.app.di.module.ServiceModule_ProvideGroupRepositoryFactory;
import com.ixnerio.app.di.module.ServiceModule_ProvideGroupServiceFactory;
import com.ixnerio.app.di.module.ServiceModule_ProvideMotorShowRepositoryFactory;
import com.ixnerio.app.di.module.ServiceModule_ProvideMotorShowServiceFactory;
import com.ixnerio.app.di.module.ServiceModule_ProvideUserRepositoryFactory;
import com.ixnerio.app.di.module.ServiceModule_ProvideUserServiceFactory;
import com.ixnerio.app.service.fcm.FCMNotificationService;
import com.ixnerio.app.ui.alerts.AlertsViewModel;
import com.ixnerio.app.ui.alerts.AlertsViewModel_Factory;
import com.ixnerio.app.ui.authentication.AuthenticationViewModel;
import com.ixnerio.app.ui.authentication.AuthenticationViewModel_Factory;
import com.ixnerio.app.ui.business.BusinessProfileViewModel;
import com.ixnerio.app.ui.business.BusinessProfileViewModel_Factory;
import com.ixnerio.app.ui.explore.ExploreViewModel;
import com.ixnerio.app.ui.explore.ExploreViewModel_Factory;
import com.ixnerio.app.ui.feed.FeedViewModel;
import com.ixnerio.app.ui.feed.FeedViewModel_Factory;
import com.ixnerio.app.ui.manager.ShareManager;
import com.ixnerio.app.ui.manager.ShareManager_Factory;
import com.ixnerio.app.ui.motorshow.MotorShowViewModel;
import com.ixnerio.app.ui.motorshow.MotorShowViewModel_Factory;
import com.ixnerio.app.ui.newmessaging.TwilioClient;
import com.ixnerio.app.ui.newmessaging.TwilioClient_Factory;
import com.ixnerio.app.ui.profile.ProfileViewModel;
import com.ixnerio.app.ui.profile.ProfileViewModel_Factory;
import com.ixnerio.app.ui.social.event.EventViewModel;
import com.ixnerio.app.ui.social.event.EventViewModel_Factory;
import com.ixnerio.app.ui.social.group.GroupViewModel;
import com.ixnerio.app.ui.social.group.GroupViewModel_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Unchecked warnings are suppressed because the view-model map stores each typed factory through a
 * raw Provider cast, so that it fits the Provider<ViewModel> value type.
 */
@SuppressWarnings("unchecked")
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Wraps the exact Application passed to the builder, so every get returns that same object.
   */
  private Provider<Application> applicationProvider;

  private Provider<AppPreferences> appPreferencesProvider;

  /**
   * Assigned inside the appPreferencesProvider expression in initialize rather than in its own
   * statement; AppSession, TwilioClient and ShareManager all reuse this one cached provider, so
   * they share a single Context.
   */
  private Provider<Context> provideApplicationContext$app_releaseProvider;

  /**
   * Kept together with the application field so that provideCacheDir and provideCurrentUser can
   * call the module directly rather than through a stored provider.
   */
  private ApplicationModule applicationModule;

  private Provider<Session> provideSession$app_releaseProvider;

  private Application application;

  private Provider<AppSession> appSessionProvider;

  /**
   * Wraps the API key string from the builder; AppSession is its only consumer here.
   */
  private Provider<String> apiKeyProvider;

  private Provider<Resources> provideResources$app_releaseProvider;

  private Provider<Locale> provideCurrentLocale$app_releaseProvider;

  /**
   * Declared as the concrete factory type and not wrapped in DoubleCheck, so each get asks the
   * module again, passing the cached session.
   */
  private ApplicationModule_ProvideCurrentUser$app_releaseFactory provideCurrentUser$app_releaseProvider;

  private Provider<Validator> validatorProvider;

  private Provider<AppExecutors> appExecutorsProvider;

  private Provider<FeedDataSource> feedDataSourceProvider;

  private Provider<UserService> provideUserServiceProvider;

  private Provider<FeedService> provideFeedServiceProvider;

  private Provider<Retrofit> provideRetrofit$app_releaseProvider;

  private Provider<OkHttpClient> provideClient$app_releaseProvider;

  private Provider<Interceptor> provideHeaderInterceptor$app_releaseProvider;

  private Provider<FeedRepository> provideFeedRepositoryProvider;

  private Provider<AuthenticationChannels> authenticationChannelsProvider;

  /**
   * Like the other view-model factories, this one is not wrapped in DoubleCheck, so each get
   * builds a new AuthenticationViewModel on top of the shared cached repositories and channels.
   */
  private AuthenticationViewModel_Factory authenticationViewModelProvider;

  private Provider<UserProfileChannel> userProfileChannelProvider;

  private ProfileViewModel_Factory profileViewModelProvider;

  private Provider<BusinessService> provideBusinessServiceProvider;

  /**
   * Not wrapped in DoubleCheck, but its only consumer here is the cached business repository
   * provider, which asks for a data source when that repository is first built.
   */
  private BusinessDataSource_Factory businessDataSourceProvider;

  private Provider<BusinessRepository> provideBusinessRepositoryProvider;

  private BusinessProfileViewModel_Factory businessProfileViewModelProvider;

  private Provider<MotorShowService> provideMotorShowServiceProvider;

  private Provider<MotorShowDataSource> motorShowDataSourceProvider;

  private Provider<MotorShowRepository> provideMotorShowRepositoryProvider;

  private MotorShowViewModel_Factory motorShowViewModelProvider;

  private FeedViewModel_Factory feedViewModelProvider;

  private Provider<EventService> provideEventServiceProvider;

  private Provider<EventDataSource> eventDataSourceProvider;

  private EventViewModel_Factory eventViewModelProvider;

  private Provider<GroupService> provideGroupServiceProvider;

  private Provider<GroupDataSource> groupDataSourceProvider;

  private Provider<GroupRepository> provideGroupRepositoryProvider;

  private GroupViewModel_Factory groupViewModelProvider;

  private AlertsViewModel_Factory alertsViewModelProvider;

  private ExploreViewModel_Factory exploreViewModelProvider;

  private Provider<EventRepository> provideEventRepositoryProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<UserDataSource> userDataSourceProvider;

  /**
   * Maps each of the nine view-model classes to the provider that builds it; ViewModelFactory
   * receives this map through a provider.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<ViewModelFactory> viewModelFactoryProvider;

  private Provider<TwilioClient> twilioClientProvider;

  private Provider<ShareManager> shareManagerProvider;

  /**
   * Each call returns a fresh Builder, so separate components get separate sets of cached objects.
   */
  public static ApplicationComponent.ApplicationComponentBuilder builder() {
    return new Builder();
  }

  /**
   * The order of assignments matters: each factory captures the provider objects passed to it at
   * creation time, so a provider has to be assigned before any later factory that receives it, or
   * that factory would hold null. For example, the session provider must exist before the header
   * interceptor, which must exist before the HTTP client and Retrofit.
   */
  private void initialize(final Builder builder) {
    this.applicationProvider = InstanceFactory.create(builder.application);
    // The context provider is created and stored in its field inside this argument list, which
    // makes it available both to AppPreferences here and to AppSession a few steps below.
    this.appPreferencesProvider =
        DoubleCheck.provider(
            AppPreferences_Factory.create(
                provideApplicationContext$app_releaseProvider =
                    DoubleCheck.provider(
                        ApplicationModule_ProvideApplicationContext$app_releaseFactory.create(
                            builder.applicationModule, applicationProvider))));
    // These two fields are read only by the direct module calls in provideCacheDir and
    // provideCurrentUser.
    this.applicationModule = builder.applicationModule;
    this.application = builder.application;
    this.provideResources$app_releaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideResources$app_releaseFactory.create(
                builder.applicationModule, applicationProvider));
    // The locale is derived from the cached Resources provider, so it must be assigned after
    // provideResources$app_releaseProvider.
    this.provideCurrentLocale$app_releaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCurrentLocale$app_releaseFactory.create(
                builder.applicationModule, provideResources$app_releaseProvider));
    // The API key is wrapped before appSessionProvider because AppSession needs it together with
    // preferences and context.
    this.apiKeyProvider = InstanceFactory.create(builder.apiKey);
    this.appSessionProvider =
        DoubleCheck.provider(
            AppSession_Factory.create(
                appPreferencesProvider,
                provideApplicationContext$app_releaseProvider,
                apiKeyProvider));
    // The Session the rest of the graph sees is produced by the module from the cached AppSession,
    // so every consumer shares one session object per component.
    this.provideSession$app_releaseProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSession$app_releaseFactory.create(
                builder.applicationModule, appSessionProvider));
    // Validator and AppExecutors need no dependencies, so they can be created at any point; each
    // is cached once per component.
    this.validatorProvider = DoubleCheck.provider(Validator_Factory.create());
    this.appExecutorsProvider = DoubleCheck.provider(AppExecutors_Factory.create());
    // Start of the network chain: the header interceptor reads the session, the OkHttpClient uses
    // that interceptor, and Retrofit uses that client, so every service below sends requests
    // through the same client and headers.
    this.provideHeaderInterceptor$app_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideHeaderInterceptor$app_releaseFactory.create(
                builder.netModule, provideSession$app_releaseProvider));
    this.provideClient$app_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideClient$app_releaseFactory.create(
                builder.netModule, provideHeaderInterceptor$app_releaseProvider));
    this.provideRetrofit$app_releaseProvider =
        DoubleCheck.provider(
            NetModule_ProvideRetrofit$app_releaseFactory.create(
                builder.netModule, provideClient$app_releaseProvider));
    // Feed and user services come from the same cached Retrofit; the user service is then shared
    // by the user, feed, business, motor show, event and group data sources and by TwilioClient.
    this.provideFeedServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideFeedServiceFactory.create(
                builder.serviceModule, provideRetrofit$app_releaseProvider));
    this.provideUserServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideUserServiceFactory.create(
                builder.serviceModule, provideRetrofit$app_releaseProvider));
    // The user data source combines the user service with the session; the user repository is
    // built from it and is cached in turn.
    this.userDataSourceProvider =
        DoubleCheck.provider(
            UserDataSource_Factory.create(
                provideUserServiceProvider, provideSession$app_releaseProvider));
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideUserRepositoryFactory.create(
                builder.serviceModule, userDataSourceProvider));
    // The feed data source needs the feed service, the user service and the session, so all three
    // must already be assigned.
    this.feedDataSourceProvider =
        DoubleCheck.provider(
            FeedDataSource_Factory.create(
                provideFeedServiceProvider,
                provideUserServiceProvider,
                provideSession$app_releaseProvider));
    // The cached feed repository is passed to every view model except ProfileViewModel's
    // neighbours that do not take it; only AuthenticationViewModel, ProfileViewModel,
    // BusinessProfileViewModel, MotorShowViewModel, FeedViewModel, EventViewModel, GroupViewModel,
    // AlertsViewModel and ExploreViewModel are wired here, and each of them receives it.
    this.provideFeedRepositoryProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideFeedRepositoryFactory.create(
                builder.serviceModule, feedDataSourceProvider));
    // Takes no dependencies and is cached, so every AuthenticationViewModel built by the factory
    // below shares one AuthenticationChannels object.
    this.authenticationChannelsProvider =
        DoubleCheck.provider(AuthenticationChannels_Factory.create());
    this.authenticationViewModelProvider =
        AuthenticationViewModel_Factory.create(
            provideUserRepositoryProvider,
            provideSession$app_releaseProvider,
            provideFeedRepositoryProvider,
            authenticationChannelsProvider);
    // Cached once, so ProfileViewModel and BusinessProfileViewModel instances share the same
    // UserProfileChannel.
    this.userProfileChannelProvider =
        DoubleCheck.provider(UserProfileChannel_Factory.create());
    this.profileViewModelProvider =
        ProfileViewModel_Factory.create(
            userProfileChannelProvider,
            provideUserRepositoryProvider,
            provideFeedRepositoryProvider);
    // Business wiring follows the same service, data source, repository order; only the data
    // source step is left uncached.
    this.provideBusinessServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideBusinessServiceFactory.create(
                builder.serviceModule, provideRetrofit$app_releaseProvider));
    this.businessDataSourceProvider =
        BusinessDataSource_Factory.create(
            provideBusinessServiceProvider,
            provideUserServiceProvider,
            provideSession$app_releaseProvider);
    this.provideBusinessRepositoryProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideBusinessRepositoryFactory.create(
                builder.serviceModule, businessDataSourceProvider));
    this.businessProfileViewModelProvider =
        BusinessProfileViewModel_Factory.create(
            userProfileChannelProvider,
            provideBusinessRepositoryProvider,
            provideUserRepositoryProvider,
            provideFeedRepositoryProvider);
    // Motor show, event and group wiring each repeat the pattern: service from Retrofit, data
    // source from that service plus the user service and session, then a cached repository.
    this.provideMotorShowServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideMotorShowServiceFactory.create(
                builder.serviceModule, provideRetrofit$app_releaseProvider));
    this.motorShowDataSourceProvider =
        DoubleCheck.provider(
            MotorShowDataSource_Factory.create(
                provideMotorShowServiceProvider,
                provideUserServiceProvider,
                provideSession$app_releaseProvider));
    this.provideMotorShowRepositoryProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideMotorShowRepositoryFactory.create(
                builder.serviceModule, motorShowDataSourceProvider));
    this.motorShowViewModelProvider =
        MotorShowViewModel_Factory.create(
            provideMotorShowRepositoryProvider,
            provideSession$app_releaseProvider,
            provideFeedRepositoryProvider);
    // FeedViewModel and ExploreViewModel take the same two repositories, user and feed.
    this.feedViewModelProvider =
        FeedViewModel_Factory.create(
            provideUserRepositoryProvider, provideFeedRepositoryProvider);
    this.provideEventServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideEventServiceFactory.create(
                builder.serviceModule, provideRetrofit$app_releaseProvider));
    this.eventDataSourceProvider =
        DoubleCheck.provider(
            EventDataSource_Factory.create(
                provideEventServiceProvider,
                provideUserServiceProvider,
                provideSession$app_releaseProvider));
    this.provideEventRepositoryProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideEventRepositoryFactory.create(
                builder.serviceModule, eventDataSourceProvider));
    this.eventViewModelProvider =
        EventViewModel_Factory.create(
            provideEventRepositoryProvider,
            provideSession$app_releaseProvider,
            provideFeedRepositoryProvider);
    this.provideGroupServiceProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideGroupServiceFactory.create(
                builder.serviceModule, provideRetrofit$app_releaseProvider));
    this.groupDataSourceProvider =
        DoubleCheck.provider(
            GroupDataSource_Factory.create(
                provideGroupServiceProvider,
                provideUserServiceProvider,
                provideSession$app_releaseProvider));
    this.provideGroupRepositoryProvider =
        DoubleCheck.provider(
            ServiceModule_ProvideGroupRepositoryFactory.create(
                builder.serviceModule, groupDataSourceProvider));
    this.groupViewModelProvider =
        GroupViewModel_Factory.create(
            provideGroupRepositoryProvider, provideFeedRepositoryProvider);
    this.alertsViewModelProvider =
        AlertsViewModel_Factory.create(provideFeedRepositoryProvider);
    this.exploreViewModelProvider =
        ExploreViewModel_Factory.create(
            provideUserRepositoryProvider, provideFeedRepositoryProvider);
    // The builder is given an expected size of nine, matching the nine put calls; adding a view
    // model means adding a put here and raising that count. The map provider is not cached, but
    // the factories it holds are fixed once built.
    this.mapOfClassOfAndProviderOfViewModelProvider =
        MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(9)
            .put(AuthenticationViewModel.class, (Provider) authenticationViewModelProvider)
            .put(ProfileViewModel.class, (Provider) profileViewModelProvider)
            .put(BusinessProfileViewModel.class, (Provider) businessProfileViewModelProvider)
            .put(MotorShowViewModel.class, (Provider) motorShowViewModelProvider)
            .put(FeedViewModel.class, (Provider) feedViewModelProvider)
            .put(EventViewModel.class, (Provider) eventViewModelProvider)
            .put(GroupViewModel.class, (Provider) groupViewModelProvider)
            .put(AlertsViewModel.class, (Provider) alertsViewModelProvider)
            .put(ExploreViewModel.class, (Provider) exploreViewModelProvider)
            .build();
    // ViewModelFactory is cached, so every caller of provideViewModelFactory gets the same factory
    // object backed by this map.
    this.viewModelFactoryProvider =
        DoubleCheck.provider(
            ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
    // TwilioClient reuses six already-cached providers, so it must be created after the context,
    // preferences, session, Retrofit, executors and user service.
    this.twilioClientProvider =
        DoubleCheck.provider(
            TwilioClient_Factory.create(
                provideApplicationContext$app_releaseProvider,
                appPreferencesProvider,
                provideSession$app_releaseProvider,
                provideRetrofit$app_releaseProvider,
                appExecutorsProvider,
                provideUserServiceProvider));
    // Assigned last because ShareManager is its only consumer here; it passes the cached session
    // provider to the module factory.
    this.provideCurrentUser$app_releaseProvider =
        ApplicationModule_ProvideCurrentUser$app_releaseFactory.create(
            builder.applicationModule, provideSession$app_releaseProvider);
    this.shareManagerProvider =
        DoubleCheck.provider(
            ShareManager_Factory.create(
                provideApplicationContext$app_releaseProvider,
                provideCurrentUser$app_releaseProvider));
  }

  @Override
  public void inject(FCMNotificationService service) {}

  @Override
  public AppPreferences appPreferences() {
    // Each accessor below returns the value from the matching provider; cached providers return
    // the same instance on every call within one component.
    return appPreferencesProvider.get();
  }

  @Override
  public Context context() {
    return provideApplicationContext$app_releaseProvider.get();
  }

  @Override
  public Session session() {
    return provideSession$app_releaseProvider.get();
  }

  @Override
  public Resources provideResources() {
    return provideResources$app_releaseProvider.get();
  }

  @Override
  public Locale provideCurrentLocale() {
    return provideCurrentLocale$app_releaseProvider.get();
  }

  @Override
  public File provideCacheDir() {
    // Not cached: every call asks the module again with the stored module and application.
    return ApplicationModule_ProvideCacheDir$app_releaseFactory.proxyProvideCacheDir$app_release(
        applicationModule, application);
  }

  @Override
  public Validator provideValidator() {
    return validatorProvider.get();
  }

  @Override
  public AppExecutors provideAppExecutors() {
    return appExecutorsProvider.get();
  }

  @Override
  public UserRepository provideUserRepository() {
    // Returns the same cached repository that the view models above receive.
    return provideUserRepositoryProvider.get();
  }

  @Override
  public User provideCurrentUser() {
    // Reads the cached session first and then asks the module each time, so no User is stored by
    // this component.
    return ApplicationModule_ProvideCurrentUser$app_releaseFactory.proxyProvideCurrentUser$app_release(
        applicationModule, provideSession$app_releaseProvider.get());
  }

  @Override
  public GroupRepository provideGroupRepository() {
    return provideGroupRepositoryProvider.get();
  }

  @Override
  public MotorShowRepository provideMotorShowRepository() {
    return provideMotorShowRepositoryProvider.get();
  }

  @Override
  public TwilioClient provideIxnerioTwilio() {
    return twilioClientProvider.get();
  }

  @Override
  public ShareManager provideShareManager() {
    return shareManagerProvider.get();
  }

  @Override
  public ViewModelProvider.Factory provideViewModelFactory() {
    // The returned factory is the cached ViewModelFactory built from the nine-entry map.
    return viewModelFactoryProvider.get();
  }

  /**
   * Private, so a component can only be obtained through Builder.build, which guarantees the API
   * key and application are set before initialize reads them.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Holds the two required inputs and the three modules until build; it stores no component
   * itself, so calling build twice gives two independent components.
   */
  private static final class Builder implements ApplicationComponentBuilder {
    private ApplicationModule applicationModule;

    private String apiKey;

    private Application application;

    private NetModule netModule;

    private ServiceModule serviceModule;

    private Builder() {}

    @Override
    public ApplicationComponent build() {
      // No setter in this builder assigns the modules, so each build creates new
      // ApplicationModule, NetModule and ServiceModule objects when the fields are still null.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (netModule == null) {
        this.netModule = new NetModule();
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      // Missing required inputs fail here with an IllegalStateException naming the type, for
      // example java.lang.String must be set when apiKey was never called.
      if (apiKey == null) {
        throw new IllegalStateException(String.class.getCanonicalName() + " must be set");
      }
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    @Override
    public Builder apiKey(String apiKey) {
      // Preconditions.checkNotNull throws on a null argument, so a null key is rejected at this
      // call rather than later in build; calling it again replaces the earlier key.
      this.apiKey = Preconditions.checkNotNull(apiKey);
      return this;
    }

    @Override
    public Builder application(Application application) {
      // Same rule as apiKey: a null Application is rejected immediately, and a later call
      // overwrites the stored one.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
