/*
 * Notified by WaitlistFragment once waitlist registration succeeds.
 */
package unnamed;

public interface WaitlistRouter {
    void onWaitlistJoined();
}
