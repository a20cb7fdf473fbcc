/*
 * Signal driven by context-listener events: a stop activates it, while either a reset or a start
 * deactivates it.
 */
package unnamed;

public final class ListenerSignal extends SignalBase implements ContextListener2 {

    public ListenerSignal(String name) {
        super(name);
    }

    @Override
    public final void onReset() {
        deactivate();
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
