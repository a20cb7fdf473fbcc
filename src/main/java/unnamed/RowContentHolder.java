package unnamed;

/**
 * Two-line image row that adds a footer text.
 */
public interface RowContentHolder
    extends ArtistCardHolder
{

    public abstract void setFooter(CharSequence charsequence);
}
