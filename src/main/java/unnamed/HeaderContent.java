package unnamed;

/** What a page header shows (its title and other texts); each header type has its own kind. */
public interface HeaderContent {
}
