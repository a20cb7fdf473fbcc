/*
 * Bridges listener callbacks from a PlayerStateSubscriber into an Observable of PlayerState.
 */
package unnamed;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import rx.subjects.BehaviorSubject;
import rx.Observable;

public final class PlayerStateSubjectFactory implements Factory<Observable<PlayerState>> {
	private static boolean assertionsDisabled;

	private final Provider<PlayerStateSubscriber> subscriberProvider;

	private PlayerStateSubjectFactory(Provider<PlayerStateSubscriber> subscriberProvider) {
		if (!assertionsDisabled && subscriberProvider == null) {
			throw new AssertionError();
		}
		this.subscriberProvider = subscriberProvider;
	}

	public static Factory<Observable<PlayerState>> create(Provider<PlayerStateSubscriber> subscriberProvider) {
		return new PlayerStateSubjectFactory(subscriberProvider);
	}

	@Override
	public final Observable<PlayerState> get() {
		// Each get makes a new subject and adds another forwarder to the subscriber, so two calls
		// give two independent streams and two registered listeners.
		PlayerStateSubscriber subscriber = subscriberProvider.get();
		// A BehaviorSubject replays the latest state to each new subscriber, so one that subscribes
		// after the holder sent the current state still gets it.
		BehaviorSubject emitter = BehaviorSubject.create();
		// The subject is created without a default, so subscribers receive nothing until the
		// forwarder passes on the first state.
		subscriber.addListener(new PlayerStateForwarder(emitter));
		return (Observable) Preconditions.checkNotNull(emitter, "Cannot return null from a non-@Nullable @Provides method");
	}

	static {
		assertionsDisabled = !PlayerStateSubjectFactory.class.desiredAssertionStatus();
	}
}
