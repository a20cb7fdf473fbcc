/*
 * Each get() takes a resolver and a scheduler from their providers and builds a new observable for
 * the onboarding request, so separate get() calls never share a stream.
 */
package unnamed;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import com.spotify.music.spotlets.nft.gravity.model.Response;

import javax.inject.Provider;

import dagger.internal.Factory;
import rx.Observable;
import rx.Scheduler;

/**
 * Provides the request that tells the backend onboarding is complete (GravityUris' onboarding uri):
 * each subscription posts it once and gets the backend's Response on the given scheduler.
 */
public final class ResponseObservableFactory implements Factory<Observable<Response>> {
    private final Provider<RxResolver> resolverProvider;
    private final Provider<Scheduler> schedulerProvider;

    private ResponseObservableFactory(Provider<RxResolver> resolverProvider, Provider<Scheduler> schedulerProvider) {
        // Both providers are checked for null at construction, so a missing binding fails when
        // create() is called rather than on the first get(), and the message names the provider.
        this.resolverProvider = Preconditions3.checkNotNull(resolverProvider, "resolverProvider");
        this.schedulerProvider = Preconditions3.checkNotNull(schedulerProvider, "schedulerProvider");
    }

    public static Factory<Observable<Response>> create(Provider<RxResolver> resolverProvider, Provider<Scheduler> schedulerProvider) {
        return new ResponseObservableFactory(resolverProvider, schedulerProvider);
    }

    @Override
    public Observable<Response> get() {
        // The typed resolver parses the backend's reply into Response; observeOn moves only the
        // delivery of results onto the injected scheduler, not the making of the request.
        return new RxTypedResolver<Response>(Response.class, resolverProvider.get())
                .resolve(RequestBuilder.post(GravityUris.getOnboardingUri()).build())
                .observeOn(schedulerProvider.get());
    }
}
