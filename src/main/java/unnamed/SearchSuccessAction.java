/*
 * Sets the URL produced by the session and offer mapping as the presenter's query, then registers
 * the fragment's listener for model updates.
 */
package unnamed;
import rx.functions.Action1;

final class SearchSuccessAction implements Action1<String>
{
    private ArtistNftFragment fragment;
    
    SearchSuccessAction(final ArtistNftFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void call(final String s) {
        this.fragment.getPresenter().setSearchQuery(s);
        this.fragment.getPresenter().connector.addListener(this.fragment.contextMenuCallback);
    }
}
