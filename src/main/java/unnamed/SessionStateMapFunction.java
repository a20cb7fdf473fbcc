/*
 * Maps each new session state to the stream chosen by the owner's mapStateToHubs, passing the same
 * source hubs stream each time.
 */
package unnamed;

import com.spotify.music.spotlets.nft.gravity.home2.NftHomeSessionState;
import rx.Observable;
import rx.functions.Func1;

final class SessionStateMapFunction implements Func1 {

	private NftHomeSessionStateMapper owner;
	private Observable<HubsViewModel> source;

	SessionStateMapFunction(NftHomeSessionStateMapper owner, Observable<HubsViewModel> source) {
		this.owner = owner;
		this.source = source;
	}

	@Override
	public final Object call(Object obj) {
		NftHomeSessionState.State sessionState = (NftHomeSessionState.State) obj;
		return this.owner.mapStateToHubs(source, sessionState);
	}

}
