package unnamed;

/**
 * Logs that the user opened an item of a list (its uri and its position in the list, -1 when not
 * known).
 */
public interface ItemLogger {
    void logItemOpened(String uri, int position);
}
