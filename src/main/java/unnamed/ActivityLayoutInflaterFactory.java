/*
 * Supplies the LayoutInflater of the activity's window. The window is fetched from its provider on
 * every get().
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.Window;

import dagger.internal.Factory;

import javax.inject.Provider;

/** The layout inflater of the activity's window. */
public final class ActivityLayoutInflaterFactory implements Factory<LayoutInflater> {
    private final Provider<Window> windowProvider;

    private ActivityLayoutInflaterFactory(Provider<Window> windowProvider) {
        this.windowProvider = windowProvider;
    }

    public static Factory<LayoutInflater> create(Provider<Window> windowProvider) {
        return new ActivityLayoutInflaterFactory(windowProvider);
    }

    @Override
    public LayoutInflater get() {
        // The inflater comes from the Window rather than from a plain Context, so inflation goes
        // through the activity window's own inflater.
        return windowProvider.get().getLayoutInflater();
    }
}
