// PlayingTrackObserver: the app's listener of a playing-item stream: an rx Observer
// whose values go to onTrackChanged (PlayerTrackSubscriber hands it the playing track).
package unnamed;

import rx.Observer;

public interface PlayingTrackObserver<T> extends Observer<T> {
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
