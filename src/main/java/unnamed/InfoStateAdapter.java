/*
 * Shows one info card at a time in a porcelain adapter: a no-results empty state or an error state
 * with a retry button. Both views are built once in the constructor. The section's list starts
 * with the error card, and setFirstCard swaps its only entry and refreshes the adapter.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.View.OnClickListener;

import com.spotify.android.paste.graphics.SpotifyIcon;
import com.spotify.mobile.android.porcelain.PorcelainAdapter;

import java.util.LinkedList;

public final class InfoStateAdapter extends AdapterHolder<PorcelainAdapter> {
	public final Card2 error;
	public final ViewCard<View> noResults;
	private final LinkedList<Card2> cards;

	public InfoStateAdapter(final Context context, final OnClickListener onClickListener) {
		super(PorcelainAdapter.builder().build(context));
		final EmptyStateBuilder emptyStateBuilder = new EmptyStateBuilder(context);
		emptyStateBuilder.icon = SpotifyIcon.F;
		emptyStateBuilder.subtitleRes = R.string.tracklist_no_results;
		this.noResults = ViewCard.create("info-no-results", emptyStateBuilder.build().getView());
		final EmptyStateBuilder emptyStateBuilder2 = new EmptyStateBuilder(context);
		emptyStateBuilder2.icon = SpotifyIcon.aD;
		emptyStateBuilder2.titleRes = R.string.generic_error;
		// The wrapper keeps the retry button visible and lets a null listener be passed, because
		// clicks reach the given listener only when it is non-null.
		final OnClickListener onClickListener2 = new OnClickListener() {
			private OnClickListener delegate = onClickListener;

			@Override
			public final void onClick(final View view) {
				if (this.delegate != null) {
					this.delegate.onClick(view);
				}
			}
		};
		emptyStateBuilder2.buttonTextRes = R.string.generic_retry;
		emptyStateBuilder2.buttonListener = Preconditions2.checkNotNull(onClickListener2);
		this.error = ViewCard.create("info-error", emptyStateBuilder2.build().getView());
		(this.cards = new LinkedList()).add(this.error);
		this.adapter.addSection((Section) new CardSection("info", this.cards));
	}

	/**
	 * Attaches to the view on every call, but notifies the adapter only when the card is not the
	 * same object as the one already shown.
	 */
	public final void setFirstCard(final Card2 card2, final RecyclerView recyclerView) {
		this.attachTo(recyclerView);
		if (this.cards.getFirst() != card2) {
			this.cards.set(0, card2);
			this.adapter.notifyDataSetChanged();
		}
	}
}
