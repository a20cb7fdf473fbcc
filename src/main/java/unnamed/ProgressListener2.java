/*
 * Callback that receives a track id and that track's playback progress.
 */
package unnamed;

public interface ProgressListener2 {
    void onProgress(String trackId, float progress);
}
