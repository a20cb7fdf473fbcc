/*
 * Checks an invite code first locally, then against a server, and reports each step to an
 * InviteCodeView. validate rejects anything that is not exactly ten digits. Otherwise it shows
 * loading and issues a GET for the base URL plus the code, with a market parameter. It parses the
 * reply with ValidResponseParser and, on the main scheduler, accepts the code or shows a field
 * error or a request error. The subscription field holds the request in flight: validate replaces
 * it, and the owning fragment cancels it on stop.
 */
package unnamed;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.base.Preconditions;
import com.spotify.mobile.android.service.flow.invite.model.ValidResponse;

import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import rx.Subscription;
import rx.Subscriber;
import okhttp3.Request;
import rx.subscriptions.Subscriptions;

public final class InviteCodeValidator {
    /**
     * matches() requires the whole string to fit. "0123456789" passes, while nine digits, eleven
     * digits or a leading space fail, which is why callers trim first.
     */
    private static final Pattern codePattern = Pattern.compile("[0-9]{10}");
    private final String baseUrl;
    final ObjectMapper mapper;
    public Subscription subscription;
    public final InviteCodeView view;

    public InviteCodeValidator(String baseUrl, InviteCodeView inviteCodeView) {
        // Unknown JSON properties are ignored, so extra fields in a reply do not become parse
        // errors.
        this.mapper = ServiceLocator.get(ObjectMapperFactory.class).newBuilder().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).build();
        this.subscription = Subscriptions.empty();
        this.baseUrl = Preconditions.checkNotNull(baseUrl);
        this.view = Preconditions.checkNotNull(inviteCodeView);
    }

    public static boolean isValidCode(String code) {
        return codePattern.matcher(code).matches();
    }

    public final void validate(final String code) {
        if (!isValidCode(code)) {
            this.view.showFieldError(2131362835);
            return;
        }
        this.view.showLoading();
        HttpUrl url = HttpUrl.parse(this.baseUrl + code).newBuilder().addQueryParameter("market", "JP").build();
        Request request = new Request.Builder().url(url).build();
        // Cancels any earlier check, so a slow earlier reply cannot override the result for the
        // newest code.
        if (!this.subscription.isUnsubscribed()) {
            this.subscription.unsubscribe();
        }
        ServiceLocator.get(RxHttpClient.class);
        // Parsing runs in map before observeOn, so only the view callbacks move to the main
        // scheduler.
        this.subscription = RxHttpClient.execute(request).map(new ValidResponseParser(this)).observeOn(ServiceLocator.get(Schedulers.class).getMainScheduler()).subscribe(new Subscriber<ValidResponse>() {
            public final void onCompleted() {
            }

            public final void onError(Throwable error) {
                InviteCodeValidator.this.view.hideLoading();
                InviteCodeValidator.this.view.showError(error);
            }

            @Override
            public final void onNext(ValidResponse validResponse) {
                if (validResponse.isValid()) {
                    InviteCodeValidator.this.view.hideLoading();
                    InviteCodeValidator.this.view.onInviteCodeAccepted(code);
                    return;
                }
                InviteCodeValidator.this.view.hideLoading();
                InviteCodeValidator.this.view.showFieldError(2131362833);
            }
        });
    }
}
