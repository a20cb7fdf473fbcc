/*
 * Publishes true on each resume and false on each pause of the given lifecycle, through a listener
 * registered in the constructor.
 */
package unnamed;

public final class ForegroundObserver extends StateHolder<Boolean> {
    public ForegroundObserver(CellTracker lifecycle) {
        lifecycle.addListener(new LifecycleBase() {
            @Override
            public final void onResume() {
                ForegroundObserver.this.setValue(true);
            }

            @Override
            public final void onPause() {
                ForegroundObserver.this.setValue(false);
            }
        });
    }
}
