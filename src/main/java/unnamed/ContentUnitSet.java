/*
 * Immutable group of four content units; the constructor runs each through
 * Preconditions2.checkNotNull before storing it, and the final fields keep the group fixed
 * afterwards.
 */
package unnamed;

public final class ContentUnitSet {

    public final ContentUnit first;
    public final ContentUnit second;
    public final ContentUnit third;
    public final ContentUnit fourth;

    public ContentUnitSet(ContentUnit first,
                          ContentUnit second,
                          ContentUnit third,
                          ContentUnit fourth) {
        this.first = Preconditions2.checkNotNull(first);
        this.second = Preconditions2.checkNotNull(second);
        this.third = Preconditions2.checkNotNull(third);
        this.fourth = Preconditions2.checkNotNull(fourth);
    }
}
