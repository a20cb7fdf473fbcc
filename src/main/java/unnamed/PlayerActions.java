/*
 * Actions a content unit requests for skipping previous or next.
 */
package unnamed;

public interface PlayerActions {

    void onSkipPrevious();


    void onSkipNext();
}
