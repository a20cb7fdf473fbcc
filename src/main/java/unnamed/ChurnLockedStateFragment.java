/*
 * Shows a locked-state activity when two feature flags allow it and the last recorded unlock is
 * more than 24 hours old. Flags come from the fragment arguments, are replaced by saved state, and
 * are updated live by the flags observer while the fragment is resumed; each update re-runs the
 * check. The check enqueues the fragment once in the inherited queue. show() then starts the
 * activity, and onActivityResult records the unlock time or finishes the host activity. The queued
 * flag and the flags survive recreation through the saved bundle.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.churnlockedstate.ChurnLockedStateActivity;
import com.spotify.music.spotlets.churnlockedstate.ChurnLockedStateRolloutFlag;

import java.util.concurrent.TimeUnit;

public final class ChurnLockedStateFragment extends ParentFragment {
    /**
     * Holds the epoch millis of the last successful unlock. A missing value reads as 0, so a time
     * since unlock measured from 0 always exceeds the 24-hour delay.
     */
    private static CacheKey<Object, Long> unlockedAtKey = CacheKey.create("churn_locked_state_unlocked_at");
    private final FlagsListener flagsListener = new FlagsListener() {
        @Override
        public final void onFlagsChanged(Flags flags) {
            ChurnLockedStateFragment.this.flags = flags;
            ChurnLockedStateFragment.this.maybeShowChurnScreen();
        }
    };
    private Flags flags;
    private FlagsLifecycleObserver lifecycleObserver;
    private Cache<Object> preferences;
    /**
     * Prevents enqueuing twice while the screen is waiting to be shown; onActivityResult clears
     * it.
     */
    private boolean queued;

    public static ChurnLockedStateFragment newInstance(Flags flags) {
        ChurnLockedStateFragment churnLockedStateFragment = new ChurnLockedStateFragment();
        FlagsHelper.setFlags(churnLockedStateFragment, flags);
        return churnLockedStateFragment;
    }

    // Queues the locked-state screen once the last unlock is older than a day
    private void maybeShowChurnScreen() {
        if (this.flags.get(FeatureFlagKeys.CHURN_LOCKED_STATE_ENABLED).booleanValue() && this.flags.get(FeatureFlagKeys.CHURN_LOCKED_STATE_ROLLOUT) == ChurnLockedStateRolloutFlag.ENABLED) {
            // Example: an unlock recorded at T, checked at T+25h, gives sinceUnlock 90,000,000 ms,
            // which exceeds 86,400,000 ms and enqueues. Checked at T+23h, nothing happens.
            long unlockedAt = this.preferences.getLong(unlockedAtKey, 0L);
            Clock clock = Clock.INSTANCE;
            long sinceUnlock = Clock.currentTimeMillis() - unlockedAt;
            boolean oldEnough = sinceUnlock > unlockDelayMillis;
            Logger.debug("Time since last unlock: %d (old enough: %b)", Long.valueOf(sinceUnlock), Boolean.valueOf(oldEnough));
            // With no queue nothing is enqueued, and queued stays false so a later check can try
            // again.
            if (oldEnough && this.queue != null && !this.queued) {
                this.queue.enqueue(this);
                this.queued = true;
            }
        }
    }

    private static final long unlockDelayMillis = TimeUnit.HOURS.toMillis(24);

    @Override
    public final void show() {
        super.show();
        // The request code is inherited and is what onActivityResult receives back.
        startActivityForResult(ChurnLockedStateActivity.createIntent(getActivity(), this.flags), this.requestCode);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Cleared before anything else, so the next flag change or onCreate can enqueue again.
        this.queued = false;
        // Result code 1 counts as an unlock: storing the current time restarts the 24-hour window.
        // Any other result finishes the host activity.
        if (resultCode == 1) {
            CacheEditor editor = this.preferences.edit();
            CacheKey<Object, Long> cacheKey = unlockedAtKey;
            Clock clock = Clock.INSTANCE;
            editor.putLong(cacheKey, Clock.currentTimeMillis()).apply();
        } else {
            getActivity().finish();
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.flags = FlagsHelper.getFlags(this);
        ServiceLocator.get(FlagsObserverFactory.class);
        this.lifecycleObserver = FlagsObserverFactory.create(getActivity(), getClass().getSimpleName());
        this.preferences = ServiceLocator.get(CacheFactory.class).getCache(getActivity());
        if (bundle != null) {
            // The class loader is set so the Parcelable Flags in the bundle can be read back.
            bundle.setClassLoader(getActivity().getClassLoader());
            this.queued = bundle.getBoolean("queued", false);
            // Saved flags replace the ones read from the arguments.
            this.flags = (Flags) bundle.getParcelable("flags");
        }
        // This first check runs before the flags listener is attached in onResume.
        maybeShowChurnScreen();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The listener is removed while paused, so flag changes then trigger no check until
        // onResume adds it again.
        this.lifecycleObserver.removeListener(this.flagsListener);
        this.lifecycleObserver.stop();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.lifecycleObserver.start();
        this.lifecycleObserver.addListener(this.flagsListener);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("queued", this.queued);
        bundle.putParcelable("flags", this.flags);
    }
}
