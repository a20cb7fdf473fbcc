package unnamed;

import android.app.Activity;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.nft.gravity.model.Response;
import com.spotify.music.spotlets.onboarding.taste.model.Item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The taste picker: loads the items to pick from, keeps the picks (in the order they were made),
 * sends them when the user goes on, and lets the user skip the rest of onboarding (which completes
 * it and closes the onboarding activity with RESULT_OK).
 */
public final class TastePresenter {
    private final Observable<Response> completion;
    private final ActivityHolder activityHolder;
    private final TasteHelper helper;
    private final ResponseSource<Response> source;
    private final List<Item> picks = new ArrayList<Item>();

    public TastePresenter(Observable<Response> completion, ActivityHolder activityHolder, TasteHelper helper, ResponseSource<Response> source) {
        this.completion = completion;
        this.activityHolder = activityHolder;
        this.helper = helper;
        this.source = source;
    }

    public Observable<List<Item>> items() {
        return source.items();
    }

    /** Picks an item, or drops it when it was picked; returns whether it is picked now. */
    public boolean toggle(Item item) {
        if (picks.remove(item)) {
            return false;
        }
        picks.add(item);
        return true;
    }

    public boolean isPicked(Item item) {
        return picks.contains(item);
    }

    public List<Item> picks() {
        return Collections.unmodifiableList(picks);
    }

    public void restorePicks(List<Item> items) {
        picks.clear();
        picks.addAll(items);
    }

    public boolean canContinue() {
        return helper.canContinue(picks.size());
    }

    /** Sends the picks; emits them once the backend took them, fails when it refused them. */
    public Observable<List<Item>> submit() {
        if (!canContinue()) {
            return Observable.error(new IllegalStateException("at least " + TasteHelper.MIN_PICKS + " item(s) must be picked"));
        }
        final List<Item> sent = new ArrayList<Item>(picks);
        return source.sendPicks(sent).flatMap(new Func1<Response, Observable<List<Item>>>() {
            @Override
            public Observable<List<Item>> call(Response response) {
                if (!response.isSuccessful()) {
                    return Observable.error(new IllegalStateException("picks refused, status " + response.status()));
                }
                return Observable.just(sent);
            }
        });
    }

    /** Completes onboarding without swiping; the activity closes with RESULT_OK once the backend took it. */
    public Subscription skip() {
        return completion.subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                if (!response.isSuccessful()) {
                    Logger.warn("Onboarding not completed, status %d", response.status());
                    return;
                }
                Activity activity = activityHolder.getActivity();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Could not complete onboarding");
            }
        });
    }
}
