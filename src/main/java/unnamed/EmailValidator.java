/*
 * Asks the backend to validate an email address and returns the outcome as a stream. The
 * response's HTTP status is checked, its body is parsed as JSON, and only the first object that
 * contains an "errors" key is emitted, with the whole pipeline subscribed on the IO scheduler.
 */
package unnamed;

import okhttp3.HttpUrl;

import org.json.JSONObject;
import rx.Observable;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.MediaType;

public final class EmailValidator {
    private final String baseUrl;

    public EmailValidator(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public final Observable<JSONObject> validateEmail(String email) {
        ServiceLocator.get(RxHttpClient.class);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), "");
        // The email and validate, suggest and anonymize flags, each set to 1, all travel in the
        // query; the POST body is empty.
        HttpUrl uri = HttpUrl.parse(baseUrl).newBuilder().addQueryParameter("email", email).addQueryParameter("validate", "1").addQueryParameter("suggest", "1").addQueryParameter("anonymize", "1").build();
        Request req = new Request.Builder()
                .url(uri)
                .method("POST", body)
                .build();
        return RxHttpClient.execute(req)
                .switchMap(new EmailValidatorResponseCheck())
                .switchMap(new EmailValidatorJsonParser())
                .takeFirst(new EmailValidatorErrorsFilter())
                .subscribeOn(ServiceLocator.get(SchedulerProvider.class).getIoScheduler());
    }
}
