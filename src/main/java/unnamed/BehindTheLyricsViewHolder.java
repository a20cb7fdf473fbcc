/*
 * Hosts the behind-the-lyrics card in a carousel page. It inflates the card layout, finds the card
 * view, and on each track bind replaces its previous subscription with a new one from the card
 * coordinator. The base view holder's unbind signal is passed as the stream terminator. bindViews
 * must run before bindTrack, because bindTrack uses the card found there. Showing and hiding
 * animate the card when requested.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.spotify.mobile.android.cosmos.player.v2.PlayerTrack;
import com.spotify.mobile.android.spotlets.behindthelyrics.view.BehindTheLyricsCard;
import rx.Subscription;

public final class BehindTheLyricsViewHolder
        extends BaseViewHolder
{
    private final LyricsCardCoordinator host;
    private final boolean animateOnShow;
    private BehindTheLyricsCard card;
    private Subscription subscription;

    public BehindTheLyricsViewHolder(LayoutInflater inflater, ViewGroup parent, LyricsCardCoordinator cardCoordinator, boolean animateOnShow)
    {
        super(inflater, parent);
        host = cardCoordinator;
        this.animateOnShow = animateOnShow;
    }

    @Override
    protected final View createView(LayoutInflater inflater, ViewGroup parent)
    {
        // Passing false for attachToRoot lets the parent supply layout params while leaving
        // attachment to the recycler.
        return inflater.inflate(R.layout.behind_the_lyrics_card, parent, false);
    }

    @Override
    protected final void bindViews(View view)
    {
        super.bindViews(view);
        card = ((BehindTheLyricsCard) view.findViewById(R.id.behind_the_lyrics_view));
    }

    @Override
    public final void onRecycle() {}

    @Override
    public final void onPageChanged(int paramInt) {}

    @Override
    public final void onItemBound(View paramView, int paramInt) {}

    @Override
    public final void bindTrack(PlayerTrack track, int index)
    {
        super.bindTrack(track, index);
        // A recycled holder may still carry the previous track's streams. Unsubscribing first
        // keeps only one binding alive per holder.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // The holder passes itself as the overlay controller and its unbind signal as the
        // `playing` stream, so the coordinator's streams end when the holder unbinds.
        subscription = host.subscribeToCard(card, this, track, super.unbindSignal);
        // The track is set on the card after subscribing, so the card's track field always matches
        // the latest bind.
        card.track = track;
    }

    @Override
    public final void onShown()
    {
        super.onShown();
        if (animateOnShow) {
            // Animates to 0 over 500 ms only when the adapter was built with showBehindLyrics set.
            animateTo(0, 500L);
        }
    }

    @Override
    public final void onHidden()
    {
        super.onHidden();
        // Hiding always jumps to 1 with zero duration, whatever animateOnShow says.
        animateTo(1, 0L);
    }
}
