/*
 * Makes a new ConnectPresenter on each get() from whatever curation presenter and CellTracker the
 * two providers return; create is the only way to build the factory.
 */
package unnamed;

import javax.inject.Provider;

import dagger.internal.Factory;

/** Binds the now playing view's connect presenter to the view's lifecycle. */
public final class NowPlayingConnectBinderFactory implements Factory<ConnectPresenter> {
    private final Provider<CurationPresenter> presenter;
    private final Provider<CellTracker> screen;

    private NowPlayingConnectBinderFactory(Provider<CurationPresenter> presenter, Provider<CellTracker> screen) {
        this.presenter = presenter;
        this.screen = screen;
    }

    public static Factory<ConnectPresenter> create(Provider<CurationPresenter> presenter, Provider<CellTracker> screen) {
        return new NowPlayingConnectBinderFactory(presenter, screen);
    }

    @Override
    public ConnectPresenter get() {
        // The presenter is passed first and the lifecycle tracker second.
        return new ConnectPresenter(presenter.get(), screen.get());
    }
}
