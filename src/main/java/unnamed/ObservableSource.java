package unnamed;

import rx.Observable;

/** A boolean setting that can be observed (its value now and on every change). */
public interface ObservableSource {

    Observable<Boolean> observe();
}
