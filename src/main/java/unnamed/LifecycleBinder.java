package unnamed;

import android.content.Context;

import rx.Subscription;

/** Ends a screen's subscriptions when the screen is destroyed. */
public class LifecycleBinder {
    final Context context;
    final LifecycleScope scope;

    public LifecycleBinder(Context context, LifecycleScope scope) {
        this.context = context;
        this.scope = scope;
    }

    /** Unsubscribes subscription when the scope's screen is destroyed. */
    public Subscription bind(final Subscription subscription) {
        scope.tracker.register(new LifecycleBase() {
            @Override
            public void onDestroy() {
                subscription.unsubscribe();
            }
        });
        return subscription;
    }
}
