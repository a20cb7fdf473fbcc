/*
 * Fills the three public fields of an existing ResultEvent from their providers; injectMembers has
 * to run before those fields are read, since they stay null until then.
 */
package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Gives the recently played list's result handling its presenter, page logger and sort order. */
public final class ResultEvent_MembersInjector implements MembersInjector<ResultEvent> {
    private final Provider<RecentlyPlayedPresenter> presenterProvider;
    private final Provider<PageViewLogger> loggerProvider;
    private final Provider<RecentlyPlayedSortController> sortControllerProvider;

    private ResultEvent_MembersInjector(Provider<RecentlyPlayedPresenter> presenterProvider,
            Provider<PageViewLogger> loggerProvider, Provider<RecentlyPlayedSortController> sortControllerProvider) {
        this.presenterProvider = presenterProvider;
        this.loggerProvider = loggerProvider;
        this.sortControllerProvider = sortControllerProvider;
    }

    public static MembersInjector<ResultEvent> create(Provider<RecentlyPlayedPresenter> presenterProvider,
            Provider<PageViewLogger> loggerProvider, Provider<RecentlyPlayedSortController> sortControllerProvider) {
        return new ResultEvent_MembersInjector(presenterProvider, loggerProvider, sortControllerProvider);
    }

    @Override
    public void injectMembers(ResultEvent instance) {
        // A null target is rejected with an explicit message before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider's get() is called on every injection, so whether instances are shared
        // depends on the providers themselves; they are asked in the order presenter, logger, sort
        // controller.
        instance.presenter = presenterProvider.get();
        instance.pageViewLogger = loggerProvider.get();
        instance.sortController = sortControllerProvider.get();
    }
}
