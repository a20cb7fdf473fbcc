/*
 * Base PlayableContainer that stores a fixed id; subclasses supply the playables and the type.
 */
package unnamed;

public abstract class IdentifiedItem implements PlayableContainer {
    private final String mId;

    protected IdentifiedItem(String id) {
        mId = id;
    }

    @Override
    public String getId() {
        return mId;
    }
}
