package unnamed;

/** Header content of a header that shows nothing. */
public interface HeaderMarker extends HeaderContent {
}
