/*
 * Signal driven by track events: active while a track is stopped, inactive once it starts.
 */
package unnamed;

public final class CallbackSignal extends SignalBase implements TrackListener {

    public CallbackSignal(String name) {
        super(name);
    }

    @Override
    public final void onStarted() {
        deactivate();
    }

    @Override
    public final void onStopped() {
        activate();
    }
}
