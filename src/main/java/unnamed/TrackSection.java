package unnamed;

/**
 * Base for sections. getUri returns the URI or id the section loads from.
 */
public abstract class TrackSection extends CurationSectionBase {
    public abstract String getUri();
}
