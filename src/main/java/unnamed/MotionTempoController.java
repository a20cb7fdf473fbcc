/*
 * Drives the motion-detection screen. It takes tempo and motion-state updates and pushes titles,
 * icons, backgrounds and the tempo to a TempoUi, stopping detection when a state ends it.
 * Follow-up actions run through a Handler whose callback is this object: message 1 closes the view
 * and message 2 moves to the player, each one second after it is scheduled. Scheduling clears
 * every pending message first, so only the latest close-or-move request survives. The tempo field
 * holds the last valid tempo, or 0 after an invalid one.
 */
package unnamed;

import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.running.auto.MotionState;
import com.spotify.mobile.android.util.Assertion;

import java.util.concurrent.TimeUnit;

public final class MotionTempoController implements Callback, TempoListener {
    /**
     * One second: the wait between a terminal state and closing the view or moving to the player.
     */
    private static final long delayMillis = TimeUnit.SECONDS.toMillis(1);
    public final MotionDetector view;
    public final TempoStore tempoStore;
    public final MotionStateLogger sensor;
    public int tempo;
    public final Handler handler;
    final TempoUi ui;

    public MotionTempoController(TempoUi ui, TempoStore tempoStore, MotionDetector motionView, MotionStateLogger sensor) {
        this.ui = ui;
        this.tempoStore = tempoStore;
        // Handler(Callback) binds to the current thread's Looper, so construction must happen on a
        // Looper thread, and handleMessage later runs on that same thread.
        this.handler = new Handler(this);
        this.view = motionView;
        this.sensor = sensor;
    }

    final void scheduleClose() {
        // A null token removes all pending messages and callbacks, so a queued move-to-player
        // cannot fire after a later close request, or the reverse.
        this.handler.removeCallbacksAndMessages(null);
        this.handler.sendEmptyMessageDelayed(1, delayMillis);
    }

    final void scheduleMoveToPlayer() {
        this.handler.removeCallbacksAndMessages(null);
        this.handler.sendEmptyMessageDelayed(2, delayMillis);
    }

    @Override
    public final void applyTempo(double tempo) {
        // A valid tempo is truncated to an int, e.g. 172.8 becomes 172. An invalid one resets
        // tempo to 0 and shows the player instead.
        if (MotionUtils.isValidTempo(tempo)) {
            this.tempo = (int) tempo;
            this.ui.setTempo(this.tempo);
            return;
        }
        this.tempo = 0;
        this.ui.showPlayer();
    }

    @Override
    public final void onTempoAndState(final double tempo, final MotionState state) {
        Logger.debug("init() tempo = [%f], state = [%s]", Double.valueOf(tempo), state);
        // The tempo is applied before the state, so an IDLE or FAILED state still shows the player
        // even after a valid tempo was set.
        applyTempo(tempo);
        onMotionState(state);
    }

    public final void stopDetection(final int reason) {
        Logger.debug("stopDetection() reason=%d", Integer.valueOf(reason));
        MotionDetector detector = this.view;
        // The detector may not have a detection object yet; in that case nothing is stopped.
        if (detector.detection != null) {
            detector.detection.stop(reason);
        }
    }

    @Override
    public final void onMotionState(MotionState state) {
        switch (state) {
            case IDLE:
                ui.setTitle(2131363467);
                ui.setIcon(2131363466);
                ui.showPlayer();
                ui.setBackground(2130838463);
                break;
            case DETECTING:
                ui.setTitle(2131363463);
                ui.setIcon(2131363462);
                ui.setBackground(2130838461);
                break;
            case DETECTED:
                ui.setTitle(2131363461);
                ui.setVisible(false);
                ui.setBackground(2130838464);
                // DETECTED stops detection with reason 0 and moves to the player a second later.
                // FAILED below stops with reason 3 and closes the view instead.
                stopDetection(0);
                scheduleMoveToPlayer();
                break;
            case FAILED:
                ui.setTitle(2131363465);
                ui.setIcon(2131363464);
                ui.showPlayer();
                ui.setBackground(2130838462);
                stopDetection(3);
                scheduleClose();
                break;
            // NONE leaves the screen unchanged.
            case NONE:
                break;
            default:
                // Any other MotionState value is reported through Assertion.fail rather than
                // ignored silently.
                Assertion.fail("Unsupported state: " + state);
                break;
        }
    }

    public final boolean handleMessage(Message msg) {
        Logger.debug("handleMessage() msg = [%s]", msg);
        // Returns true only for the two codes sent by scheduleClose (1) and scheduleMoveToPlayer
        // (2). Returning false leaves any other message unhandled by this callback.
        switch (msg.what) {
            case 1:
                Logger.debug("closeView() ", new Object[0]);
                ui.closeView();
                return true;
            case 2:
                Logger.debug("moveToPlayer() ", new Object[0]);
                ui.moveToPlayer();
                return true;
            default:
                return false;
        }
    }
}
