package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/** A new, empty page source for a paged screen. */
public final class PageSourceFactory implements Factory<PageSource> {
    private PageSourceFactory() {
    }

    public static Factory<PageSource> create(Provider<? extends Context> context) {
        return new PageSourceFactory();
    }

    @Override
    public PageSource get() {
        return new PageSource();
    }
}
