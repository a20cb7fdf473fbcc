package unnamed;

import com.spotify.music.libs.viewuri.ViewUris;

import dagger.internal.Factory;

/** The page the free-tier now playing screen logs its events under: the now playing view. */
public final class PageIdentifierFactory implements Factory<String> {
    private static final PageIdentifierFactory INSTANCE = new PageIdentifierFactory();

    private PageIdentifierFactory() {
    }

    public static Factory<String> create() {
        return INSTANCE;
    }

    @Override
    public String get() {
        return ViewUris.NOW_PLAYING.toString();
    }
}
