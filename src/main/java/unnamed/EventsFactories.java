package unnamed;

import dagger.internal.Factory;

/** Another name of AutoTrialEventsFactory, used by the activity-level auto-trial graphs. */
public final class EventsFactories {
    private EventsFactories() {
    }

    public static Factory<AutoTrialEvents> create() {
        return AutoTrialEventsFactory.create();
    }
}
