/*
 * Single hook for recomputing a pivot, which LinearChildGroup implements.
 */
package unnamed;

public interface PivotListener {
    void updatePivot();
}
