package unnamed;

/**
 * Abstract accessor pair. Storage is left to subclasses.
 */
public abstract class Pair<U, D>
{

    public abstract U getFirst();

    public abstract D getSecond();
}
