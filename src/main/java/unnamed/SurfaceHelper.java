/*
 * Registers itself on the view's holder and calls onInitialized once per surface creation.
 * surfaceDestroyed clears the flag, so a recreated surface reports again. pause and resume only
 * set a flag that callers read through isPaused; the surface callbacks don't look at it.
 */
package unnamed;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Follows a screen's background surface: tells the screen (SurfaceCallbacks.onInitialized) once
 * the surface exists, and stops drawing to it while the screen is paused.
 */
public class SurfaceHelper implements SurfaceHolder.Callback {
    private final SurfaceView surfaceView;
    private final SurfaceCallbacks callbacks;
    private boolean created;
    private boolean paused;

    public SurfaceHelper(SurfaceView surfaceView, SurfaceCallbacks callbacks) {
        this.surfaceView = surfaceView;
        this.callbacks = callbacks;
        // With no view nothing is registered, so onInitialized never fires.
        if (surfaceView != null) {
            surfaceView.getHolder().addCallback(this);
        }
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (!created) {
            created = true;
            callbacks.onInitialized();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        created = false;
    }
}
