/*
 * Factory for GcmTokenSource: it reads an app id and a sender id from string resources and builds
 * a token Observable and an invalidation Observable, both subscribed on the io scheduler. It hands
 * them to GcmTokenSource with a JSON mapper, the RxResolver and the app schedulers. Because
 * fromCallable is lazy, nothing is fetched during create; the callables run only on subscription.
 */
package unnamed;

import android.content.Context;

import com.spotify.cosmos.android.RxResolver;
import javax.inject.Provider;
import rx.Observable;

final class ServiceModule2$6 implements ServiceFactory<GcmTokenSource> {

	private Provider provider;
	private Context context;
	private DefaultSchedulers schedulers;

	ServiceModule2$6(Provider provider,
			Context context, DefaultSchedulers schedulers) {

		this.provider = provider;
		this.context = context;
		this.schedulers = schedulers;
	}

	public final GcmTokenSource create() {

		new GcmTokenHelper();
		MapperConfig config =
				((ObjectMapperFactory) this.provider.get()).getConfig();
		
		String appId = Preconditions2.checkNotNull(
				this.context.getString(2131364063));

		// InstanceIdClient is null when the InstanceID class is unavailable
		String senderId = this.context.getString(2131364064);
		InstanceIdClient instanceId = GcmTokenHelper.getInstanceId(this.context);
		Observable token;
		if (instanceId == null) {
			// Without an InstanceID client the source is still built, and the error only surfaces
			// when the token is subscribed.
			token = Observable.error(new IllegalStateException("Unable to generate a gcm token. InstanceID class was not found"));
		} else {
			token = Observable.fromCallable(new GcmTokenFetcher(instanceId, senderId))
					.subscribeOn(Schedulers2.io());
		}

		// Invalidation gets its own client and sender id, taken from the same resource and helper
		// as the token path.
		String invalidationSenderId = this.context.getString(2131364064);
		InstanceIdClient invalidationInstanceId = GcmTokenHelper.getInstanceId(this.context);
		Observable invalidation;
		if (invalidationInstanceId == null) {
			invalidation = Observable.error(new IllegalStateException("Unable to invalidate gcm token. InstanceID class was not found"));
		} else {
			// ignoreElements drops the callable's value, so subscribers see only completion or an
			// error.
			invalidation = Observable.fromCallable(new GcmTokenInvalidator(invalidationInstanceId, invalidationSenderId))
					.ignoreElements().subscribeOn(Schedulers2.io());
		}

		return new GcmTokenSource(appId, token,
				invalidation, config.getMapper(),
				ServiceLocator.get(RxResolver.class), schedulers);
		
					
	}

}
