package unnamed;

/** A playlist's owner: link, user name and display name (see StringTriple). */
public interface PlaylistUser extends StringTriple {
}
