/*
 * Waits once on obj's monitor, which the caller must hold, until notified or interrupted.
 */
package unnamed;

public final class ObjectWaiter {
    public static void waitOn(Object obj) throws InterruptedException {
        boolean waitFinished = false;
        while (!waitFinished) {
            obj.wait();
            waitFinished = true;
        }
    }
}
