package unnamed;

/** A saved radio station as the home sections and the radio pages show it. */
public interface StationEntry extends Displayable {
}
