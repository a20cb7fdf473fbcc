/*
 * Reads a track's current thumb state from the radio stations model, then either flips its ban
 * (sendFeedback) or routes the track to the listener (requestSelection). Both reads take only the
 * first model emitted, deliver the result on the main thread, and on failure log an error tagged
 * with the source instead of calling the listener.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.android.RxTypedResolver;
import com.spotify.cosmos.router.Request;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.radio.model.RadioStationsModel;
import com.spotify.music.spotlets.radio.model.ThumbState;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Track feedback to the radio service: sendFeedback toggles a track's ban (thumb down) and
 * reports the new state through onToggled; requestSelection reports a banned track through
 * onToggled(uri, true) and any other through onSelected.
 */
public final class FeedbackApi {
    private final Context context;
    private final ViewUri viewUri;
    private final Flags flags;
    private final String source;

    public FeedbackApi(Context context, Object resolver, ViewUri viewUri, Flags flags, String source) {
        this.context = context;
        this.viewUri = viewUri;
        this.flags = flags;
        this.source = source;
    }

    /**
     * first() ends the stream after one model, so each call reads the state once rather than
     * following later changes.
     */
    private rx.Observable<ThumbState> thumbOf(String trackUri) {
        RxResolver resolver = ServiceLocator.get(RxResolver.class);
        return new RxTypedResolver<RadioStationsModel>(RadioStationsModel.class, resolver)
                .resolve(new Request(Request.GET, Subscription2.STATIONS_URI))
                .first()
                .map(model -> model.thumbStateOf(trackUri));
    }

    public final void sendFeedback(final String trackUri, final SelectionListener listener) {
        thumbOf(trackUri)
                .switchMap(state -> {
                    // A track that is not down gets banned; one already down has its thumb cleared
                    // to NONE, so repeated calls toggle.
                    final boolean ban = !state.isDown();
                    // On success the new state is reported; on failure the old one: e.g. a track
                    // not down gives ban=true, and if setThumb answers false the listener hears
                    // banned=false.
                    return ThumbStateManager.setThumb(trackUri, ban ? ThumbState.THUMB_DOWN : ThumbState.NONE)
                            .map(ok -> ok ? ban : !ban);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(banned -> listener.onToggled(trackUri, banned),
                        error -> Logger.error(error, "Feedback (%s) on %s failed", this.source, trackUri));
    }

    public final void requestSelection(final String trackUri, final SelectionListener listener) {
        thumbOf(trackUri)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(state -> {
                    // A banned track is not selected; the listener hears onToggled(uri, true)
                    // instead of onSelected.
                    if (state.isDown()) {
                        listener.onToggled(trackUri, true);
                    } else {
                        listener.onSelected(trackUri);
                    }
                }, error -> Logger.error(error, "Feedback (%s) on %s failed", this.source, trackUri));
    }
}
