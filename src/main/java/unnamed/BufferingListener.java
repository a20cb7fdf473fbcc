/*
 * Callback with one method that receives a boolean buffering flag.
 */
package unnamed;

public interface BufferingListener {
     void onBufferingChanged(boolean z);
}
