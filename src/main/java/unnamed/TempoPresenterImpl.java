/*
 * Presents a manually chosen tempo. It listens to a TempoSelector, mirrors each change to the
 * TempoView, persists it in TempoStore, and starts the motion detector with the chosen tempo on
 * resume. The constructor installs URI and view listeners on the detector and initializes it.
 * destroy releases the detector and clears the reference, so no method that uses the detector may
 * be called after destroy.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class TempoPresenterImpl implements TempoPresenter, TempoChangeListener {
    final TempoView ui;
    /**
     * Guards resume so that the detector is started once, until onStopped clears the flag.
     */
    boolean playing;
    private final TempoStore tempoStore;
    private MotionDetector view;
    private final TempoSelector tempoSelector;

    public TempoPresenterImpl(TempoView tempoView, TempoSelector tempoSelector, MotionDetector motionView, TempoStore tempoStore) {
        this.ui = tempoView;
        this.tempoStore = tempoStore;
        this.tempoSelector = tempoSelector;
        this.tempoSelector.addListener(this);
        this.view = motionView;
        this.view.uriListener = new MotionViewUriListener() {
            @Override
            public final void onOpenUri(Uri uri) {
                TempoPresenterImpl.this.ui.openUri(uri);
            }
        };
        this.view.viewListener = new MotionViewListener() {
            @Override
            public final void onComplete() {
                TempoPresenterImpl.this.ui.showPlayer();
            }

            @Override
            public final void onStopped() {
                TempoPresenterImpl.this.ui.setPlaying(true);
                TempoPresenterImpl.this.playing = false;
            }
        };
        this.view.initialize();
    }

    @Override
    public final void start() {
        // Raises the tempo by 5, capped at 190, e.g. 188 becomes 190. Passing true means
        // onTempoChanged persists the new value.
        this.tempoSelector.setTempo(TempoSelector.clampUp(this.tempoSelector.tempo), true);
    }

    @Override
    public final void onTempoChanged(int tempo) {
        this.ui.showTempo(tempo);
        // At 140 the controls are disabled and at 190 the view is hidden. Because setTempo
        // notifies only on a real change, each distinct tempo is saved once.
        this.ui.setControlsEnabled(!this.tempoSelector.isMinTempo());
        this.ui.setVisible(!this.tempoSelector.isMaxTempo());
        this.tempoStore.save(tempo);
    }

    @Override
    public final void saveState(Bundle out) {
        if (out != null) {
            out.putInt("saved_manual_tempo", this.tempoSelector.tempo);
        }
    }

    @Override
    public final void stop() {
        // Lowers the tempo by 5, floored at 140, e.g. 143 becomes 140.
        this.tempoSelector.setTempo(TempoSelector.clampDown(this.tempoSelector.tempo), true);
    }

    @Override
    public final void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            // A null bundle starts from the stored tempo (default 160); a bundle restores the
            // saved manual tempo, also defaulting to 160. setTempo clamps either value.
            this.tempoSelector.setTempo(this.tempoStore.load(), true);
        } else {
            this.tempoSelector.setTempo(savedInstanceState.getInt("saved_manual_tempo", 160), true);
        }
    }

    @Override
    public final void resume() {
        if (!this.playing) {
            this.playing = true;
            this.ui.setPlaying(false);
            // Detection starts with the selector's current tempo.
            this.view.start(this.tempoSelector.tempo);
        }
    }

    @Override
    public final int getTempo() {
        return this.tempoSelector.tempo;
    }

    @Override
    public final void destroy() {
        this.view.release();
        this.view = null;
    }
}
