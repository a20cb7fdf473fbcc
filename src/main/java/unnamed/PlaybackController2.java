/*
 * Wraps a Player created for this page's view URI and feature ids and answers queries about what
 * it is playing. onStart subscribes to the on-demand feature flag and keeps its latest value in
 * onDemandEnabled, which the context subscriber reads when it starts playback. onStop and
 * onDestroy both cancel the flag subscription and the stored playback subscription. After a stop,
 * the flag is observed again only on the next onStart.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.base.java.logging.Logger;
import com.spotify.cosmos.android.Resolver;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.mobile.android.cosmos.player.v2.PlayerFactory;
import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;
import rx.Subscription;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

public final class PlaybackController2 extends LifecycleAdapter {
	/**
	 * Starts empty so that the first onStart and an early onDestroy have nothing real to cancel.
	 */
	private Subscription flagSubscription = Subscriptions.empty();

	public final Context context;
	public final Player player;
	/**
	 * Cancelled together with the flag subscription on stop or destroy. It starts empty, so
	 * cancelling it does nothing until a subscription is stored here.
	 */
	public Subscription subscription = Subscriptions.empty();
	public final ViewUri uri;
	public final FeatureIdentifier featureId;
	public final FeatureIdentifier fallbackFeatureId;
	/**
	 * Keeps its last value across onStop, because only a new flag emission changes it.
	 */
	boolean onDemandEnabled;
	
	public PlaybackController2(Context context, Resolver resolver, ViewUri uri, FeatureIdentifier feature, FeatureIdentifier fallbackFeature) {
		this.context = Preconditions2.checkNotNull(context);
		this.uri = Preconditions2.checkNotNull(uri);
		this.featureId = Preconditions2.checkNotNull(feature);
		this.fallbackFeatureId = Preconditions2.checkNotNull(fallbackFeature);
		this.player = Preconditions2.checkNotNull(ServiceLocator.get(PlayerFactory.class).create(resolver, uri.toString(), feature, fallbackFeature));
	}

	@Override
	public final void onStart() {
		// Drops any earlier flag subscription first, so a repeated onStart never leaves two live
		// subscriptions writing this field.
		SubscriptionUtils.unsubscribeQuietly(this.flagSubscription);
		FeatureFlags ff = ServiceLocator.get(FeatureFlags.class);
		this.flagSubscription = ff.getFlag(FeatureFlagKeys.ON_DEMAND_ENABLED).subscribe(new Subscriber() {
			public final void onCompleted() {}
			public final void onError(Throwable error) {
				Logger.error(error, "Error observing flags", new Object[0]);
			}
			@Override
			public final void onNext(Object value) {
				// A null emission counts as false, so only an explicit TRUE enables on-demand
				// playback.
				PlaybackController2.this.onDemandEnabled = ((Boolean)value != null) && (((Boolean)value).booleanValue());
				Logger.debug("On-demand playback set to %b", new Object[] { Boolean.valueOf(PlaybackController2.this.onDemandEnabled) });
			}
		});
	}

	public final boolean isPlaying() {
		PlayerState ps = this.player.getLastPlayerState();
		// All three conditions must hold. A state that is playing but paused gives false, and so
		// does a missing state.
		boolean playing = (ps != null) && (ps.isPlaying()) && (!ps.isPaused());
		Logger.debug("Playing = %b", new Object[] { Boolean.valueOf(playing) });
		return playing;
	}

	public final boolean isPlayingContext(String context) {
		Preconditions2.checkNotNull(context);
		PlayerState ps = this.player.getLastPlayerState();
		// Needs an exact string match with the last state's context URI; with no state yet the
		// answer is false.
		boolean playing = (ps != null) && (TextUtils.equals(context, ps.contextUri()));
		Logger.debug("%s, playing=%b", new Object[] { context, Boolean.valueOf(playing) });
		return playing;
	}

	@Override
	public final void onStop() {
		// Stopping reuses the destroy cleanup. The flag is re-subscribed by the next onStart, but
		// the playback subscription is not.
		onDestroy();
	}

	@Override
	public final void onDestroy() {
		SubscriptionUtils.unsubscribeQuietly(this.flagSubscription);
		SubscriptionUtils.unsubscribeQuietly(this.subscription);
	}
}
