/*
 * Creates a MotorShowViewModel in two steps. get() first calls the constructor with a motor show
 * repository and a session, then sets the feed repository through BaseViewModel_MembersInjector.
 * The feed repository is therefore not yet set while the constructor runs. Each get() call builds
 * a new view model and asks each of the three providers for a value again.
 */
package com.ixnerio.app.ui.motorshow;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.data.repository.MotorShowRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MotorShowViewModel_Factory implements Factory<MotorShowViewModel> {
  private final Provider<MotorShowRepository> motorShowRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public MotorShowViewModel_Factory(Provider<MotorShowRepository> motorShowRepositoryProvider,
      Provider<Session> sessionProvider, Provider<FeedRepository> feedRepositoryProvider) {
    this.motorShowRepositoryProvider = motorShowRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public MotorShowViewModel get() {
    MotorShowViewModel instance = newMotorShowViewModel(motorShowRepositoryProvider.get(), sessionProvider.get());
    // Runs after construction because the feed repository is a field declared by the base view
    // model, not a constructor parameter.
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    return instance;
  }

  public static MotorShowViewModel_Factory create(
      Provider<MotorShowRepository> motorShowRepositoryProvider, Provider<Session> sessionProvider,
      Provider<FeedRepository> feedRepositoryProvider) {
    return new MotorShowViewModel_Factory(motorShowRepositoryProvider, sessionProvider, feedRepositoryProvider);
  }

  // Builds the view model with only the constructor arguments; a caller using this directly must
  // inject the feed repository itself.
  public static MotorShowViewModel newMotorShowViewModel(MotorShowRepository motorShowRepository,
      Session session) {
    return new MotorShowViewModel(motorShowRepository, session);
  }
}
