package unnamed;

/** A page of the user's saved shows (each item a Show that can be displayed). */
public interface ShowList extends PagedItems<Displayable> {
}
