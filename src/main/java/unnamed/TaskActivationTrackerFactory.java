package unnamed;

public class TaskActivationTrackerFactory {
}
