/*
 * Completion callback with one method; NONE is a shared listener that ignores it.
 */
package unnamed;

public interface HubsCompletionListener {
    HubsCompletionListener NONE = new HubsCompletionListener() {
        @Override
        public final void onComplete() { }
    };
    void onComplete();
}
