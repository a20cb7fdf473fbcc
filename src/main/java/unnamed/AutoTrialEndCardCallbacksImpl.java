/*
 * Turns end card events into AutoTrial analytics events labelled ended, with the user's choice as
 * the action. It also performs two side effects: disabling content sync and navigating to the
 * premium page. Both need a Context, held weakly so this object does not keep it alive; once it is
 * collected, they do nothing.
 */
package unnamed;

import android.content.Context;

import com.spotify.music.libs.viewuri.ViewUris;

import java.lang.ref.WeakReference;

/**
 * Typical implementation of {@link AutoTrialEndCardCallbacks}
 */
public final class AutoTrialEndCardCallbacksImpl implements AutoTrialEndCardCallbacks {

    private final WeakReference<Context> contextRef;
    private final Navigator navigator;
    private final EventSender analytics;

    public AutoTrialEndCardCallbacksImpl(Context context, Navigator navigator,
                                         EventSender analytics) {
        // Weak reference, so each method that needs the context must check get() for null first.
        this.contextRef = new WeakReference<>(context);
        this.navigator = navigator;
        this.analytics = analytics;
    }

    @Override
    public void onEnded() {
        analytics.send(AutoTrialEvents.eventFor("ended"));
    }

    @Override
    public void onContinuePremium() {
        analytics.send(AutoTrialEvents.eventWithAction("ended", "continue_premium"));
    }

    @Override
    public void onShufflePlay() {
        analytics.send(AutoTrialEvents.eventWithAction("ended", "shuffle_play"));
    }

    @Override
    public void onDismiss() {
        analytics.send(AutoTrialEvents.eventWithAction("ended", "dismiss"));
    }

    @Override
    public void disableSync() {
        Context context = contextRef.get();
        // If the context is already collected, this returns without disabling sync and without
        // reporting anything.
        if (context == null) {
            return;
        }
        ContentSync.disable(context.getContentResolver());
    }

    @Override
    public void openPremium() {
        Context context = contextRef.get();
        if (context == null) {
            return;
        }
        // Opens the premium view with no sub-view; the null argument is passed to the navigator as
        // is.
        navigator.navigate(context, null, ViewUris.PREMIUM, ViewUris.SubView.NONE);
    }
}
