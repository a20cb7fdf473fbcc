/*
 * Binds hub component models into carousel cards in a RecyclerView, loading each card's main image
 * and choosing its click action from the item's target URI. Cards whose target matches the
 * assisted-curation view URI get a create-mix listener that calls back through createMixListener,
 * and all others get a navigate listener. Both listeners read this adapter's items, analytics and
 * context at click time. An impression event is sent at most once per attachment, guarded by a
 * view tag that detaching clears.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;
import com.google.common.base.Preconditions;

import com.google.common.collect.ImmutableList;
import com.spotify.music.libs.viewuri.ViewUris;

import java.util.List;
import com.squareup.picasso.Picasso;

public final class NftCarouselAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	final EventLogger analytics;
	final Context context;
	/**
	 * Starts as an empty immutable list, so getItemCount is zero until the owner assigns items.
	 */
	List<? extends HubsComponentModel> items = ImmutableList.of();
	/**
	 * Receives create-mix taps; while it is null, tapping a create-mix card does nothing.
	 */
	AssistedCurationListener createMixListener;

	public NftCarouselAdapter(Context context, EventLogger analytics) {
		this.context = Preconditions.checkNotNull(context);
		this.analytics = Preconditions.checkNotNull(analytics);
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		HubsComponentModel item = this.items.get(position);
		CarouselCardView cardView = ViewHolders.from(holder.itemView, CarouselCardView.class);
		cardView.setTitle(item.text().title());
		HubsImage mainImage = item.images().main();
		Picasso imageLoader = ServiceLocator.get(PicassoProvider.class).imageLoader();
		Uri imageUri;
		// With no main image the URI stays null, so Picasso is given no source and only the
		// placeholder is shown.
		if (mainImage != null) {
			imageUri = ImageUris.toUri(mainImage.uri());
		} else {
			imageUri = null;
		}
		imageLoader.load(imageUri).placeholder(2130838448).into(cardView.getImageView());
		HubsTarget target = item.target();
		if (target != null) {
			String targetUri = target.uri();
			// Only an exact match with the assisted-curation view URI opens curation; the early
			// return keeps the navigate listener below from replacing it.
			if (TextUtils.equals(ViewUris.ASSISTED_CURATION.toString(), targetUri)) {
				cardView.getView().setOnClickListener(
					new NftCarouselCreateMixListener(this, item)
				);
				return;
			}
		}
		// Reached for items with no target or any other URI; the navigate listener itself ignores
		// a null target or URI.
		cardView.getView().setOnClickListener(
			new NftCarouselNavigateListener(this, item)
		);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		CardViewHolder viewHolder = CardViewHolder.create(ViewHolders.factory().createCard(this.context));
		CarouselCardView cardView = (CarouselCardView) viewHolder.card;
		// The animation is applied once per holder at creation, so rebinding a recycled holder
		// does not apply it again.
		AnimationHelper.apply(this.context, cardView.getContentView(), 2131493326);
		return viewHolder;
	}

	@Override
	public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
		super.onViewAttachedToWindow(holder);
		int position = holder.getAdapterPosition();
		HubsComponentModel item = this.items.get(position);
		HubsTarget target = item.target();
		if (target != null) {
			// A non-null tag means this view's impression was already sent and it has not been
			// detached since.
			Object tag = holder.itemView.getTag(2131951989);
			if (tag == null) {
				String uri = target.uri();
				if (uri != null) {
					HubsBundle logging = item.logging();
					tag = EventLogger.LOCK;
					holder.itemView.setTag(2131951989, tag);
					String source = logging.string("ui:source");
					String group = logging.string("ui:group");
					// Every carousel impression is sent with position 0, not the adapter position.
					analytics.sendEvent(uri, "item", "carousel", source, group, 0L);
				}
			}
		}
	}

	@Override
	public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
		super.onViewDetachedFromWindow(holder);
		// Clearing the tag lets the next attachment send a new impression.
		holder.itemView.setTag(2131951989, null);
	}
}
