/*
 * Builds a new CreativeModel on each get, taking fresh values from its providers at that moment.
 * Each model therefore gets the reason, creative and trackers that are current when it is built;
 * CreativeModel makes its own event logger.
 */
package unnamed;

import android.content.Context;

import com.spotify.mobile.android.ui.activity.dynamicupsell.CreativeViewModel;
import com.spotify.mobile.android.ui.activity.upsell.Reason;

import javax.inject.Provider;

import dagger.internal.Factory;

/** The actions of a dynamic upsell's creative card, for the reason it was shown. */
public final class CreativeModelFactory implements Factory<CreativeModel> {
    private final Provider<Reason> reasonProvider;
    private final Provider<UrlLogger> urlLoggerProvider;
    private final Provider<ClickTracker2> impressionsProvider;
    private final Provider<ClickTracker> clicksProvider;
    private final Provider<CreativeViewModel> creativeProvider;

    /**
     * Private, so instances come only through create.
     */
    private CreativeModelFactory(Provider<Reason> reasonProvider, Provider<UrlLogger> urlLoggerProvider,
            Provider<ClickTracker2> impressionsProvider, Provider<ClickTracker> clicksProvider,
            Provider<CreativeViewModel> creativeProvider) {
        this.reasonProvider = reasonProvider;
        this.urlLoggerProvider = urlLoggerProvider;
        this.impressionsProvider = impressionsProvider;
        this.clicksProvider = clicksProvider;
        this.creativeProvider = creativeProvider;
    }

    /** The context is the graph's; the links a creative opens go through the application's. */
    public static Factory<CreativeModel> create(Provider<Context> contextProvider, Provider<Reason> reasonProvider,
            Provider<UrlLogger> urlLoggerProvider, Provider<ClickTracker2> impressionsProvider,
            Provider<ClickTracker> clicksProvider, Provider<CreativeViewModel> creativeProvider) {
        return new CreativeModelFactory(reasonProvider, urlLoggerProvider, impressionsProvider, clicksProvider, creativeProvider);
    }

    @Override
    public CreativeModel get() {
        // Only the creative goes through Preconditions3.checkNotNull. The arguments follow
        // CreativeModel's constructor order, with the creative second, not the order of this
        // class's fields.
        return new CreativeModel(reasonProvider.get(), Preconditions3.checkNotNull(creativeProvider.get()),
                urlLoggerProvider.get(), impressionsProvider.get(), clicksProvider.get());
    }
}
