package unnamed;

/** A screen fragment whose lifecycle others can follow (see CellTracker). */
public interface LifecycleFragment extends CellTracker {
}
