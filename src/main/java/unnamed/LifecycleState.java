/*
 * Decides when the mini player view is active, from explicit request and release calls and from
 * foreground changes.
 */
package unnamed;

public interface LifecycleState
{
    void setForeground(boolean foreground, boolean force);

    boolean isActive();

    boolean isRequested();

    void release();

    void request();
}
