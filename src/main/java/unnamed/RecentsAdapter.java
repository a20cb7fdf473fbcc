/*
 * Builds a recents list: a fixed header and a placeholder, then an optional block of recent items
 * and an optional block of past search queries, each under its own header. Whenever the History
 * observable reports an addition or removal, buildItems rebuilds the list and the result is pushed
 * into the section. Texts are styled through a bold SearchHighlighter.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.porcelain.json.collection.PorcelainJsonImmutableLinearCollection;
import com.spotify.mobile.android.porcelain.json.item.PorcelainJsonItem;
import com.spotify.mobile.android.porcelain.subitem.PorcelainNavigationLink.Type;
import com.spotify.mobile.android.porcelain.subitem.PorcelainText.Format;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class RecentsAdapter extends AdapterHolder<PorcelainAdapter> {
	private final List<Card2> items;
	private final History history;
	public final UpdatableSection section;
	/**
	 * Read on every buildItems call; a null or empty list leaves out the recent-items header and
	 * block.
	 */
	public List<PorcelainJsonItem> recentItems;
	/**
	 * Always placed second, right after the first header.
	 */
	public PorcelainJsonItem placeholder;
	private final Context context;

	public RecentsAdapter(final Context context, final History history, final CarouselNavigationCallbacks carouselNavigationCallbacks, final RequestFilter requestFilter) {
		// Each adapter gets its own highlighter with a bold span.
		this(context, history, carouselNavigationCallbacks, requestFilter, new SearchHighlighter(new StyleSpan(Typeface.BOLD)));
	}

	private RecentsAdapter(final Context context, final History history, final CarouselNavigationCallbacks layoutSupplier, final RequestFilter requestFilter, final SearchHighlighter highlighter) {
		super(createAdapter(context, requestFilter, layoutSupplier, highlighter));
		this.items = new LinkedList<Card2>();
		this.section = new UpdatableSection(Collections.emptyList(), this.items);
		this.context = context;
		this.history = history;
		// Both callbacks rebuild the whole collection from the current history and recentItems,
		// then refresh the adapter. The constructor itself never calls buildItems.
		this.history.getObservable().registerObserver(new HistoryListener() {
			@Override
			public final void onAdded() {
				RecentsAdapter.this.section.update(RecentsAdapter.this.buildItems());
				RecentsAdapter.this.adapter.notifyDataSetChanged();
			}

			@Override
			public final void onRemoved() {
				RecentsAdapter.this.section.update(RecentsAdapter.this.buildItems());
				RecentsAdapter.this.adapter.notifyDataSetChanged();
			}
		});
		this.placeholder = TrackCellFactory.createPlaceholder();
		this.adapter.addSection((Section) this.section);
	}

	// Builds the adapter whose text lines are highlighted by the given highlighter
	private static PorcelainAdapter createAdapter(final Context context, final RequestFilter requestFilter, final CarouselNavigationCallbacks layoutSupplier, final SearchHighlighter highlighter) {
		final PorcelainAdapterBuilder builder = PorcelainAdapter.builder();
		// Every text line passes through highlighter.highlight, which returns its cached result
		// for text it has already seen.
		builder.renderDelegate = RenderDelegateBuilder.forContext(context).withRequestFilter(requestFilter).withTextStyler(new TextStyler(context) {
			@Override
			protected final CharSequence styleText(final TextLine textLine) {
				return highlighter.highlight(textLine.getText());
			}
		}).build();
		builder.navigationCallbacks = layoutSupplier;
		return builder.build(context);
	}

	public final PorcelainJsonImmutableLinearCollection buildItems() {
		int size;
		// Each non-empty block counts its entries plus one header, and the 2 covers the first
		// header and the placeholder. With 3 recent items and 2 queries the capacity is (3+1) + 2
		// + (2+1) = 9.
		if (this.history.size() > 0) {
			size = this.history.size() + 1;
		} else {
			size = 0;
		}
		int size2;
		if (this.recentItems != null && this.recentItems.size() > 0) {
			size2 = this.recentItems.size() + 1;
		} else {
			size2 = 0;
		}
		final ArrayList<PorcelainJsonItem> list = new ArrayList<PorcelainJsonItem>(size2 + 2 + size);
		final HeaderBuilder header = new HeaderBuilder();
		header.title = this.context.getString(R.string.share_recent_no_activity);
		list.add(header.build());
		list.add(this.placeholder);
		if (this.recentItems != null && this.recentItems.size() > 0) {
			final HeaderBuilder header2 = new HeaderBuilder();
			header2.title = this.context.getString(R.string.share_recent_and_suggestions);
			list.add(header2.build());
			list.addAll(this.recentItems);
		}
		if (this.history.size() > 0) {
			final HeaderBuilder header3 = new HeaderBuilder();
			header3.title = this.context.getString(R.string.share_recent_search);
			list.add(header3.build());
			// Each query becomes an enabled cell with one text line and a SEARCH link that carries
			// the query itself.
			for (final String s : this.history.getQueries()) {
				final CellItemBuilder item = new CellItemBuilder();
				item.enabled = true;
				final TextListBuilder textBuilder = new TextListBuilder();
				final TextBuilder textPart = Cards.text(s);
				textPart.format = Format.a;
				item.setTexts(textBuilder.build(textPart));
				final LinkBuilder link = new LinkBuilder(s);
				link.type = Type.SEARCH;
				item.link = link.build();
				list.add(item.build());
			}
		}
		return Cards.linearCollection("now-and-recents", list);
	}
}
