package unnamed;

/** Told which hub item (by its URI) the driving shelves have centered. */
public interface CenteredItemListener {
    void onItemCentered(String uri);
}
