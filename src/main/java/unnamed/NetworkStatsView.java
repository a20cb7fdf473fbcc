package unnamed;

/** What the network statistics screen shows of the data limit. */
public interface NetworkStatsView {
    /** The limit in bytes; 0 means no limit. */
    void showLimit(long limitBytes);

    void showLimitError();
}
