package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Splits a view URI ("scheme:search:artists:some query") into its ":"-separated segments. */
public final class ViewUriParser {
    private static final ViewUriParser INSTANCE = new ViewUriParser();

    /** A parsed view URI; segment 0 is the first segment after the scheme. */
    public static final class ParsedViewUri {
        private final List<String> segments;

        ParsedViewUri(List<String> segments) {
            this.segments = segments;
        }

        /** The segment at index, or "" past the end. */
        public String getSegment(int index) {
            return index < segments.size() ? segments.get(index) : "";
        }

        /** The segments from index on, joined with separator ("" past the end). */
        public String getSegments(int index, String separator) {
            if (index >= segments.size()) {
                return "";
            }
            StringBuilder out = new StringBuilder();
            for (int i = index; i < segments.size(); i++) {
                if (i > index) {
                    out.append(separator);
                }
                out.append(segments.get(i));
            }
            return out.toString();
        }
    }

    public static ViewUriParser getInstance() {
        return INSTANCE;
    }

    public ParsedViewUri parse(String uri) {
        String value = Preconditions2.checkNotNull(uri);
        int colon = value.indexOf(':');
        if (colon < 0) {
            return new ParsedViewUri(Collections.<String>emptyList());
        }
        return new ParsedViewUri(Arrays.asList(value.substring(colon + 1).split(":", -1)));
    }
}
