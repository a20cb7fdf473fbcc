/*
 * Each get builds a new PromotedTrackSection around the presenter that the provider yields at that
 * moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/** The playlist page's promoted-track section. */
public final class PromotedTrackSectionFactory implements Factory<PromotedTrackSection> {
    private final Provider<PromotedTrackPresenter> presenterProvider;

    private PromotedTrackSectionFactory(Provider<PromotedTrackPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static Factory<PromotedTrackSection> create(Provider<PromotedTrackPresenter> presenterProvider) {
        return new PromotedTrackSectionFactory(presenterProvider);
    }

    /**
     * Every section has its own shown flag. Two gets therefore give independent show/hide state
     * even if the provider hands both the same presenter.
     */
    @Override
    public PromotedTrackSection get() {
        return new PromotedTrackSection(presenterProvider.get());
    }
}
