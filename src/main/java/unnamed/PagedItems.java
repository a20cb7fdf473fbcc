/*
 * A page of items with a loading flag and its lengths before filtering and before ranging.
 */
package unnamed;

public interface PagedItems<T> {
    T[] getItems();

    int getUnfilteredLength();

    int getUnrangedLength();

    boolean isLoading();
}
