package unnamed;

/** The queue the auto trial's activation task is tracked in (see TaskActivationTrackerFactory). */
public final class AutoTrialTaskQueue {
}
