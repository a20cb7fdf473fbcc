/*
 * Screen callbacks for the collection presenter: the item list, the loading state and the filter
 * state.
 */
package unnamed;

import java.util.List;

public interface FreeTierCollectionView {
    void setFilterActive(boolean z);

    void setLoading(boolean z);

    void showItems(List<Displayable> list);
}
