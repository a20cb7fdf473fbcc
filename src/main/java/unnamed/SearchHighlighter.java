/*
 * Turns a text into a SpannableString with a style span over each match the PrefixMatcher finds,
 * and memoizes the result per input string. Matching runs only while highlightEnabled is true. The
 * matcher uses the default locale read at construction.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public final class SearchHighlighter {
	private final StyleSpan span;
	public final Map<String, SpannableString> cache;
	public final Locale locale;
	public final PrefixMatcher prefixMatcher;
	public boolean highlightEnabled;
	public String query;

	@SuppressLint({ "DefaultLocaleUsage" })
	public SearchHighlighter(final StyleSpan span) {
		this.cache = new HashMap<String, SpannableString>();
		this.query = "";
		this.span = Preconditions2.checkNotNull(span);
		this.locale = Locale.getDefault();
		this.prefixMatcher = new PrefixMatcher(this.locale);
	}

	public final CharSequence highlight(final String s) {
		Preconditions2.checkNotNull(s);
		SpannableString spannableString;
		// The cache key is the input as given, so a cached result comes back unchanged even after
		// highlightEnabled or the matcher's prefix change.
		if ((spannableString = this.cache.get(s)) == null) {
			Preconditions2.checkNotNull(s);
			// Match offsets come from the NFC form, which is also the text the spans are set on.
			spannableString = new SpannableString(Normalizer.normalize(s, Normalizer.Form.NFC));
			if (this.highlightEnabled && !s.isEmpty()) {
				final Iterator<int[]> iterator = this.prefixMatcher.findMatches(spannableString.toString()).iterator();
				while (iterator.hasNext()) {
					final int[] array = iterator.next();
					// wrap gives each match its own span object, because setting the same object
					// again would move it rather than add a second range.
					spannableString.setSpan(StyleSpan.wrap(this.span), array[0], array[1], 33);
				}
			}
			this.cache.put(s, spannableString);
		}
		return spannableString;
	}
}
