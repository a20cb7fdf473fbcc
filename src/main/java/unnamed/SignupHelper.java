/*
 * Posts one form to the signup server with the current access token and the profile's nonblank
 * fields, then reports the JSON answer to the callbacks on the main scheduler. setFooterText is a
 * separate view helper that only shares the context.
 */
package unnamed;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.facebook.AccessToken;

import okhttp3.FormBody;
import okhttp3.Request;
import rx.functions.Action1;

/**
 * Signs up with the Facebook account that is signed in (the validated details from the signup
 * server give the email and name) and writes the screens' footnotes. Without a Facebook session
 * the signup fails at once.
 */
public final class SignupHelper {

    public static final String SIGNUP_URL = "https://signup.example/int/xhr/json/sign-up/";

    private final Context context;

    public SignupHelper(Context context) {
        this.context = context;
    }

    public final void signUp(FacebookProfile profile, final FacebookSignupCallbacks callbacks) {
        // With a null token from AccessToken.a() no request is sent and onFailure runs at once.
        AccessToken token = AccessToken.a();
        if (token == null) {
            callbacks.onFailure();
            return;
        }
        FormBody.Builder form = new FormBody.Builder()
                .add("facebook_token", token.getToken())
                .add("facebook_id", token.getUserId());
        // Optional fields are left out entirely when null or empty; for example, a profile without
        // a birthday sends no birthday key.
        addIfPresent(form, "email", profile.getEmail());
        addIfPresent(form, "displayname", profile.getName());
        addIfPresent(form, "birthday", profile.getBirthday());
        addIfPresent(form, "gender", profile.getGender());
        Request request = new Request.Builder().url(SIGNUP_URL).post(form.build()).build();
        // observeOn moves both handlers to the main scheduler, so the callbacks may touch views.
        RxHttpClient.executeForJson(request)
                .observeOn(ServiceLocator.get(SchedulerProvider.class).getMainScheduler())
                .subscribe(new Action1<org.json.JSONObject>() {
                    @Override
                    public void call(org.json.JSONObject answer) {
                        // Only status 1 counts as success; a missing status reads as 0 through
                        // optInt and fails, like any other value.
                        if (answer.optInt("status") == 1) {
                            callbacks.onSuccess();
                        } else {
                            callbacks.onFailure();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable error) {
                        // Network or parse errors end in the same onFailure as a rejected signup.
                        callbacks.onFailure();
                    }
                });
    }

    private static void addIfPresent(FormBody.Builder form, String name, String value) {
        if (value != null && !value.isEmpty()) {
            form.add(name, value);
        }
    }

    /** Shows the footnote text (its links clickable) with the visibility given. */
    public final void setFooterText(TextView footnote, int textResource, int visibility) {
        footnote.setText(context.getText(textResource));
        // LinkMovementMethod makes link spans in the resource text respond to taps.
        footnote.setMovementMethod(LinkMovementMethod.getInstance());
        footnote.setVisibility(visibility);
    }
}
