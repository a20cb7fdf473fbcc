// Alias decision: rvm is rx.subscriptions.Subscriptions (obfuscated). Static-only, so a small
// delegating class: b = empty, a(Action0) = create, a(Subscription...) = from.
package unnamed;

import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

final class rvm {
    private rvm() {
    }

    static Subscription b() {
        return Subscriptions.empty();
    }

    static Subscription a(Action0 unsubscribe) {
        return Subscriptions.create(unsubscribe);
    }

    static CompositeSubscription a(Subscription... subscriptions) {
        return Subscriptions.from(subscriptions);
    }
}
