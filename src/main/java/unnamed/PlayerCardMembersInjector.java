/*
 * Dagger-style member injection for PlayerCardFragment: create() wraps two providers, and each
 * injectMembers call asks each non-null provider for a value and writes it straight into the
 * fragment's fields. Nothing is cached here, so whether two fragments share a presenter depends on
 * the provider.
 */
package unnamed;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets a PlayerCardFragment's card presenter and image loader (a null provider leaves it unset). */
public final class PlayerCardMembersInjector implements MembersInjector<PlayerCardFragment> {
    private final Provider<CardPresenter> cardPresenter;
    private final Provider<BitmapLoader> bitmapLoader;

    private PlayerCardMembersInjector(Provider<CardPresenter> cardPresenter, Provider<BitmapLoader> bitmapLoader) {
        this.cardPresenter = cardPresenter;
        this.bitmapLoader = bitmapLoader;
    }

    public static MembersInjector<PlayerCardFragment> create(Provider<CardPresenter> cardPresenter,
            Provider<BitmapLoader> bitmapLoader) {
        return new PlayerCardMembersInjector(cardPresenter, bitmapLoader);
    }

    @Override
    public void injectMembers(PlayerCardFragment fragment) {
        // The fragment goes through Preconditions2.checkNotNull before any field is touched.
        Preconditions2.checkNotNull(fragment);
        if (cardPresenter != null) {
            fragment.cardPresenter = cardPresenter.get();
        }
        if (bitmapLoader != null) {
            fragment.bitmapLoader = bitmapLoader.get();
        }
    }
}
