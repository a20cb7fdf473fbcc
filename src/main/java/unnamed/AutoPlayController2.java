/*
 * Shows or hides the system UI from two inputs: the Boolean pushed by the foreground observer and
 * whether the controls are visible. It registers with both sources in the constructor.
 */
package unnamed;
import rx.Observer;

public final class AutoPlayController2 implements Lifecycle3, UpdateListener {
    private final ImmersiveModeController playback;
    private final boolean autoResumeEnabled;
    private final PlayerEventBus sessionEvents;
    /**
     * Last foreground value. It stays false until the first push, so the control callbacks do
     * nothing before then.
     */
    private boolean active;

    public AutoPlayController2(ImmersiveModeController playback, PlayerEventBus events, boolean autoResume, ForegroundObserver foregroundState) {
        this.playback = playback;
        this.sessionEvents = events;
        this.sessionEvents.addListener(this);
        foregroundState.addObserver(this);
        this.autoResumeEnabled = autoResume;
    }

    @Override
    public final void onControlsHidden() {
        if (this.active) {
            this.playback.hideSystemUi();
        }
    }

    @Override
    public final void onControlsShown() {
        if (this.active) {
            // With auto-resume on, the UI stays hidden even while the controls show; without it,
            // the UI follows the controls.
            if (!this.autoResumeEnabled) {
                this.playback.showSystemUi();
            } else {
                this.playback.hideSystemUi();
            }
        }
    }

    @Override
    public final void onNext(Object p) {
        // A value that is not a Boolean fails this cast. On true, the current control state is
        // applied at once.
        this.active = ((Boolean) p).booleanValue();
        if (!this.active) {
            this.playback.showSystemUi();
        } else if (this.sessionEvents.areControlsShown()) {
            onControlsShown();
        } else {
            onControlsHidden();
        }
    }
}
