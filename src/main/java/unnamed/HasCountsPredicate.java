/*
 * Emits true when the model has at least one unfiltered playlist, album or show. These are the
 * same counts CountsSubtitleFunc turns into text, so this tells whether that subtitle has content.
 */
package unnamed;
import rx.functions.Func1;

final class HasCountsPredicate implements Func1 {
    @Override
    public final Object call(Object arg0) {
        HomeSectionsModel sectionsModel = (HomeSectionsModel) arg0;
        boolean hasCounts;
        if (sectionsModel.getPlaylistsUnfilteredLength() > 0) {
            hasCounts = true;
        } else if (sectionsModel.getAlbumsUnfilteredLength() > 0) {
            hasCounts = true;
        } else if (sectionsModel.getShowsUnfilteredLength() > 0) {
            hasCounts = true;
        } else {
            hasCounts = false;
        }
        return Boolean.valueOf(hasCounts);
    }
}
