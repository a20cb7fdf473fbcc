// Alias decision: rsx is RxJava's rx.internal.util.ScalarSynchronousSingle (obfuscated): a(value) =
// create, a Single of one value. Static-only class returning Single.just.
package unnamed;

import rx.Single;

final class rsx {
    private rsx() {
    }

    static <T> Single<T> a(T value) {
        return Single.just(value);
    }
}
