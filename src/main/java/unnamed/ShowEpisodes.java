package unnamed;

import com.spotify.mobile.android.playlist.model.Show;

/**
 * A show with its episodes in the order they were asked for: the show page's data.
 */
public final class ShowEpisodes implements PagedItems<ShowEntity> {
    private final Show show;
    private final ShowEntity[] items;

    public ShowEpisodes(Show show, ShowEntity[] items) {
        this.show = show;
        this.items = items;
    }

    public Show getShow() {
        return show;
    }

    @Override
    public ShowEntity[] getItems() {
        return items;
    }

    @Override
    public int getUnfilteredLength() {
        return items.length;
    }

    @Override
    public int getUnrangedLength() {
        return items.length;
    }

    @Override
    public boolean isLoading() {
        return false;
    }
}
