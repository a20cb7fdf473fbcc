/*
 * Immutable value pairing a search text with the drill-down it is limited to; null parts become
 * empty strings, so equality and hashing never meet null.
 */
package unnamed;

/** A search query together with the drill-down it is limited to ("" for the whole search). */
public final class DrilldownQuery {
    public final String drilldown;
    public final String text;

    private DrilldownQuery(String drilldown, String text) {
        // Null is stored as "", so create(null, "abc") equals create("", "abc") and has the same
        // hash.
        this.drilldown = drilldown == null ? "" : drilldown;
        this.text = text == null ? "" : text;
    }

    public static DrilldownQuery create(String drilldown, String text) {
        return new DrilldownQuery(drilldown, text);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DrilldownQuery)) {
            return false;
        }
        DrilldownQuery other = (DrilldownQuery) o;
        return drilldown.equals(other.drilldown) && text.equals(other.text);
    }

    @Override
    public int hashCode() {
        // Both fields are non-null after construction, so neither hashCode call can throw.
        return drilldown.hashCode() * 31 + text.hashCode();
    }

    @Override
    public String toString() {
        return "DrilldownQuery{drilldown=" + drilldown + ", text=" + text + "}";
    }
}
