/*
 * Binds recently played items into cards in a RecyclerView: the title, a highlight for URIs in
 * seenUris, an image, and a click that logs a navigate-forward hit and opens the item's target.
 * Each holder wraps an NftCardPresenter that uses the recently played appearance. An impression
 * event is sent at most once per attachment, guarded by a view tag that detaching clears. Click
 * and impression logging are both skipped while logging is null, but navigation still happens.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.spotlets.recentlyplayed.RecentlyPlayedItem;
import com.spotify.mobile.android.util.LinkType;
import com.spotify.music.spotlets.nft.gravity.ui.components.cards.NftCardAppearance;
import com.spotify.music.spotlets.nft.gravity.ui.components.cards.NftCardView;

import java.util.List;
import java.util.Set;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Picasso;

public final class RecentlyPlayedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	final Context context;
	final Flags flags;
	/**
	 * Supplies ui:source and ui:group for events; while it is null, this adapter sends no events
	 * at all.
	 */
	HubsBundle logging;
	final EventLogger analytics;
	List<RecentlyPlayedItem> items = ImmutableList.of();
	/**
	 * Target URIs whose cards are highlighted, matched against each item's flag-dependent target
	 * URI.
	 */
	Set<String> seenUris = ImmutableSet.of();

	public RecentlyPlayedAdapter(Context context, Flags flags, EventLogger analytics) {
		this.context = Preconditions.checkNotNull(context);
		this.flags = Preconditions.checkNotNull(flags);
		this.analytics = Preconditions.checkNotNull(analytics);
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		final RecentlyPlayedItem item = this.items.get(position);
		RecentlyPlayedCardView cardView = ViewHolders.from(
				holder.itemView, RecentlyPlayedCardView.class);
		cardView.setTitle(item.getTitle(this.context));
		// Computed once at bind time and captured for navigation, while the logged event
		// recomputes the URI at click time.
		final String uri = item.getTargetUri(this.flags);
		if (this.seenUris.contains(uri)) {
			cardView.showHighlight();
		} else {
			cardView.hideHighlight();
		}
		// A format-list image attribute takes precedence, and the item's own image URI is the
		// fallback.
		String imageUri = item.formatListAttributes.get("image");
		Picasso imageLoader = ServiceLocator.get(PicassoProvider.class).imageLoader();
		imageUri = imageUri != null ? imageUri : item.getImageUri();
		RequestCreator req = imageLoader.load(ImageUris.toUri(imageUri));
		req.placeholder(2130838448);
		// Artist images are loaded through a Picasso target that wraps the image view, instead of
		// directly into the view.
		if (LinkUri.isOfType(item.link, LinkType.ARTIST)) {
			req.into(PicassoProvider.targetFor(cardView.getImageView()));
		} else {
			req.into(cardView.getImageView());
		}
		cardView.getView().setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(View view) {
				if (RecentlyPlayedAdapter.this.logging != null) {
					String targetUri = item.getTargetUri(RecentlyPlayedAdapter.this.flags);
					String source = RecentlyPlayedAdapter.this.logging.string("ui:source");
					String group = RecentlyPlayedAdapter.this.logging.string("ui:group");
					// getAdapterPosition is read at click time, so it reflects moves since binding
					// and is -1 if the item has been removed.
					RecentlyPlayedAdapter.this.analytics.sendOpEvent(targetUri, "hit", "navigate-forward", source, group, holder.getAdapterPosition());
				}
				Intent intent = NavigationIntents.forUri(RecentlyPlayedAdapter.this.context, uri).intent;
				RecentlyPlayedAdapter.this.context.startActivity(intent);
			}
		});
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		new NftCardFactory();
		NftCardView nftCard = new NftCardView(this.context);
		NftCardPresenter presenter = new NftCardPresenter(nftCard, NftCardAppearance.RECENTLY_PLAYED);
		HeaderRegistry.register(presenter);
		RecyclerViewHolder viewHolder = ComponentViewHolders.wrap(presenter);
		// The presenter also serves as the card view, so the animation targets its content view.
		RecentlyPlayedCardView rpCard = presenter;
		AnimationHelper.apply(this.context, rpCard.getContentView(), 2131493326);
		return viewHolder;
	}

	@Override
	public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		int position = holder.getAdapterPosition();
		// -1 is RecyclerView.NO_POSITION, meaning the holder has no bound item, so nothing is
		// logged.
		if (position == -1) {
			return;
		}
		RecentlyPlayedItem item = this.items.get(position);
		Object tag = holder.itemView.getTag(2131951989);
		if (tag == null) {
			// The tag is set even when logging is null, so a view attached while logging is null
			// sends no impression for the rest of that attachment.
			tag = EventLogger.LOCK;
			holder.itemView.setTag(2131951989, tag);
			if (this.logging != null) {
				String targetUri = item.getTargetUri(this.flags);
				String source = this.logging.string("ui:source");
				String group = this.logging.string("ui:group");
				this.analytics.sendEvent(targetUri, "hit", "carousel", source, group, position);
			}
		}
	}

	@Override
	public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		// Clearing the tag lets the next attachment log again.
		holder.itemView.setTag(2131951989, null);
	}
}
