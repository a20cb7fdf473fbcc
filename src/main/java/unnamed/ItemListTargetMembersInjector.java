/*
 * Fills the package-private fields of an ItemListTarget from twelve providers given at creation.
 * create() stores one provider per field. injectMembers calls each provider's get() once and
 * writes the result into the matching field, so a screen gets whatever instances those providers
 * return, new or shared, at the moment of injection. Nothing is kept between calls, and injecting
 * a second target asks every provider again.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.spotify.android.flags.Flags;
import com.spotify.cosmos.android.RxResolver;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets the members of an ItemListTarget. */
public final class ItemListTargetMembersInjector implements MembersInjector<ItemListTarget> {
    private final Provider<ActivityService> activityService;
    private final Provider<RxResolver> resolver;
    private final Provider<Flags> flags;
    private final Provider<ItemListDefaults> defaults;
    /**
     * eventLogger and itemLogger have the same type, so only their positions in create() decide
     * which provider feeds which field. Swapping those two arguments still compiles.
     */
    private final Provider<EventLogger3> eventLogger;
    private final Provider<ItemRowBinder> viewBinder;
    private final Provider<ItemListLoader> dataLoader;
    private final Provider<StateLoader> stateLoader;
    private final Provider<SharedPreferences> preferences;
    private final Provider<Context> navigator;
    private final Provider<ItemListPresenter> itemPresenter;
    private final Provider<EventLogger3> itemLogger;

    private ItemListTargetMembersInjector(Provider<ActivityService> activityService, Provider<RxResolver> resolver,
            Provider<Flags> flags, Provider<ItemListDefaults> defaults, Provider<EventLogger3> eventLogger,
            Provider<ItemRowBinder> viewBinder, Provider<ItemListLoader> dataLoader, Provider<StateLoader> stateLoader,
            Provider<SharedPreferences> preferences, Provider<Context> navigator,
            Provider<ItemListPresenter> itemPresenter, Provider<EventLogger3> itemLogger) {
        this.activityService = activityService;
        this.resolver = resolver;
        this.flags = flags;
        this.defaults = defaults;
        this.eventLogger = eventLogger;
        this.viewBinder = viewBinder;
        this.dataLoader = dataLoader;
        this.stateLoader = stateLoader;
        this.preferences = preferences;
        this.navigator = navigator;
        this.itemPresenter = itemPresenter;
        this.itemLogger = itemLogger;
    }

    /**
     * Arguments must come in the same order as the fields. Each one is stored as given, with no
     * null check, so a null provider only fails later, in injectMembers.
     */
    public static MembersInjector<ItemListTarget> create(Provider<ActivityService> activityService,
            Provider<RxResolver> resolver, Provider<Flags> flags, Provider<ItemListDefaults> defaults,
            Provider<EventLogger3> eventLogger, Provider<ItemRowBinder> viewBinder,
            Provider<ItemListLoader> dataLoader, Provider<StateLoader> stateLoader,
            Provider<SharedPreferences> preferences, Provider<Context> navigator,
            Provider<ItemListPresenter> itemPresenter, Provider<EventLogger3> itemLogger) {
        return new ItemListTargetMembersInjector(activityService, resolver, flags, defaults, eventLogger, viewBinder,
                dataLoader, stateLoader, preferences, navigator, itemPresenter, itemLogger);
    }

    @Override
    public void injectMembers(ItemListTarget target) {
        // The target is checked before any provider is asked.
        Preconditions2.checkNotNull(target);
        // Fields are set in declaration order. If a provider throws, the earlier fields stay set
        // and the later ones are left untouched.
        target.activityService = activityService.get();
        target.resolver = resolver.get();
        target.flags = flags.get();
        target.defaults = defaults.get();
        target.eventLogger = eventLogger.get();
        target.viewBinder = viewBinder.get();
        target.dataLoader = dataLoader.get();
        target.stateLoader = stateLoader.get();
        target.preferences = preferences.get();
        target.navigator = navigator.get();
        target.itemPresenter = itemPresenter.get();
        target.itemLogger = itemLogger.get();
    }
}
