package unnamed;

/** A page whose lifecycle listeners can follow (see CellTracker). */
public interface LifecycleSource extends CellTracker {
}
