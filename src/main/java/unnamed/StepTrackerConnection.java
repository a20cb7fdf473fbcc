/*
 * Connects a TempoListener to the step-tracker service's sensor. On connection it registers the
 * listener with the sensor and immediately replays the sensor's current tempo and state; unbind
 * removes the listener and releases the service. The listener field must be set before the service
 * connects.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.spotlets.running.steptracker.StepTrackerService;

public final class StepTrackerConnection implements ServiceConnection {
    public final Context context;
    public TempoListener listener;
    private StepTrackerSensor sensor;

    public StepTrackerConnection(Context context) {
        this.context = context;
    }

    public final void unbind() {
        Logger.info("Unbind  Motion steptracker service", new Object[0]);
        // Acts only while a sensor is held. Clearing the sensor afterwards makes a second call do
        // nothing.
        if (this.sensor != null) {
            this.sensor.removeListener(this.listener);
            StepTrackerService.unbind(this.context, this);
            this.sensor = null;
        }
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder binder) {
        this.sensor = ((StepTrackerBinder) binder).service.sensor;
        Preconditions2.checkNotNull(this.listener);
        this.sensor.addListener(this.listener);
        // Replaying the current tempo and state puts the listener in sync right away, instead of
        // waiting for the next sensor change.
        this.listener.onTempoAndState(this.sensor.tempo, this.sensor.state);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        if (this.sensor != null) {
            this.sensor.removeListener(this.listener);
        }
    }
}
