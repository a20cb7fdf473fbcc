/*
 * Posts an email address to the waitlist endpoint and reports progress and outcome to a
 * WaitlistView. submitEmail rejects an empty address locally. Otherwise it clears the field error,
 * shows loading, cancels any earlier request and sends a form with the locale, platform, IP
 * address and email. Results arrive on the main scheduler. The public subscription lets the owning
 * fragment cancel the request in onStop.
 */
package unnamed;

import android.text.TextUtils;
import com.google.common.base.Preconditions;

import com.spotify.mobile.android.util.localization.SpotifyLocale;
import rx.Subscription;
import rx.Subscriber;
import okhttp3.Response;
import okhttp3.Request;
import okhttp3.FormBody;
import rx.subscriptions.Subscriptions;

public final class WaitlistRegistrar {
    private final String endpointUrl;
    public Subscription subscription = Subscriptions.empty();
    public final WaitlistView view;

    public WaitlistRegistrar(String endpointUrl, WaitlistView waitlistView) {
        this.endpointUrl = Preconditions.checkNotNull(endpointUrl);
        this.view = Preconditions.checkNotNull(waitlistView);
    }

    public final void submitEmail(String email) {
        // TextUtils.isEmpty treats null and "" alike. Callers trim, so "   " also ends here, and
        // no request is sent.
        if (TextUtils.isEmpty(email)) {
            this.view.showEmptyEmailError();
            return;
        }
        this.view.clearEmailError();
        this.view.showLoading();
        // Replacing the subscription cancels an earlier request, so only the latest submission
        // reaches the view.
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        FormBody.Builder formBuilder = new FormBody.Builder();
        formBuilder.add("locale", SpotifyLocale.getLocale());
        formBuilder.add("platform", "android");
        formBuilder.add("ip", IpAddressUtil.getIpAddress());
        formBuilder.add("email", email);
        Request request = new Request.Builder().url(this.endpointUrl).method("POST", formBuilder.build()).build();
        ServiceLocator.get(RxHttpClient.class);
        this.subscription = RxHttpClient.execute(request).observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler()).subscribe(new Subscriber<Response>() {
            public final void onCompleted() {
            }

            public final void onError(Throwable error) {
                WaitlistRegistrar.this.view.hideLoading();
                WaitlistRegistrar.this.view.showError(error);
            }

            @Override
            public final void onNext(Response response) {
                WaitlistRegistrar.this.view.hideLoading();
                // The body is not read, so the response is closed to free its connection.
                response.close();
                // The status code and message come from the status line, so they stay readable
                // after close. For example, a 400 shows its reason phrase as the email field
                // error.
                if (response.code() == 200) {
                    WaitlistRegistrar.this.view.onRegistered();
                } else {
                    WaitlistRegistrar.this.view.showEmailError(response.message());
                }
            }
        });
    }
}
