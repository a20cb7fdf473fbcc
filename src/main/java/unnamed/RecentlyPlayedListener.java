/*
 * Receives card list changes: a full clear or a positional range change.
 */
package unnamed;

public interface RecentlyPlayedListener
{
    void onCleared();

    void onRangeChanged(int positionStart, int itemCount);
}
