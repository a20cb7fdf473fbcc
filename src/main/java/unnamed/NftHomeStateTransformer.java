/*
 * Base for home state sources that turns a session state into the hubs stream to show. The
 * connecting, disconnected and offline states get fixed message view models, the pending state
 * emits nothing, and any other state passes the real stream through. The three message models are
 * built once in the constructor from string resources.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.paste.graphics.SpotifyIconV2;
import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentImages;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentModel;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableComponentText;
import com.spotify.mobile.android.hubframework.model.immutable.HubsImmutableViewModel;
import com.spotify.music.spotlets.nft.gravity.home2.NftHomeSessionState;

import rx.internal.operators.NeverObservableHolder;
import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;

public abstract class NftHomeStateTransformer implements HomeStateSource {

	private final HubsViewModel connectingViewModel;
	private final HubsViewModel disconnectedViewModel;
	private final HubsViewModel offlineViewModel;

	protected NftHomeStateTransformer(Context context) {
		this.offlineViewModel = HubsImmutableViewModel.builder()
			.id("nft-home-offline-mode")
			.addBody(HubsImmutableComponentModel.builder()
				.componentId(NftHomeComponents.MESSAGE)
				.images(HubsImmutableComponentImages.builder()
					.icon(SpotifyIconV2.OFFLINE))
				.text(HubsImmutableComponentText.builder()
					.title(context.getString(2131362567))
					.subtitle(context.getString(2131362564)))
				.build())
			.build();
		// The connecting model has no id; the disconnected model copies it and only adds an id, so
		// both show the same icon and text.
		this.connectingViewModel = HubsViewModels.builder()
			.addBody(HubsImmutableComponentModel.builder()
				.componentId(NftHomeComponents.MESSAGE)
				.images(HubsImmutableComponentImages.builder()
					.icon(SpotifyIconV2.OFFLINE))
				.text(HubsImmutableComponentText.builder()
					.title(context.getString(2131362647))
					.subtitle(context.getString(2131362646)))
				.build())
			.build();
		this.disconnectedViewModel = this.connectingViewModel.toBuilder()
			.id("nft-home-disconnected-mode")
			.build();
	}

	protected final Observable<HubsViewModel> mapStateToHubs(Observable<HubsViewModel> viewModel,
			NftHomeSessionState.State state) {
		Logger.info("New session state, %s", state);
		// Each fixed model is emitted once and the stream then completes; PENDING returns a stream
		// that never emits or completes, and any other state returns the source unchanged.
		switch (state) {
		case CONNECTING:
			return (Observable) ScalarSynchronousObservable.create(this.connectingViewModel);
		case DISCONNECTED:
		case RECONNECTING:
			return (Observable) ScalarSynchronousObservable.create(this.disconnectedViewModel);
		case OFFLINE:
			return (Observable) ScalarSynchronousObservable.create(this.offlineViewModel);
		case PENDING:
			return NeverObservableHolder.instance();
		default:
			return viewModel;
		}
	}
}
