package unnamed;

/** Marks an adapter whose rows log their impressions and clicks. */
public interface Loggable {
}
