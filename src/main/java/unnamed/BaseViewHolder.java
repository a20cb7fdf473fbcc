package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * A card of the now playing carousel (lyrics, behind-the-lyrics, concerts) for one track. The card
 * view (createView) sits in a frame that is the holder's item view; bindViews/onViewCreated look
 * its views up once. bindTrack binds a track: every stream a subclass ties to unbindSignal (or
 * visibility) ends when the holder is bound again or unbound.
 *
 * As an OverlayController it opens a full-screen overlay: scheduleOverlay(OVERLAY_SHOW, delay)
 * calls onComplete() of the registered listeners that are Callbacks after delay ms, unless
 * scheduleOverlay(OVERLAY_CANCEL, ...) or unregistering comes first. Its cards are one page
 * (index 0) unless showCard moves to another.
 */
public abstract class BaseViewHolder extends RecyclerViewHolder
        implements OverlayController, OnCardChangedListener, ContentUnitItem {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The card view made by createView. */
    protected final View cardView;
    /** The tracks bound to this holder (the one track, or none when unbound). */
    protected final List<PlayerTrack> items = new ArrayList<PlayerTrack>();
    private final PublishSubject<Boolean> unbind = PublishSubject.create();
    /** Emits when the bound track's streams must end (the holder is rebound or unbound). */
    protected final Observable<Boolean> unbindSignal = unbind;
    /** The same signal, under the name the lyrics card hands to its coordinator. */
    protected final Observable<Boolean> visibility = unbind;

    private final List<Object> listeners = new ArrayList<Object>();
    private final BehaviorSubject<CardChangedEvent> cardEvents;
    private final Runnable showOverlay = new Runnable() {
        @Override
        public void run() {
            for (Object listener : new ArrayList<Object>(listeners)) {
                if (listener instanceof Callback) {
                    ((Callback) listener).onComplete();
                }
            }
        }
    };
    private int currentCardIndex;
    private int position = -1;

    protected BaseViewHolder(LayoutInflater inflater, ViewGroup parent) {
        super(new FrameLayout(parent.getContext()));
        this.itemView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        this.cardView = createView(inflater, (ViewGroup) this.itemView);
        ((ViewGroup) this.itemView).addView(this.cardView);
        this.cardEvents = BehaviorSubject.create(CardChangedEvent.create(this.cardView, 0));
        bindViews(this.cardView);
        onViewCreated(this.cardView);
    }

    protected abstract View createView(LayoutInflater inflater, ViewGroup parent);

    /** Looks the card's views up (once, right after createView). */
    protected void bindViews(View view) {
    }

    /** Same moment as bindViews, for cards that name it so. */
    protected void onViewCreated(View view) {
    }

    /** Binds the track: ends the previous track's streams, then shows the track's cover if known. */
    public void bindTrack(PlayerTrack track, int position) {
        this.unbind.onNext(Boolean.TRUE);
        this.items.clear();
        this.items.add(track);
        onBindView(this.cardView, position);
        View cover = this.cardView.findViewById(R.id.cover_view);
        String image = track == null ? null : track.metadata().get("image_url");
        if (cover instanceof ImageView && image != null) {
            loadImage((ImageView) cover, Uri.parse(image),
                    ServiceLocator.get(PicassoProvider.class).getPicasso());
        }
    }

    public void onBindView(View view, int position) {
    }

    protected void loadImage(ImageView view, Uri uri, Picasso picasso) {
        picasso.load(uri).into(view);
    }

    /** Ends the bound track's streams and forgets the track. */
    public void unbind() {
        this.unbind.onNext(Boolean.TRUE);
        this.items.clear();
        MAIN.removeCallbacks(this.showOverlay);
    }

    /** Puts the card back where and how it was laid out. */
    public void reset() {
        this.cardView.animate().cancel();
        this.cardView.setTranslationY(0f);
        this.cardView.setAlpha(1f);
    }

    /**
     * The holder's place relative to the carousel's current page (0: the current page); the
     * registered listeners that follow card changes are told.
     */
    public void onPositionChanged(int position) {
        this.position = position;
        for (Object listener : new ArrayList<Object>(this.listeners)) {
            if (listener instanceof OnCardChangedListener && listener != this) {
                ((OnCardChangedListener) listener).onCardChanged(this.cardView, position);
            }
        }
    }

    /** An action on the card's own controls (0: open, 1: expand). */
    public void onCardAction(int action) {
    }

    public void onShow() {
        onShown();
    }

    public void onHide() {
        onHidden();
    }

    public void onShown() {
    }

    public void onHidden() {
    }

    public void onPause() {
        MAIN.removeCallbacks(this.showOverlay);
    }

    public void onStop() {
        MAIN.removeCallbacks(this.showOverlay);
    }

    public void onRecycle() {
    }

    public void onScrollState(int state) {
    }

    public void onPageChanged(int page) {
    }

    public void onItemBound(View view, int position) {
    }

    @Override
    public void pause() {
        onPause();
    }

    @Override
    public void resume() {
    }

    /** Moves the card to its shown (0) or hidden (1) state over duration ms. */
    protected void animateTo(int state, long duration) {
        float alpha = state == 0 ? 1f : 0f;
        this.cardView.animate().cancel();
        if (duration <= 0) {
            this.cardView.setAlpha(alpha);
        } else {
            this.cardView.animate().alpha(alpha).setDuration(duration).start();
        }
    }

    @Override
    public void onCardChanged(View card, int index) {
        this.currentCardIndex = index;
        this.cardEvents.onNext(CardChangedEvent.create(card, index));
    }

    @Override
    public void register(Object listener) {
        if (!this.listeners.contains(listener)) {
            this.listeners.add(listener);
        }
    }

    @Override
    public void unregister(Object listener) {
        this.listeners.remove(listener);
        if (this.listeners.isEmpty()) {
            MAIN.removeCallbacks(this.showOverlay);
        }
    }

    @Override
    public void scheduleOverlay(int action, long delayMillis) {
        MAIN.removeCallbacks(this.showOverlay);
        if (action == OVERLAY_SHOW) {
            MAIN.postDelayed(this.showOverlay, Math.max(0L, delayMillis));
        }
    }

    @Override
    public Observable<CardChangedEvent> cardEvents() {
        return this.cardEvents;
    }

    @Override
    public void showCard(int index) {
        onCardChanged(this.cardView, index);
    }

    @Override
    public int getCurrentCardIndex() {
        return this.currentCardIndex;
    }
}
