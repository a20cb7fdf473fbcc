package unnamed;

/** Tells the kind of the item at a position of a list ("track", "episode", …), e.g. for logging. */
public interface ItemTypeProvider {
    String getItemType(int section, int position);
}
