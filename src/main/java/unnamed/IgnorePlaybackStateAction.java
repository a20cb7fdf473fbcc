/*
 * No-op onNext handler, used where a subscription only keeps the preview chain running.
 */
package unnamed;

import rx.functions.Action1;

final class IgnorePlaybackStateAction implements Action1<PlaybackState> {
    IgnorePlaybackStateAction() {
    }

    @Override
    public final void call(PlaybackState state) {
    }
}
