/*
 * Turns one track URI into a cold Observable; each subscription builds a new decorate request from
 * the factory and asks for that URI alone. The entity callback looks the URI up in the returned
 * map, then emits the track and completes, or ends with an error when the map lacks it. Request
 * failures reach the subscriber as errors.
 */
package unnamed;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

/** Resolves a track URI to its metadata with a decorate request of the track service. */
public final class TrackServicePreviewRepository implements PreviewRepository<Track2> {

    private final TrackRequestFactoryImpl requestFactory;

    public TrackServicePreviewRepository(TrackRequestFactoryImpl requestFactory) {
        this.requestFactory = requestFactory;
    }

    @Override
    public Observable<Track2> resolve(final String uri) {
        return Observable.create(new Observable.OnSubscribe<Track2>() {
            @Override
            public void call(final Subscriber<? super Track2> subscriber) {
                DecorateRequest request = requestFactory.createRequest(new EntityObserver<Track2>() {
                    @Override
                    public void onEntities(Map<String, Track2> entities) {
                        Track2 track = entities.get(uri);
                        // A map without the URI ends the stream with an error instead of
                        // completing empty, so a subscriber gets either exactly one track or an
                        // error.
                        if (track == null) {
                            subscriber.onError(new IllegalStateException("unknown track " + uri));
                            return;
                        }
                        subscriber.onNext(track);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onError(Throwable error) {
                        subscriber.onError(error);
                    }
                });
                request.decorate(false, new String[] {uri});
            }
        });
    }
}
