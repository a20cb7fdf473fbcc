/*
 * Holds one link type's templates, regex and documentation, and answers two questions about a URI:
 * matches tests the whole URI against the regex, and placeholders finds the first template the URI
 * fits and pairs each placeholder with the text it captured. The constructor compiles every
 * template once into two parallel arrays indexed like uriTemplates, so later lookups only run
 * precompiled patterns.
 */
package unnamed;

import com.spotify.mobile.android.util.LinkType;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One entry of LinkRegistry: the URI templates of a link type, the regex a URI must match, and the
 * documentation (owner, description, valid and invalid examples).
 */
public final class LinkDefinition {
    public final String name;
    public final List<String> uriTemplates;
    public final Pattern regex;
    public final LinkType linkType;
    public final boolean isPublic;
    public final String owner;
    public final String description;
    public final List<String> validExamples;
    public final List<String> invalidExamples;
    /**
     * templatePatterns[i] and templatePlaceholders[i] come from uriTemplates.get(i); capture group
     * g+1 of the pattern holds placeholder g.
     */
    private final Pattern[] templatePatterns;
    private final String[][] templatePlaceholders;

    LinkDefinition(String name, List<String> uriTemplates, String regex, LinkType linkType, boolean isPublic, String owner,
            String description, List<String> validExamples, List<String> invalidExamples) {
        this.name = name;
        this.uriTemplates = Collections.unmodifiableList(uriTemplates);
        this.regex = Pattern.compile(regex);
        this.linkType = linkType;
        this.isPublic = isPublic;
        this.owner = owner;
        this.description = description;
        this.validExamples = Collections.unmodifiableList(validExamples);
        this.invalidExamples = Collections.unmodifiableList(invalidExamples);
        // Both arrays are sized before the loop because compileTemplate writes into them by index.
        templatePatterns = new Pattern[uriTemplates.size()];
        templatePlaceholders = new String[uriTemplates.size()][];
        for (int i = 0; i < uriTemplates.size(); i++) {
            compileTemplate(i, uriTemplates.get(i));
        }
    }

    public boolean matches(String uri) {
        // matches() requires the whole URI to fit the regex, not just a part of it.
        return regex.matcher(uri).matches();
    }

    /**
     * The values of the placeholders of the first template that uri fits, as "name as kind" to
     * value pairs in template order (even indexes names, odd values); empty when none fits.
     */
    public String[] placeholders(String uri) {
        for (int i = 0; i < templatePatterns.length; i++) {
            Matcher m = templatePatterns[i].matcher(uri);
            if (m.matches()) {
                String[] names = templatePlaceholders[i];
                // Example: a template with placeholders "id as Base62" and "track_id as Base62"
                // gives four entries: name, value, name, value.
                String[] values = new String[names.length * 2];
                for (int g = 0; g < names.length; g++) {
                    values[2 * g] = names[g];
                    values[2 * g + 1] = m.group(g + 1);
                }
                return values;
            }
        }
        // A new empty array rather than null, so callers can step through pairs without a null
        // check.
        return new String[0];
    }

    /** "{x as Base62}" takes 22 letters or digits, the other kinds one or more segments' text. */
    private void compileTemplate(int index, String template) {
        StringBuilder pattern = new StringBuilder();
        java.util.List<String> names = new java.util.ArrayList<String>();
        int pos = 0;
        String scheme = com.spotify.music.libs.viewuri.ViewUri.SCHEME.replace(":", "");
        // A template that starts with the scheme, in any letter case, gets a case-insensitive
        // group for it, so the URI's scheme matches whatever its case; the colon after it is left
        // for the loop to quote as literal text.
        if (template.regionMatches(true, 0, scheme, 0, scheme.length())) {
            pattern.append("(?i:").append(Pattern.quote(scheme)).append(')');
            pos = scheme.length();
        }
        while (pos < template.length()) {
            int open = template.indexOf('{', pos);
            if (open < 0) {
                // Literal text is quoted so characters such as '.' or '?' in a template match only
                // themselves.
                pattern.append(Pattern.quote(template.substring(pos)));
                break;
            }
            if (open > pos) {
                pattern.append(Pattern.quote(template.substring(pos, open)));
            }
            // Every '{' needs a later '}': otherwise close is -1 and substring throws
            // StringIndexOutOfBoundsException.
            int close = template.indexOf('}', open);
            String placeholder = template.substring(open + 1, close);
            names.add(placeholder);
            // Example: "<scheme>:album:{id as Base62}" becomes the case-insensitive scheme group,
            // then the quoted ":album:", then ([a-zA-Z0-9]{22}).
            if (placeholder.endsWith(" as Base62")) {
                pattern.append("([a-zA-Z0-9]{22})");
            } else if (placeholder.endsWith(" as URL") || placeholder.endsWith(" as Query")) {
                pattern.append("(.+)");
            } else {
                // Placeholders of any other kind stop at ':', so each covers exactly one segment,
                // while URL and Query may span colons.
                pattern.append("([^:]+)");
            }
            pos = close + 1;
        }
        templatePatterns[index] = Pattern.compile(pattern.toString());
        // The names keep their " as kind" suffix, which is how placeholders reports them at even
        // indexes.
        templatePlaceholders[index] = names.toArray(new String[names.size()]);
    }

    @Override
    public String toString() {
        return name;
    }
}
