/*
 * Holds search results in a porcelain adapter with one updatable section, whose text lines pass
 * through a bold SearchHighlighter. The highlighter, the section and searchResults are public
 * fields that callers change. searchResults starts as WebApiSearchResults.NO_RESULTS.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.style.StyleSpan;

import com.spotify.mobile.android.porcelain.PorcelainAdapter;
import com.spotify.mobile.android.spotlets.share.messenger.model.WebApiSearchResults;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class SearchResultsAdapter extends AdapterHolder<PorcelainAdapter> {
	public final Context context;
	public final SearchHighlighter highlighter;
	public final UpdatableSection section;
	private final List<Card2> items;
	public WebApiSearchResults searchResults;

	public SearchResultsAdapter(final Context context, final CarouselNavigationCallbacks carouselNavigationCallbacks) {
		this(context, carouselNavigationCallbacks, new SearchHighlighter(new StyleSpan(Typeface.BOLD)));
	}

	/**
	 * The highlighter passed here is the same object the text styler calls, so changing
	 * this.highlighter's state changes how text lines that are not yet cached render.
	 */
	private SearchResultsAdapter(final Context context, final CarouselNavigationCallbacks layoutSupplier, final SearchHighlighter highlighter) {
		super(createAdapter(context, layoutSupplier, highlighter));
		this.searchResults = WebApiSearchResults.NO_RESULTS;
		this.items = new LinkedList<Card2>();
		this.section = new UpdatableSection(Collections.emptyList(), this.items);
		this.context = context;
		this.adapter.addSection((Section) this.section);
		this.highlighter = highlighter;
	}

	// Builds the adapter whose text lines are highlighted by the given highlighter
	private static PorcelainAdapter createAdapter(final Context context, final CarouselNavigationCallbacks layoutSupplier, final SearchHighlighter highlighter) {
		final PorcelainAdapterBuilder builder = PorcelainAdapter.builder();
		// Unlike the recents adapter, this render delegate gets no request filter.
		builder.renderDelegate = RenderDelegateBuilder.forContext(context).withTextStyler(new TextStyler(context) {
			@Override
			protected final CharSequence styleText(final TextLine textLine) {
				return highlighter.highlight(textLine.getText());
			}
		}).build();
		builder.navigationCallbacks = layoutSupplier;
		return builder.build(context);
	}
}
