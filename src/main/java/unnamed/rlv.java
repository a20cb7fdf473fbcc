// Alias decision: rlv is RxAndroid 1.x's rx.android.MainThreadSubscription (obfuscated). Subclasses
// define the obfuscated a() as their unsubscribe action; onUnsubscribe bridges to it.
package unnamed;

import rx.android.MainThreadSubscription;

abstract class rlv extends MainThreadSubscription {
    protected abstract void a();

    @Override
    protected final void onUnsubscribe() {
        a();
    }
}
