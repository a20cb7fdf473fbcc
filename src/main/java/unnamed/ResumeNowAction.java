/*
 * Unsubscribe hook that cancels any scheduled resume and resumes the main player immediately, if a
 * preview had paused it.
 */
package unnamed;

import rx.functions.Action0;

final class ResumeNowAction implements Action0 {
    private PlaybackResumer resumer;

    ResumeNowAction(PlaybackResumer resumer) {
        this.resumer = resumer;
    }

    @Override
    public final void call() {
        PlaybackResumer.resumePlayback(this.resumer, true);
    }
}
