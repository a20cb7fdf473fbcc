/*
 * Receives a fetched server time, or a notice that none was obtained.
 */
package unnamed;

public interface ServerTimeCallback {
    void onTimeReceived(long serverTime);

    void onFailure();
}
