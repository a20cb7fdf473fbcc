// Alias decision: ruk is RxJava's rx.observables.BlockingObservable (obfuscated): a(observable) =
// from, a() = first. The library class has readable names only, so ruk is a small wrapper with the
// callers' names.
package unnamed;

import rx.Observable;
import rx.observables.BlockingObservable;

final class ruk<T> {
    private final BlockingObservable<T> blocking;

    private ruk(BlockingObservable<T> blocking) {
        this.blocking = blocking;
    }

    static <T> ruk<T> a(Observable<? extends T> observable) {
        return new ruk<T>(BlockingObservable.from(observable));
    }

    T a() {
        return blocking.first();
    }
}
