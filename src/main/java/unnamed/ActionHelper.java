package unnamed;

import android.app.Activity;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.nft.gravity.model.Response;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Ends onboarding: once the backend took the completion, the activity returns RESULT_OK (the home
 * page then reloads). When it fails the activity stays, and onError is told so the screen can offer
 * a retry.
 */
public final class ActionHelper {
    private final CompletionSource completion;
    private final ActivityHolder activityHolder;

    public ActionHelper(CompletionSource completion, ActivityHolder activityHolder) {
        this.completion = completion;
        this.activityHolder = activityHolder;
    }

    public Subscription finishOnboarding(final Action1<Throwable> onError) {
        return completion.complete().subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                Activity activity = activityHolder.getActivity();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Could not complete onboarding");
                if (onError != null) {
                    onError.call(error);
                }
            }
        });
    }
}
