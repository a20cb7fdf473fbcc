package unnamed;

/** Takes the data limit the user picks. */
public interface NetworkStatsHandler {
    /** Sets the monthly data limit in bytes; 0 removes it. */
    void setLimit(long limitBytes);
}
