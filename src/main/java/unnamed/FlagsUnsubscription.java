/*
 * Removes one subscriber's flags listener from the client when that subscriber unsubscribes.
 * MainThreadSubscription makes the removal run on the main thread.
 */
package unnamed;

import rx.android.MainThreadSubscription;

final class FlagsUnsubscription extends MainThreadSubscription {
    FlagsUnsubscription(FlagsOnSubscribe flagsOnSubscribe, FlagsListener flagsListener) {
        this.owner = flagsOnSubscribe;
        this.listener = flagsListener;
    }

    protected final void onUnsubscribe() {
        this.owner.flagsClient.removeListener(this.listener);
    }

    private FlagsListener listener;

    private FlagsOnSubscribe owner;
}
