/*
 * Turns motion-state changes into running client events, logged under the username given at
 * construction, with a sub-view string chosen per state; tempo changes are ignored.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.running.auto.MotionState;
import com.spotify.mobile.android.util.Assertion;
import com.spotify.mobile.android.util.ClientEvent;
import com.spotify.music.libs.viewuri.ViewUris;

public final class MotionStateLogger implements MotionListener {

    private final String username;
    private final EventLogger logger;

    public MotionStateLogger(String username, EventLogger logger) {
        this.username = username;
        this.logger = logger;
    }

    @Override
    public final void onMotionStateChanged(MotionState state) {
        // One event object is built per call and used by the four cases before sprinting; every
        // case returns right after logging, so a state change produces at most one log call.
        ClientEvent clientEvent = new ClientEvent(ClientEvent.Event.RUNNING, ClientEvent.SubEvent.MOTION_STATE_CHANGED);
        // Switching on a null state throws NullPointerException before any case runs.
        switch (state) {
            case STILL:
                logger.log(username, ViewUris.SubView.MOTION_STILL.toString(), clientEvent);
                return;
            case WALKING:
                logger.log(username, ViewUris.SubView.MOTION_WALKING.toString(), clientEvent);
                return;
            case JOGGING:
                logger.log(username, ViewUris.SubView.MOTION_JOGGING.toString(), clientEvent);
                return;
            case RUNNING:
                logger.log(username, ViewUris.SubView.MOTION_RUNNING.toString(), clientEvent);
                return;
            case SPRINTING: {
                ClientEvent sprintingEvent =
                        new ClientEvent(ClientEvent.Event.RUNNING, ClientEvent.SubEvent.MOTION_STATE_CHANGED);
                logger.log(username, ViewUris.SubView.MOTION_SPRINTING.toString(), sprintingEvent);
                return;
            }
            // Any state without its own case reaches Assertion.fail and nothing is logged.
            default:
                Assertion.fail("Unsupported state");
                return;
        }
    }

    // Tempo changes are not logged.
    @Override
    public final void onTempoChanged(double value) {
    }
}
