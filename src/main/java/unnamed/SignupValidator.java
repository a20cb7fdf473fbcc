/*
 * Asks the backend to validate signup fields and reports through a SignupValidatorCallback.
 * validate puts only the fields that are present into a POST URL. Its pipeline checks the HTTP
 * status, parses the JSON and maps it to a ValidationResult. It then switches to the main
 * scheduler and lets the error handler report suggestions or errors. onValidated runs only for
 * results still marked valid; network, status, parse and callback failures reach onFailure.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.HttpUrl;

import org.json.JSONObject;
import rx.Subscription;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.MediaType;

public final class SignupValidator {
    private final HttpUrl baseUrl;
    private final MediaType jsonMediaType = MediaType.parse("application/json");

    public SignupValidator(String urlBase) {
        baseUrl = HttpUrl.parse(urlBase);
    }

    /**
     * Copies each key under "errors" into a field-to-message map, or returns an empty map when
     * "errors" is absent; example: {"errors":{"email":"taken"}} yields {email=taken}.
     */
    static Map parseErrors(JSONObject response) {
        Map errors = new HashMap();
        JSONObject errorsObject = response.optJSONObject("errors");
        if (errorsObject != null) {
            Iterator keys = errorsObject.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                String message = errorsObject.optString(key);
                if (message != null) {
                    errors.put(key, message);
                }
            }
        }
        return errors;
    }

    public final Subscription validate(boolean nonInteractiveSignup, SignupValidatorCallback callback, String email, String username, Calendar birthDate) {
        RequestBody body = RequestBody.create(jsonMediaType, "");
        // TextUtils.isEmpty treats null and "" alike, so either one leaves that field out of the
        // request.
        boolean shouldValidateUsername = !TextUtils.isEmpty(username);
        boolean shouldValidateEmail = !TextUtils.isEmpty(email);

        // checkedFields lists the fields actually sent, in the order email, username, birthday,
        // and is handed to the callback with any errors.
        ArrayList checkedFields = new ArrayList();
        HttpUrl.Builder uriBuilder = baseUrl.newBuilder().addQueryParameter("validate", "1");
        if (shouldValidateUsername || shouldValidateEmail) {
            // Ask for suggestions only when an email or a username is validated
            uriBuilder.addQueryParameter("suggest", "1");
        }
        if (shouldValidateEmail) {
            uriBuilder.addQueryParameter("email", email);
            checkedFields.add("email");
        }
        if (shouldValidateUsername) {
            uriBuilder.addQueryParameter("username", username);
            checkedFields.add("username");
        }
        // A null birth date is simply not sent; example: email "x@y", an empty username and a null
        // date give validate=1, suggest=1 and email, with checkedFields [email].
        if (birthDate != null) {
            uriBuilder.addQueryParameter("birthday", DateFormatter.format(birthDate));
            checkedFields.add("birthday");
        }
        HttpUrl uri = uriBuilder.build();

        Request req = new Request.Builder()
                .url(uri)
                .method("POST", body)
                .build();
        return RxHttpClient
                .execute(req)
                .switchMap(new SignupValidatorResponseCheck())
                .switchMap(new SignupValidatorJsonParser())
                .map(new SignupValidatorResultMapper(checkedFields, nonInteractiveSignup))
                .observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler())
                .map(new SignupValidatorErrorHandler(callback))
                .filter(new SignupValidatorValidFilter())
                .subscribe(new SignupValidatorSuccessAction(callback), new SignupValidatorFailureAction(callback));
    }
}
