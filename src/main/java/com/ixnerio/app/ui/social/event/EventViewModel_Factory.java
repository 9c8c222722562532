/*
 * Builds EventViewModel instances for Dagger in two steps. First the constructor runs with an
 * EventRepository and a Session. Then a FeedRepository is set through the base view model's
 * injector. get() runs both steps on every call, so each call returns a new view model built from
 * values freshly requested from the providers.
 */
package com.ixnerio.app.ui.social.event;

import com.ixnerio.app.core.Session;
import com.ixnerio.app.data.repository.EventRepository;
import com.ixnerio.app.data.repository.FeedRepository;
import com.ixnerio.app.ui.base.BaseViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventViewModel_Factory implements Factory<EventViewModel> {
  private final Provider<EventRepository> eventRepositoryProvider;

  private final Provider<Session> sessionProvider;

  private final Provider<FeedRepository> feedRepositoryProvider;

  public EventViewModel_Factory(Provider<EventRepository> eventRepositoryProvider,
      Provider<Session> sessionProvider, Provider<FeedRepository> feedRepositoryProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.sessionProvider = sessionProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
  }

  @Override
  public EventViewModel get() {
    // The constructor receives only the event repository and the session. The feed repository is
    // assigned only after the constructor returns, so it is not yet set while the constructor
    // runs.
    EventViewModel instance = newEventViewModel(eventRepositoryProvider.get(), sessionProvider.get());
    BaseViewModel_MembersInjector.injectFeedRepository(instance, feedRepositoryProvider.get());
    return instance;
  }

  /**
   * Stores the three providers without calling them. Nothing is resolved until get() is invoked.
   */
  public static EventViewModel_Factory create(Provider<EventRepository> eventRepositoryProvider,
      Provider<Session> sessionProvider, Provider<FeedRepository> feedRepositoryProvider) {
    return new EventViewModel_Factory(eventRepositoryProvider, sessionProvider, feedRepositoryProvider);
  }

  /**
   * Builds the view model directly but skips the feed repository injection that get() performs. A
   * caller using it alone gets an instance without that field set.
   */
  public static EventViewModel newEventViewModel(EventRepository eventRepository, Session session) {
    return new EventViewModel(eventRepository, session);
  }
}
