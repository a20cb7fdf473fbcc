/*
 * Runnable, meant to be posted for later, that applies a Flags value to the host's current
 * fragment. It holds the activity and host weakly, so a pending post does not keep them alive.
 * When it runs with non-null flags and an attached fragment, it requires the activity to still be
 * reachable. Only when the fragment's current flags differ does it set them and notify through
 * FragmentUpdateNotifier.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.android.flags.Flags;

import java.lang.ref.WeakReference;
import android.support.v4.app.FragmentActivity;
import com.google.common.base.Preconditions;

public final class FragmentFlagsUpdater implements Runnable {
    private final WeakReference<BackPressHost> hostRef;

    private final WeakReference<FragmentActivity> activityRef;

    private final String tag;

    /**
     * Public and mutable, so the value can change before the run; a null value makes run do
     * nothing after the host lookup.
     */
    public Flags flags;

    public FragmentFlagsUpdater(FragmentActivity activity, BackPressHost host, Flags flags) {
        this.activityRef = new WeakReference<>(Preconditions.checkNotNull(activity));
        this.hostRef = new WeakReference<>(Preconditions.checkNotNull(host));
        this.flags = flags;
        // The class name is taken up front so the error message can still name the activity after
        // the weak reference is cleared.
        this.tag = activity.getClass().getSimpleName();
    }

    public final void run() {
        // A collected host makes checkNotNull throw here, before the flags or fragment are looked
        // at.
        Fragment toUpdate = Preconditions.checkNotNull(this.hostRef.get()).getFragment().getFragment();
        if (this.flags != null && toUpdate != null && !toUpdate.isDetached()) {
            // A cleared activity raises NullPointerException with this message instead of updating
            // a fragment whose activity is gone.
            FragmentActivity activity = Preconditions.checkNotNull(
                    this.activityRef.get(),
                    "This runnable was posted to run, but its fragment activity(%s) has gone out " +
                            "of scope. Did you forget to remove the callback in onStop or onDestroy?", this.tag);
            if (FlagsHelper2.isDifferent(FlagsHelper.getFlags(toUpdate), this.flags)) {
                FlagsHelper.setFlags(toUpdate, this.flags);
                FragmentUpdateNotifier.notifyUpdated(activity, toUpdate);
            }
        }
    }
}
