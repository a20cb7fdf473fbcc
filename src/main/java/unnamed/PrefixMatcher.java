/*
 * Finds non-overlapping places in a text where the public prefix appears. Each code point of the
 * text is lower-cased through the CaseFolder's rules and cache, then compared with the prefix's
 * code points as stored. Callers set prefix and prefixLength, counted in chars, before calling
 * findMatches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class PrefixMatcher {
	public final CaseFolder caseFolder;
	public String prefix;
	public int prefixLength;

	public PrefixMatcher(final Locale locale) {
		this.caseFolder = new CaseFolder(Preconditions2.checkNotNull(locale));
	}

	/**
	 * Returns {start, end} of the first match at or after n, or {-1, -1} when there is none. For
	 * prefix "ab" and s "xAb", 'x' fails at offset 0, then 'A' and 'b' fold to match, giving {1,
	 * 3}.
	 */
	private int[] findMatch(final String s, final int n) {
		final int[] array = { -1, -1 };
		if (this.prefixLength == 0) {
			return array;
		}
		final int length = s.length();
		int offset = n;
		while (offset < length) {
			int i = Character.codePointAt(s, offset);
			int charCount = 0;
			int n2 = offset;
			while (true) {
				// Lower-cases the code point, caching the result per code point
				final CaseFolder caseFolder = this.caseFolder;
				final int index = caseFolder.cache.indexOfKey(i);
				int folded;
				if (index >= 0) {
					folded = caseFolder.cache.valueAt(index);
				} else {
					if (caseFolder.turkicLanguage) {
						Preconditions2.checkNotNull(caseFolder.locale);
						folded = new String(Character.toChars(i)).toLowerCase(caseFolder.locale).codePointAt(0);
					} else if (i == 304) {
						// capital dotted I becomes a plain i
						folded = 105;
					} else if (i == 931) {
						// capital sigma becomes the final sigma
						folded = 962;
					} else {
						folded = Character.toLowerCase(i);
					}
					caseFolder.cache.put(i, folded);
				}
				if (folded != Character.codePointAt(this.prefix, charCount)) {
					break;
				}
				n2 += Character.charCount(i);
				charCount += Character.charCount(i);
				if (n2 == length || charCount == this.prefixLength) {
					break;
				}
				i = Character.codePointAt(s, n2);
			}
			if (charCount == this.prefixLength) {
				array[0] = offset;
				array[1] = n2;
				break;
			}
			offset += Character.charCount(Character.codePointAt(s, offset));
		}
		return array;
	}

	/**
	 * Each search restarts at the previous match's end, so matches never overlap; a zero
	 * prefixLength gives an empty list.
	 */
	public final List<int[]> findMatches(final String s) {
		final ArrayList<int[]> list = new ArrayList<int[]>();
		int i = 0;
		while (true) {
			final int[] match = this.findMatch(s, i);
			if (match[0] == -1) {
				break;
			}
			list.add(match);
			i = match[1];
		}
		return list;
	}
}
