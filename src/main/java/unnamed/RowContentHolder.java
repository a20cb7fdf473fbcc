package unnamed;

/**
 * Two-line image row that adds a footer text.
 */
public interface RowContentHolder
    extends ArtistCardHolder, RowTextHolder
{

    public abstract void setFooter(CharSequence charsequence);

    /** A small caption line above the title; rows without one ignore it. */
    default void setCaption(CharSequence caption) {
    }

    /** Marks the row as the one playing now. */
    default void setPlaybackState(boolean playing) {
        setActive(playing);
    }
}
