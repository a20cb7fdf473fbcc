/*
 * A single release call for whatever the object holds.
 */
package unnamed;

public interface Releasable2 {
    void release();
}
