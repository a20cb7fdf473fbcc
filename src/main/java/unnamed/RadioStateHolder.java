/*
 * Holds one radio state subscription created through ThumbStateManager and relays its callbacks to
 * a replaceable observer field. RadioBasePresenter sets observer, then calls
 * radioStateService.start(); release() stops the service and detaches the observer.
 * onThumbSelected writes a thumb choice to the player through LegacyPlayerActions.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.actions.LegacyPlayerActions;
import com.spotify.music.spotlets.radio.model.RadioStationsModel;
import com.spotify.music.spotlets.radio.model.ThumbState;
import com.spotify.music.spotlets.radio.service.RadioStateObserver;

import java.lang.ref.WeakReference;

public final class RadioStateHolder {
    /**
     * A weak reference, so onThumbSelected silently does nothing once the context has been
     * collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * Package-visible so RadioBasePresenter can set it directly. While it is null, relayed
     * callbacks are dropped.
     */
    RadioStateObserver observer;
    final Subscription2 radioStateService;

    public RadioStateHolder(Context context) {
        this.contextRef = new WeakReference<>(context);
        ServiceLocator.get(ThumbStateManager.class);
        // The relay is built once here, so the observer can change without recreating the
        // subscription. The simple class name is passed as the tag.
        this.radioStateService = ThumbStateManager.create(context, new RadioStateObserver() {
            @Override
            public final void onStateChanged(ThumbStateEvent streamState) {
                if(RadioStateHolder.this.observer != null) {
                    RadioStateHolder.this.observer.onStateChanged(streamState);
                }

            }

            @Override
            public final void onStationsChanged(RadioStationsModel radioStationsModel) {
                if(RadioStateHolder.this.observer != null) {
                    RadioStateHolder.this.observer.onStationsChanged(radioStationsModel);
                }

            }

            @Override
            public final void onFailure(RadioStateObserver.FailureState failureState) {
                if(RadioStateHolder.this.observer != null) {
                    RadioStateHolder.this.observer.onFailure(failureState);
                }

            }
        }, this.getClass().getSimpleName());
        ServiceLocator.get(LegacyPlayerActions.class);
    }

    public final void release() {
        this.radioStateService.stop();
        // Cleared after stopping, so any late callback finds no observer.
        this.observer = null;
    }

    public final void onThumbSelected(ThumbState thumbState) {
        Context context = this.contextRef.get();
        if(context != null) {
            // The boolean is true only for THUMB_DOWN; THUMB_UP and NONE both pass false.
            LegacyPlayerActions.setThumb(context, thumbState.equals(ThumbState.THUMB_DOWN));
        }
    }
}
