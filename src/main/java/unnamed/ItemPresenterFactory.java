/*
 * Builds presenters in two steps. Each get() first constructs the presenter from the current click
 * listener and flags, then runs the members injector on the finished object.
 */
package unnamed;

import com.spotify.android.flags.Flags;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.Factory;

/** Makes a new ItemPresenter on every get(), with the current click listener and flags. */
public final class ItemPresenterFactory implements Factory<ItemPresenter> {
    private final MembersInjector<ItemPresenter> membersInjector;
    private final Provider<DisplayableClickListener> clickListenerProvider;
    private final Provider<Flags> flagsProvider;

    private ItemPresenterFactory(MembersInjector<ItemPresenter> membersInjector, Provider<DisplayableClickListener> clickListenerProvider, Provider<Flags> flagsProvider) {
        this.membersInjector = membersInjector;
        this.clickListenerProvider = clickListenerProvider;
        this.flagsProvider = flagsProvider;
    }

    public static Factory<ItemPresenter> create(MembersInjector<ItemPresenter> membersInjector, Provider<DisplayableClickListener> clickListenerProvider, Provider<Flags> flagsProvider) {
        return new ItemPresenterFactory(membersInjector, clickListenerProvider, flagsProvider);
    }

    @Override
    public ItemPresenter get() {
        // Constructor arguments come first; injectMembers then sets the presenter's injected
        // fields and methods. The caller only ever receives an instance with both steps done.
        ItemPresenter presenter = new ItemPresenter(this.clickListenerProvider.get(), this.flagsProvider.get());
        this.membersInjector.injectMembers(presenter);
        return presenter;
    }
}
