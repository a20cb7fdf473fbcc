/*
 * Builds layout selectors that rewrite a hubs component model: a shared standard selector that
 * returns each model unchanged, and a composer that runs two selectors in turn, with the first's
 * output feeding the second. Composing drops null and standard parts, so a chain does not gain
 * needless wrappers. The create, chain and withSelector methods all delegate to combine.
 */
package unnamed;

/** Layout selectors: the standard one (models as they are) and chains of selectors. */
public final class Layouts {
    private static final LayoutSelector STANDARD = new LayoutSelector() {
        @Override
        public HubsComponentModel transform(HubsComponentModel model) {
            return model;
        }
    };

    private Layouts() {
    }

    public static LayoutSelector standard() {
        return STANDARD;
    }

    /** Applies first, then second (a null selector is skipped). */
    public static LayoutSelector combine(final LayoutSelector first, final LayoutSelector second) {
        // This is an identity check against the shared instance. When first is absent or standard,
        // the result is second, or STANDARD when both are absent, so combine(null, null) returns
        // STANDARD.
        if (first == null || first == STANDARD) {
            return second == null ? STANDARD : second;
        }
        if (second == null || second == STANDARD) {
            return first;
        }
        return new LayoutSelector() {
            @Override
            public HubsComponentModel transform(HubsComponentModel model) {
                return second.transform(first.transform(model));
            }
        };
    }

    public static LayoutSelector create(LayoutSelector first, LayoutSelector second) {
        return combine(first, second);
    }

    public static LayoutSelector chain(LayoutSelector first, LayoutSelector second) {
        return combine(first, second);
    }

    public static LayoutSelector withSelector(LayoutSelector first, LayoutSelector second) {
        return combine(first, second);
    }
}
