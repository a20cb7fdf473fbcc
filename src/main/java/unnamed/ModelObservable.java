package unnamed;

import com.spotify.base.java.logging.Logger;

import rx.Observable;
import rx.functions.Action1;

/**
 * Keeps a card's model stream alive through a failed fetch: an error is logged and ends the
 * stream quietly, so the card keeps what it shows (its loading or intro state) instead of failing.
 */
public class ModelObservable<T> implements Observable.Transformer<T, T> {

    @Override
    public Observable<T> call(Observable<T> source) {
        return source.doOnError(new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Could not load the card's model");
            }
        }).onErrorResumeNext(Observable.<T>empty());
    }
}
