/*
 * Turns showcase broadcasts into a dialog activity that is shown through a shared queue.
 * sendShowcaseBroadcast posts a showcase, and while this fragment is resumed its receiver builds
 * the activity intent and enqueues the fragment once. When dequeued, the fragment starts the
 * activity for result, then rebroadcasts the result intent with the result code attached and
 * clears its pending state. The pending intent and the enqueued flag survive recreation through
 * the saved instance state.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.mo.showcase.MoShowcase;
import com.spotify.music.spotlets.mo.showcase.MoShowcaseActivity;

public final class ShowcaseDialogFragment extends ParentFragment {
    private Intent dialogIntent;
    /**
     * Prevents enqueuing twice for one pending dialog; it is cleared only when an activity result
     * arrives.
     */
    private boolean enqueud;
    private final BroadcastReceiver resultReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            // Removes the sticky copy of the delivered intent before handling it.
            ShowcaseDialogFragment.getBus().removeSticky(intent);
            MoShowcase showcase = (MoShowcase) intent.getParcelableExtra("showcase");
            if (showcase != null) {
                // A newer showcase replaces any pending intent; if the fragment is already
                // enqueued, no second entry is added and the dequeue shows the latest intent.
                ShowcaseDialogFragment.this.dialogIntent = MoShowcaseActivity.createIntent(context, showcase, FlagsHelper.getFlags(ShowcaseDialogFragment.this));
                ShowcaseDialogFragment.this.enqueueDialog();
            }
        }
    };

    public static int getResultCode(Intent intent) {
        // Returns 0 when the extra is missing.
        return intent.getIntExtra("resultCode", 0);
    }

    public static ShowcaseDialogFragment newInstance(Flags flags) {
        ShowcaseDialogFragment showcaseDialogFragment = new ShowcaseDialogFragment();
        FlagsHelper.setFlags(showcaseDialogFragment, flags);
        return showcaseDialogFragment;
    }

    public static void sendShowcaseBroadcast(MoShowcase moShowcase) {
        Intent intent = new Intent("com.spotify.music.internal.intent.MO_SHOWCASE");
        intent.putExtra("showcase", moShowcase);
        getBus().sendBroadcast(intent);
    }

    private boolean enqueueDialog() {
        // Needs both a pending intent and a queue; if either is missing, the next broadcast or
        // onResume tries again.
        if (!this.enqueud && this.dialogIntent != null && queue != null) {
            this.enqueud = true;
            queue.enqueue(this);
        }
        return this.enqueud;
    }

    private static BroadcastRegistry getBus() {
        return ServiceLocator.get(BroadcastRegistry.class);
    }

    @Override
    public final void onDequeued() {
        super.onDequeued();
        if (this.dialogIntent != null) {
            Logger.debug("Showing dialog activity, requestCode=%d", Integer.valueOf(requestCode));
            startActivityForResult(this.dialogIntent, requestCode);
        }
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only results for this fragment's request code that carry data are forwarded; the pending
        // state is reset in every case.
        if (i == requestCode && intent != null) {
            Logger.debug("Sending response (%s) for requestCode=%d, resultCode=%d", intent, Integer.valueOf(i), Integer.valueOf(i2));
            intent.putExtra("resultCode", i2);
            getBus().sendBroadcast(intent);
        }
        this.dialogIntent = null;
        this.enqueud = false;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (bundle != null) {
            this.dialogIntent = (Intent) bundle.getParcelable("intent");
            this.enqueud = bundle.getBoolean("enqueued", this.enqueud);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The receiver is registered only between onResume and onPause, so broadcasts sent while
        // paused are not handled by this receiver.
        getBus().unregisterReceiver(this.resultReceiver);
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBus().registerReceiver(this.resultReceiver, new IntentFilter("com.spotify.music.internal.intent.MO_SHOWCASE"));
        // Retries a pending enqueue, e.g. after a state restore whose enqueued flag was false; a
        // restored true flag blocks another enqueue.
        enqueueDialog();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("intent", this.dialogIntent);
        bundle.putBoolean("enqueued", this.enqueud);
    }
}
