/*
 * Sends POST and DELETE requests through RxResolver to URIs rewritten by the subclass's mapUri. An
 * empty or null URI fails at once with IllegalArgumentException and no request is built. The
 * caller subscribes and can pass the subscription to addSubscription, so onDestroy cancels it.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.spotify.cosmos.android.RxResolver;
import com.spotify.cosmos.router.Response;
import com.spotify.mobile.android.cosmos.RequestBuilder;
import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public abstract class UriRequestSender extends LifecycleAdapter {
	private final CompositeSubscription subscriptions = new CompositeSubscription();

	/**
	 * Parses the string, lets the subclass map it, and turns it back into a string for the request
	 * builder.
	 */
	private String resolveUri(String uri) {
		return mapUri(Uri.parse(uri)).toString();
	}

	public abstract Uri mapUri(Uri uri);

	public final Observable<Response> post(String uri) {
		if (TextUtils.isEmpty(uri)) {
			return Observable.error(new IllegalArgumentException(uri));
		}
		return ServiceLocator.get(RxResolver.class).resolve(RequestBuilder.post(resolveUri(uri)).build());
	}
	
	/**
	 * Null is ignored. Every subscription added is cancelled together in onDestroy.
	 */
	public final void addSubscription(Subscription subcription) {
		if (subcription != null) {
			this.subscriptions.add(subcription);
		}
	}

	public final Observable<Response> delete(String uri) {
		if (TextUtils.isEmpty(uri)) {
			return Observable.error(new IllegalArgumentException(uri));
		}
		return ServiceLocator.get(RxResolver.class).resolve(RequestBuilder.delete(resolveUri(uri)).build());
	}

	@Override
	public final void onDestroy() {
		SubscriptionUtils.unsubscribeQuietly(this.subscriptions);
	}
}
