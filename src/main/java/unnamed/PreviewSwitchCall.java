/*
 * Decides for each request whether to stop or to switch. Requesting the URL that is already
 * current toggles it off: the current URL and resolver are cleared, the player's track is cleared
 * and nothing goes downstream. Any other URL becomes current together with its resolver and is
 * passed on.
 */
package unnamed;

import rx.internal.operators.EmptyObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func1;

final class PreviewSwitchCall implements Func1<Pair2<String, NextPreviewResolver>, Observable<? extends String>> {

    private PreviewSwitchFunc owner;

    PreviewSwitchCall(PreviewSwitchFunc owner) {
        this.owner = owner;
    }

    @Override
    public final Observable<? extends String> call(Pair2<String, NextPreviewResolver> idAndResolver) {
        // For example, URL u requested twice: the first call makes u current and emits it, and the
        // second clears it and emits nothing.
        if (this.owner.presenter.isCurrentPreview(idAndResolver.first)) {
            this.owner.presenter.currentPreviewId = null;
            this.owner.presenter.currentResolver = null;
            this.owner.presenter.player.clearTrack();
            return EmptyObservableHolder.instance();
        } else {
            this.owner.presenter.currentPreviewId = idAndResolver.first;
            this.owner.presenter.currentResolver = idAndResolver.second;
            return ScalarSynchronousObservable.create(idAndResolver.first);
        }
    }
}
