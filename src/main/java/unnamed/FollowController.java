/*
 * Brings a stored follow flag in line with a requested value. setFollowing first loads the current
 * state, then writes it to the shared FollowStorage, and writes the flag only when it differs.
 * Each load is kept in one CompositeSubscription, so onDestroy cancels every load still pending.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.spotify.base.java.logging.Logger;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;

public final class FollowController extends LifecycleAdapter {
	final FollowStorage followStorage;
	private final CompositeSubscription subscriptions = new CompositeSubscription();
	private final FollowStateLoader followClient;

	public FollowController(Context context) {
		this.followClient = new FollowStateLoader(context.getContentResolver());
		this.followStorage = ServiceLocator.get(FollowStorage.class);
	}

	public final void setFollowing(String id, boolean following) {
		Preconditions2.checkNotNull(id);
		// Subscribes on the IO scheduler and takes only the first emitted state, so later
		// emissions from the loader never reach onNext.
		this.subscriptions.add(this.followClient.loadFollowState(id).subscribeOn(ServiceLocator.get(Schedulers.class).getIoScheduler()).first().subscribe(new Subscriber() {
			@Override
			public final void onCompleted() {}
			
			public final void onError(Throwable throwable) {
				Logger.error(throwable, "Error updating following state of %s to %b ", new Object[] {id, following});
			}

			@Override
			public final void onNext(Object data) {
				FollowState followState = (FollowState)data;
				Preconditions2.checkNotNull(followState);
				Preconditions2.checkArgument(TextUtils.equals(followState.id, id));
				FollowController.this.followStorage.updateState(followState);
				// Example: the request is true and the loaded state is false, so storage gets the
				// loaded state and then setFollowing(id, true). If the loaded state is already
				// true, only updateState runs.
				if (followState.following != following) {
					FollowController.this.followStorage.setFollowing(followState.id, following);
				}
				Logger.debug("Successfully updated following state of %s to %b", new Object[] {id, following});
			}
		}));
	}

	@Override
	public final void onDestroy() {
		SubscriptionUtils.unsubscribeQuietly(this.subscriptions);
	}
}
