package unnamed;

/** A view of the free-tier home feed (a header, a carousel section, a banner, a row ...). */
public interface ComponentView extends HasView {
}
