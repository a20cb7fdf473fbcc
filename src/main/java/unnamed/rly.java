// Alias decision: rly is rx.android.schedulers.AndroidSchedulers (RxAndroid 1.x, obfuscated).
// Static-only: a = mainThread.
package unnamed;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

final class rly {
    private rly() {
    }

    static Scheduler a() {
        return AndroidSchedulers.mainThread();
    }
}
