/*
 * View holder for PreviewAdapter: a FrameLayout that stacks a text card under a loading view and
 * keeps the adapter so binding can read its flags.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.spotify.music.contentviewstate.view.LoadingView;

final class PreviewViewHolder extends RecyclerViewHolder {
    final TextCard card;
    final LoadingView loadingView;
    final PreviewAdapter adapter;

    public PreviewViewHolder(PreviewAdapter adapter, ViewGroup parent) {
        // The FrameLayout is created in code, so the card and the overlay are its only children;
        // the overlay is added last and so is drawn on top.
        super(new FrameLayout(parent.getContext()));
        this.adapter = adapter;
        this.card = ViewHolders.cards().createTextCard(parent.getContext());
        this.loadingView = LoadingView.inflate(LayoutInflater.from(parent.getContext()));
        this.loadingView.setBackgroundResource(2131820611);
        ((FrameLayout) this.itemView).addView(this.card.getView());
        ((FrameLayout) this.itemView).addView(this.loadingView);
    }
}
