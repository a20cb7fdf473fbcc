/*
 * Receives filter offset changes, either directly or with a flag that chooses animation.
 */
package unnamed;

public interface FilterOffsetListener {

    void onOffsetChanged(final int offset);

    void onOffsetChangedAnimated(final int offset, final boolean animated);

}
