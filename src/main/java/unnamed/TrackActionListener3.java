/*
 * Callbacks for dismissing or selecting a curation track row; EMPTY is a shared implementation
 * whose methods do nothing.
 */
package unnamed;

public interface TrackActionListener3
{
    public static final TrackActionListener3 EMPTY = new TrackActionListener3() {
        @Override
        public final void onDismiss() {
        }
        
        @Override
        public final void onTrackSelected(final CurationTrackItem trackItem) {
        }
    };
    
    void onDismiss();
    
    void onTrackSelected(final CurationTrackItem trackItem);
}
