/*
 * Runs when the URL lookup fails. It ignores the error, falls back to the unmodified URL built in
 * onResume, sets it as the presenter's query and registers the fragment's listener for model
 * updates.
 */
package unnamed;
import rx.functions.Action1;

final class SearchFailureAction implements Action1<Throwable>
{
    private ArtistNftFragment fragment;
    private String searchQuery;
    
    SearchFailureAction(final ArtistNftFragment fragment, final String searchQuery) {
        this.fragment = fragment;
        this.searchQuery = searchQuery;
    }
    
    @Override
    public final void call(final Throwable throwable) {
        this.fragment.getPresenter().setSearchQuery(this.searchQuery);
        this.fragment.getPresenter().connector.addListener(this.fragment.contextMenuCallback);
    }
}
