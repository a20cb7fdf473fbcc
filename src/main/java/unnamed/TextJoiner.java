/*
 * Joins the string forms of non-null parts with the separator; on and with build identical
 * joiners. For example, on(", ").join("a", null, "b") gives "a, b", while no parts or only nulls
 * give "".
 */
package unnamed;

import java.util.Arrays;

/**
 * Joins values with a separator, skipping nulls: TextJoiner.on("&").join(list) or
 * TextJoiner.with(" • ").join(a, b).
 */
public final class TextJoiner {
    private final String separator;

    private TextJoiner(String separator) {
        this.separator = separator;
    }

    public static TextJoiner on(String separator) {
        return new TextJoiner(separator);
    }

    public static TextJoiner with(String separator) {
        return new TextJoiner(separator);
    }

    public String join(Iterable<?> parts) {
        StringBuilder out = new StringBuilder();
        boolean first = true;
        for (Object part : parts) {
            // Nulls are skipped before the separator logic, so they leave no doubled separators.
            if (part == null) {
                continue;
            }
            // The separator goes before every kept part except the first.
            if (!first) {
                out.append(separator);
            }
            out.append(part);
            first = false;
        }
        return out.toString();
    }

    public String join(Object... parts) {
        return join(Arrays.asList(parts));
    }
}
