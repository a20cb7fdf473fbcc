package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the TaskActivationTracker of an injected screen: over the SessionProvider and the
 * EventSender among the providers the graph passes (a new app EventSender when none is given).
 */
public final class TaskActivationTrackerFactory implements Factory<TaskActivationTracker> {

    private final Provider<?>[] sources;

    private TaskActivationTrackerFactory(Provider<?>[] sources) {
        this.sources = sources;
    }

    public static Factory<TaskActivationTracker> create(Provider<?>... sources) {
        return new TaskActivationTrackerFactory(sources);
    }

    @Override
    public TaskActivationTracker get() {
        SessionProvider session = null;
        EventSender sender = null;
        for (Provider<?> source : sources) {
            Object value = source == null ? null : source.get();
            if (session == null && value instanceof SessionProvider) {
                session = (SessionProvider) value;
            } else if (sender == null && value instanceof EventSender) {
                sender = (EventSender) value;
            }
        }
        if (session == null) {
            throw new IllegalStateException("No SessionProvider for the task activation tracker");
        }
        return new TaskActivationTracker(session, sender == null ? new EventSender() : sender);
    }
}
