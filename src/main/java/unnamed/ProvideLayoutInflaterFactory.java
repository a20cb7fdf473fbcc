/*
 * At each get, looks up the window from its provider and returns that window's LayoutInflater.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.Window;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Provides the layout inflater of the activity's window.
 */
public final class ProvideLayoutInflaterFactory implements Factory<LayoutInflater> {
    private final Provider<Window> windowProvider;

    private ProvideLayoutInflaterFactory(Provider<Window> windowProvider) {
        this.windowProvider = windowProvider;
    }

    public static Factory<LayoutInflater> create(Provider<Window> windowProvider) {
        return new ProvideLayoutInflaterFactory(windowProvider);
    }

    /**
     * The inflater belongs to whatever Window the provider yields at call time. A null window
     * fails here with NullPointerException, because getLayoutInflater is called on it directly.
     */
    @Override
    public LayoutInflater get() {
        return this.windowProvider.get().getLayoutInflater();
    }
}
