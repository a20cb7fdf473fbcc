/*
 * Replaces the home hubs stream with a view model for the current session state whenever that
 * state changes.
 */
package unnamed;

import android.content.Context;
import com.google.common.base.Preconditions;

import com.spotify.music.spotlets.nft.gravity.home2.NftHomeSessionState;
import rx.Observable;

final class NftHomeSessionStateMapper extends NftHomeStateTransformer {

	private final NftHomeSessionState sessionState;

	NftHomeSessionStateMapper(Context context, NftHomeSessionState sessionState) {
		super(context);
		this.sessionState = Preconditions.checkNotNull(sessionState);
	}

	public final int priority() {
		return 0;
	}

	/**
	 * distinctUntilChanged drops repeated states, and switchMap unsubscribes from the previous
	 * state's stream when a new state arrives, so only the latest state's view model is emitted.
	 */
	public final Object call(Object obj) {
		Observable<HubsViewModel> source = (Observable<HubsViewModel>) obj;
		Observable<NftHomeSessionState.State> sessionStateObs = this.sessionState.states()
			.distinctUntilChanged();
		return sessionStateObs.switchMap(new SessionStateMapFunction(
					this, source));
	}

}
