// lyc: the app's listener of a playing-item stream (obfuscated name, app code): an rx Observer
// whose values go to onTrackChanged (PlayerTrackSubscriber hands it the playing track).
package unnamed;

import rx.Observer;

public interface lyc<T> extends Observer<T> {
    void onTrackChanged(Object track);

    @Override
    default void onNext(T value) {
        onTrackChanged(value);
    }

    @Override
    default void onCompleted() {
    }

    @Override
    default void onError(Throwable error) {
    }
}
