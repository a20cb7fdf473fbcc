/*
 * Builds a lookup that turns one URI into an Observable of its episode, using a loader from the
 * injected factory. The loader factory is fetched once per get(), and every resolve of that
 * repository shares it. Each subscription starts a one-shot decorate request for the single URI,
 * with subscribe set to false. The observer emits the episode if the result map holds it under
 * that same URI and then completes, or it forwards the error.
 */
package unnamed;

import java.util.Map;

import dagger.internal.Factory;

import javax.inject.Provider;

import rx.Observable;
import rx.Subscriber;

/**
 * The page's episode lookups (for autoplaying a linked episode): one decorate request of the core
 * through the page's episode loader; an unknown episode completes without a value.
 */
public final class EpisodeRepositoryFactory implements Factory<PreviewRepository<ShowEntity>> {
    private final Provider<EpisodeLoaderFactory> loaderFactoryProvider;

    private EpisodeRepositoryFactory(Provider<EpisodeLoaderFactory> loaderFactoryProvider) {
        this.loaderFactoryProvider = loaderFactoryProvider;
    }

    public static Factory<PreviewRepository<ShowEntity>> create(Provider<EpisodeLoaderFactory> loaderFactoryProvider) {
        return new EpisodeRepositoryFactory(loaderFactoryProvider);
    }

    @Override
    public PreviewRepository<ShowEntity> get() {
        final EpisodeLoaderFactory loaders = loaderFactoryProvider.get();
        return new PreviewRepository<ShowEntity>() {
            @Override
            public Observable<ShowEntity> resolve(final String uri) {
                // Observable.create is lazy: no request is made until subscription, and each
                // subscriber starts its own request.
                return Observable.create(new Observable.OnSubscribe<ShowEntity>() {
                    @Override
                    public void call(final Subscriber<? super ShowEntity> subscriber) {
                        loaders.create(new EntityObserver<ShowEntity>() {
                            @Override
                            public void onEntities(Map<String, ShowEntity> entities) {
                                // Looks up only the exact requested URI, so entries under any
                                // other key are ignored.
                                ShowEntity episode = entities.get(uri);
                                if (episode != null) {
                                    subscriber.onNext(episode);
                                }
                                // Completes even when no episode was found, so an unknown URI
                                // yields an empty stream rather than an error.
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onError(Throwable error) {
                                subscriber.onError(error);
                            }
                        }).decorate(false, new String[] {uri});
                    }
                });
            }
        };
    }
}
