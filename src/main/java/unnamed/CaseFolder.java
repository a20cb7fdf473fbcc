package unnamed;

import android.util.SparseIntArray;

import java.util.Locale;

public final class CaseFolder {
	public final Locale locale;
	final SparseIntArray cache;
	final boolean turkicLanguage;

	public CaseFolder(final Locale locale) {
		this.cache = new SparseIntArray(128);
		this.locale = Preconditions2.checkNotNull(locale);
		final String language = locale.getLanguage();
		boolean turkicLanguage;
		// For tr, az and lt, folding goes through locale-aware toLowerCase instead of the fixed
		// rules.
		if (!"tr".equals(language) && !"az".equals(language) && !"lt".equals(language)) {
			turkicLanguage = false;
		} else {
			turkicLanguage = true;
		}
		this.turkicLanguage = turkicLanguage;
	}
}
