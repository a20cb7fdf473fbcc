/*
 * Given the resolved URL template, maps each later selection from the player's subject to a
 * preview source.
 */
package unnamed;
import rx.Observable;
import rx.functions.Func1;

final class UrlResolver implements Func1 {
    private PreviewPlayer previewPlayer;

    UrlResolver(PreviewPlayer previewPlayer) {
        this.previewPlayer = previewPlayer;
    }

    @Override
    public final Object call(Object obj) {
        return this.previewPlayer.selections.map(new ResolvedUrlMapper((String) obj));
    }
}
