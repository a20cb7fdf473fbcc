/*
 * Dagger factory that builds a new TasteProfilePresenter on every get(), taking the current value
 * of each of its five providers. Each provider is checked at construction, so a missing binding
 * surfaces when the factory is created rather than on first use. The presenter itself tolerates
 * null preferences, but this factory still requires a preferences provider to exist.
 */
package unnamed;

import android.support.v4.app.Fragment;

import dagger.internal.Factory;
import javax.inject.Provider;

/** A new TasteProfilePresenter per get(). */
public final class TasteProfilePresenterFactory implements Factory<TasteProfilePresenter> {
    private final Provider<Fragment> fragment;
    private final Provider<ServiceHelper> serviceHelper;
    private final Provider<EventLoggerFactory> logging;
    private final Provider<NftProfileView> view;
    private final Provider<NftPreferences> preferences;

    private TasteProfilePresenterFactory(Provider<Fragment> fragment, Provider<ServiceHelper> serviceHelper,
            Provider<EventLoggerFactory> logging, Provider<NftProfileView> view, Provider<NftPreferences> preferences) {
        this.fragment = Preconditions2.checkNotNull(fragment);
        this.serviceHelper = Preconditions2.checkNotNull(serviceHelper);
        this.logging = Preconditions2.checkNotNull(logging);
        this.view = Preconditions2.checkNotNull(view);
        this.preferences = Preconditions2.checkNotNull(preferences);
    }

    public static Factory<TasteProfilePresenter> create(Provider<Fragment> fragment, Provider<ServiceHelper> serviceHelper,
            Provider<EventLoggerFactory> logging, Provider<NftProfileView> view, Provider<NftPreferences> preferences) {
        return new TasteProfilePresenterFactory(fragment, serviceHelper, logging, view, preferences);
    }

    @Override
    public TasteProfilePresenter get() {
        // Arguments follow the presenter constructor's order; the presenter checks four of the
        // values it receives but not preferences.
        return new TasteProfilePresenter(fragment.get(), serviceHelper.get(), logging.get(), view.get(), preferences.get());
    }
}
