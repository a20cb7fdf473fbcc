/*
 * Drives the swipe cards between the presenter, which deals and pops the cards, and the sinks of
 * each rating: the store for the done rule, the repository, the taste service and the logging.
 * bind must run before start, since the deal callback and rate use the adapter and done view that
 * bind sets. start subscribes to the deal on the main-thread scheduler, and stop drops both
 * subscriptions. Every rating goes through rate and every completion attempt through finish, which
 * keeps done disabled while the backend is asked and enables it again if that fails.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.BaseAdapter;

import com.spotify.base.java.logging.Logger;
import com.spotify.music.spotlets.nft.gravity.model.Response;
import com.spotify.music.spotlets.nft.gravity.model.Taste;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.model.SwipeTrack;
import com.spotify.music.spotlets.nft.gravity.onboarding.swipetracks.view.SwipeableStackLayout;

import java.util.List;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Action1;

/**
 * The swipe step of onboarding: shows the dealt cards on a swipeable stack; a swipe right likes the
 * top track, a swipe left dislikes it (each rating is kept, sent to the taste service and logged).
 * "Done" is enabled once enough tracks were liked; pressing it, or swiping the last card, completes
 * onboarding, and the activity returns RESULT_OK once the backend took it.
 */
public final class SwipeTracksView implements SwipeableStackLayout.SwipeListener {
    /**
     * Interaction names sent with each rating; rate picks one from the swipe direction.
     */
    static final String LIKE = "like";
    static final String DISLIKE = "dislike";

    private final SwipeTracksPresenter presenter;
    private final SwipeTrackStoreHolder store;
    private final OnboardingRepository repository;
    private final Scheduler mainThread;
    private final SwipeTracksViewModel logging;
    private final CompletionSource completion;
    private final ServiceHelper serviceHelper;

    private Activity activity;
    private View done;
    private BaseAdapter adapter;
    /**
     * Index of the next rating within the current deal: start resets it to 0 and rate
     * post-increments it, so the first swipe logs position 0 and the second logs 1.
     */
    private int position;
    private Subscription dealSubscription;
    private Subscription completionSubscription;

    public SwipeTracksView(SwipeTracksPresenter presenter, SwipeTrackStoreHolder store, OnboardingRepository repository,
            Scheduler mainThread, SwipeTracksViewModel logging, CompletionSource completion, ServiceHelper serviceHelper) {
        this.presenter = presenter;
        this.store = store;
        this.repository = repository;
        this.mainThread = mainThread;
        this.logging = logging;
        this.completion = completion;
        this.serviceHelper = serviceHelper;
    }

    /**
     * The listener is registered on the stack so that onSwipedLeft and onSwipedRight reach rate;
     * done takes its state from store.isEnough() right away, not only after the first swipe.
     */
    public void bind(Activity activity, SwipeableStackLayout stack, View done, SwipeTracksInjector cards) {
        this.activity = activity;
        this.done = done;
        this.adapter = cards.adapter(presenter);
        stack.setAdapter(adapter);
        stack.addSwipeListener(this);
        done.setEnabled(store.isEnough());
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void start() {
        dealSubscription = presenter.deal(mainThread).subscribe(new Action1<List<SwipeTrack>>() {
            @Override
            public void call(List<SwipeTrack> dealt) {
                // Read before the rated cards are dropped: when a deal brought cards but all of
                // them were already rated, the list ends up empty and onboarding completes at
                // once, while an empty deal leaves the screen open.
                boolean anyDealt = !dealt.isEmpty();
                // Removes the cards whose tracks the repository lists as liked or disliked, so
                // they are not shown again.
                presenter.dropRated(repository.getLiked());
                presenter.dropRated(repository.getDisliked());
                List<SwipeTrack> cards = presenter.cards();
                position = 0;
                // Impressions use each card's index in the filtered list; for example, three cards
                // log positions 0, 1 and 2.
                for (int i = 0; i < cards.size(); i++) {
                    logging.logImpression(cards.get(i).uri(), i);
                }
                adapter.notifyDataSetChanged();
                if (cards.isEmpty() && anyDealt) {
                    finish();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Could not deal the swipe cards");
            }
        });
    }

    /**
     * Either subscription is still null if start or finish never ran, hence the checks.
     */
    public void stop() {
        if (dealSubscription != null) {
            dealSubscription.unsubscribe();
        }
        if (completionSubscription != null) {
            completionSubscription.unsubscribe();
        }
    }

    @Override
    public void onSwipedLeft(boolean byUser) {
        rate(false);
    }

    @Override
    public void onSwipedRight(boolean byUser) {
        rate(true);
    }

    void rate(boolean like) {
        SwipeTrack card = presenter.pop();
        // pop gives null when no card is left; nothing is then rated, sent or logged.
        if (card == null) {
            return;
        }
        store.rate(card, like);
        repository.rate(card.uri(), like);
        serviceHelper.send(like ? Taste.createLike(card.uri()) : Taste.createBan(card.uri()));
        logging.logInteraction(card.uri(), like ? LIKE : DISLIKE, position++);
        adapter.notifyDataSetChanged();
        done.setEnabled(store.isEnough());
        // Swiping the last card completes onboarding, just as pressing done does.
        if (!presenter.hasCards()) {
            finish();
        }
    }

    void finish() {
        // Disabled first so that a second press cannot start another completion while this one
        // runs; the error callback enables it again.
        done.setEnabled(false);
        completionSubscription = completion.complete().subscribe(new Action1<Response>() {
            @Override
            public void call(Response response) {
                // Marked completed only once the backend answered, and only then does the activity
                // close with RESULT_OK.
                repository.markCompleted();
                activity.setResult(Activity.RESULT_OK);
                activity.finish();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable error) {
                Logger.error(error, "Could not complete onboarding");
                done.setEnabled(true);
            }
        });
    }
}
