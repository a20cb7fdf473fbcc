/*
 * Actions on the filter layout, which FilterLayout implements and hands to its presenter.
 */
package unnamed;

public interface FilterLayoutActions {

    void hideFilter();

    void setFilterOffset(final int offsetTopAndBottom);

    void showFilter();

    void setOffset(final int offsetTopAndBottom);

    void resetOffset();

    void clearQuery();

    void snapFilter();

}
