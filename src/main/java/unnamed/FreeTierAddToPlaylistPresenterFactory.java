/*
 * Dagger factory for the add-to-playlist presenter. It combines two values from the module, config
 * and identifier, with five providers that are queried on every get(), so each call builds a new
 * presenter with newly provided collaborators. The constructor null-checks the module and each
 * provider in parameter order, but only while assertions are enabled.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import com.spotify.music.spotlets.freetieraddtoplaylist.FreeTierAddToPlaylistLogger;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FreeTierAddToPlaylistPresenterFactory implements Factory<FreeTierAddToPlaylistPresenter> {
    /**
     * Set once in the static initializer; true means the constructor's null checks are skipped.
     */
    private static boolean $assertionsDisabled;

    /**
     * The module is read on every get(), so config and identifier come from its fields at that
     * time rather than being copied here.
     */
    private final FreeTierAddToPlaylistModule module;
    private final Provider<FolderDataLoader> gpoProvider;
    private final Provider<FreeTierAddToPlaylistLogger> loggerProvider;
    private final Provider<PlaylistTrackAppender> contextProvider;
    private final Provider<Navigator> clockProvider;
    private final Provider<Flags> flagsProvider;

    private FreeTierAddToPlaylistPresenterFactory(FreeTierAddToPlaylistModule module,
                                                  Provider<FolderDataLoader> gpoProvider,
                                                  Provider<FreeTierAddToPlaylistLogger> loggerProvider,
                                                  Provider<PlaylistTrackAppender> contextProvider,
                                                  Provider<Navigator> clockProvider,
                                                  Provider<Flags> flagsProvider) {
        // Each nested check stops at the first null argument; with assertions disabled none of
        // them throws and nulls are stored as they are.
        if (!$assertionsDisabled && module == null) {
            throw new AssertionError();
        } else {
            this.module = module;
            if (!$assertionsDisabled && gpoProvider == null) {
                throw new AssertionError();
            } else {
                this.gpoProvider = gpoProvider;
                if (!$assertionsDisabled && loggerProvider == null) {
                    throw new AssertionError();
                } else {
                    this.loggerProvider = loggerProvider;
                    if (!$assertionsDisabled && contextProvider == null) {
                        throw new AssertionError();
                    } else {
                        this.contextProvider = contextProvider;
                        if (!$assertionsDisabled && clockProvider == null) {
                            throw new AssertionError();
                        } else {
                            this.clockProvider = clockProvider;
                            if (!$assertionsDisabled && flagsProvider == null) {
                                throw new AssertionError();
                            } else {
                                this.flagsProvider = flagsProvider;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * create() only stores its arguments; no provider is called until get().
     */
    public static Factory<FreeTierAddToPlaylistPresenter> create(FreeTierAddToPlaylistModule module,
                                                                 Provider<FolderDataLoader> gpoProvider,
                                                                 Provider<FreeTierAddToPlaylistLogger> loggerProvider,
                                                                 Provider<PlaylistTrackAppender> contextProvider,
                                                                 Provider<Navigator> clockProvider,
                                                                 Provider<Flags> flagsProvider) {
        return new FreeTierAddToPlaylistPresenterFactory(module, gpoProvider, loggerProvider, contextProvider, clockProvider, flagsProvider);
    }

    @Override
    public final FreeTierAddToPlaylistPresenter get() {
        // The arguments follow the presenter constructor's order: module config first, then the
        // loader, logger, track appender, navigator and flags values, and the module identifier
        // last; each provider is called once per get().
        return Preconditions3.checkNotNull(
                new FreeTierAddToPlaylistPresenter(
                        this.module.config,
                        this.gpoProvider.get(),
                        this.loggerProvider.get(),
                        this.contextProvider.get(),
                        this.clockProvider.get(),
                        this.flagsProvider.get(),
                        this.module.identifier),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    static {
        $assertionsDisabled = !FreeTierAddToPlaylistPresenterFactory.class.desiredAssertionStatus();
    }
}
