package unnamed;

/** Reads the data usage again now (it is also read while the screen is started). */
public interface NetworkStatsRefresh {
    void refresh();
}
