/*
 * Events the search header reports: button taps, query commits and mode changes.
 */
package unnamed;

public interface SearchListener2 {
    void onBackClicked();

    void onCancelClicked();

    void onEnterSearch();

    void onExitSearch();

    void onQueryChanged(String str);

    void onSubmitClicked();
}
