/*
 * Holds a template with {...} placeholders and turns it into a wildcard path or fills it with
 * values.
 */
package unnamed;

import java.util.regex.Pattern;

public final class UriTemplate {
	private static final Pattern COLON_PATTERN = Pattern.compile(":");
	private static final Pattern BRACE_PATTERN = Pattern.compile("\\{.*?\\}");
	public final String template;

	public UriTemplate(String template) {
		this.template = NullChecks.checkNotNull(template);
	}

	public final String toWildcardPath() {
		return BRACE_PATTERN.matcher(COLON_PATTERN.matcher(this.template).replaceAll("/")).replaceAll("*");
	}

	public final String format(Object... args) {
		// Placeholders become %s in order; fewer arguments than placeholders make String.format
		// throw.
		return String.format(BRACE_PATTERN.matcher(this.template).replaceAll("%s"), args);
	}
}
