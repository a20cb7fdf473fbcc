package unnamed;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * The app's event bus for UI requests between presenters and their hosts (for example a slate
 * modal to show): an otto Bus that may be used from any thread.
 */
public class EventBus extends Bus {

    public EventBus() {
        super(ThreadEnforcer.ANY, "app");
    }
}
