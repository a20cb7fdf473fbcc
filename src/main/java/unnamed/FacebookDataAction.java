/*
 * Applies Facebook profile JSON to the presenter and its view. When a "picture" object is present,
 * a small pipeline keeps it only if it has "data", maps it to the URL and passes that to the view.
 * That subscription is tracked in the presenter's disposables. The name is always set; email,
 * gender and birthday are shown only when the confirmation flag is FULL.
 */
package unnamed;

import com.spotify.mobile.android.service.flow.signup.confirmation.FacebookDetailsConfirmationFlag;

import java.util.Locale;

import org.json.JSONObject;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public final class FacebookDataAction implements Action1 {
    private UserDetailsConfirmationPresenter presenter;

    public FacebookDataAction(UserDetailsConfirmationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void call(Object obj) {
        JSONObject data = (JSONObject) obj;
        UserDetailsConfirmationPresenter presenter = this.presenter;
        if (data.optJSONObject("picture") != null) {
            // The scalar stream emits synchronously, so the picture URL reaches the view before
            // the name is set.
            Observable<JSONObject> dataObservable = ScalarSynchronousObservable.create(data.optJSONObject("picture"));
            Subscription picture = dataObservable
                    .takeFirst(new PictureDataFilter())
                    .map(new PictureUrlMapper())
                    .subscribe(new PictureUrlAction(presenter), new PictureErrorAction());
            // Tracking the subscription lets the presenter dispose of it along with its other
            // work.
            presenter.disposables.add(picture);
        }
        presenter.view.setName(data.optString("name"));
        if (presenter.confirmationFlag == FacebookDetailsConfirmationFlag.FULL) {
            presenter.gender = data.optString("gender");
            presenter.view.setEmail(data.optString("email"));
            // The raw gender string stays in presenter.gender; only the displayed copy is
            // formatted with the English locale.
            presenter.view.setGender(TextFormatter.format(presenter.gender, Locale.ENGLISH));
            presenter.view.setBirthday(data.optString("birthday"));
        }
        // currentEmail is recorded whatever the flag, and becomes "" when the JSON has no email,
        // which makes hasEmailChanged return false.
        presenter.currentEmail = data.optString("email");
    }
}
