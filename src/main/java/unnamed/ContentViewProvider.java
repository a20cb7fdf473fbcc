/*
 * Builds the AbstractNavigationHandler for this feature by picking one of five handler providers
 * from a Flags object and three boolean inputs. create() passes nine providers to the private
 * constructor, which stores them. Every get() reads the Flags and the three booleans fresh, walks
 * a fixed priority chain, and calls get() on only the chosen handler provider. The result goes
 * through Preconditions.checkNotNull, so a null handler becomes a NullPointerException carrying
 * the @Provides message.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContentViewProvider implements Factory {
    /**
     * Set once in the static block. When assertions are enabled for this class it is false and the
     * constructor's null checks run; otherwise they are skipped and a null provider fails only
     * later, inside get().
     */
    private static boolean assertionsDisabled;
    private final Provider<LegacyBaseNavigationHandler> defaultProvider;
    private final Provider<Flags> flagsProvider;
    private final Provider<LegacyNavigationHandler> variantAProvider;
    private final Provider<FlagNavigationHandler> variantBProvider;
    private final Provider<CompositeNavigationHandler> variantCProvider;
    private final Provider<ConditionalNavigationHandler> variantDProvider;
    private final Provider<Boolean> firstFlagProvider;
    private final Provider<Boolean> secondFlagProvider;
    private final Provider<Boolean> thirdFlagProvider;

    static {
        boolean disabled = !ContentViewProvider.class.desiredAssertionStatus();
        assertionsDisabled = disabled;
    }

    /**
     * Checks and stores each provider in this order. When assertions are enabled, the first null
     * argument throws AssertionError before any later field is assigned.
     */
    private ContentViewProvider(Provider<Flags> flagsProvider, Provider<Boolean> firstFlagProvider, Provider<Boolean> secondFlagProvider, Provider<Boolean> thirdFlagProvider, Provider<LegacyBaseNavigationHandler> defaultProvider, Provider<LegacyNavigationHandler> variantAProvider, Provider<FlagNavigationHandler> variantBProvider, Provider<CompositeNavigationHandler> variantCProvider, Provider<ConditionalNavigationHandler> variantDProvider) {
        if (!assertionsDisabled && flagsProvider == null) {
            throw new AssertionError();
        }
        this.flagsProvider = flagsProvider;
        if (!assertionsDisabled && firstFlagProvider == null) {
            throw new AssertionError();
        }
        this.firstFlagProvider = firstFlagProvider;
        if (!assertionsDisabled && secondFlagProvider == null) {
            throw new AssertionError();
        }
        this.secondFlagProvider = secondFlagProvider;
        if (!assertionsDisabled && thirdFlagProvider == null) {
            throw new AssertionError();
        }
        this.thirdFlagProvider = thirdFlagProvider;
        if (!assertionsDisabled && defaultProvider == null) {
            throw new AssertionError();
        }
        this.defaultProvider = defaultProvider;
        if (!assertionsDisabled && variantAProvider == null) {
            throw new AssertionError();
        }
        this.variantAProvider = variantAProvider;
        if (!assertionsDisabled && variantBProvider == null) {
            throw new AssertionError();
        }
        this.variantBProvider = variantBProvider;
        if (!assertionsDisabled && variantCProvider == null) {
            throw new AssertionError();
        }
        this.variantCProvider = variantCProvider;
        if (!assertionsDisabled && variantDProvider == null) {
            throw new AssertionError();
        }
        this.variantDProvider = variantDProvider;
    }

    /**
     * The constructor is private, so this is the only way to obtain an instance; arguments are
     * forwarded positionally in the same order.
     */
    public static Factory<AbstractNavigationHandler> create(Provider<Flags> flagsProvider, Provider<Boolean> firstFlagProvider, Provider<Boolean> secondFlagProvider, Provider<Boolean> thirdFlagProvider, Provider<LegacyBaseNavigationHandler> defaultProvider, Provider<LegacyNavigationHandler> variantAProvider, Provider<FlagNavigationHandler> variantBProvider, Provider<CompositeNavigationHandler> variantCProvider, Provider<ConditionalNavigationHandler> variantDProvider) {
        return new ContentViewProvider(flagsProvider, firstFlagProvider, secondFlagProvider, thirdFlagProvider, defaultProvider, variantAProvider, variantBProvider, variantCProvider, variantDProvider);
    }

    @Override
    public final Object get() {
        AbstractNavigationHandler navigationHandler;
        Flags flags = this.flagsProvider.get();
        // Each Boolean is unboxed at once, so a provider returning null throws
        // NullPointerException here, before any branch is chosen. All three are read on every
        // call, even when an earlier branch decides the result.
        boolean firstFlag = this.firstFlagProvider.get().booleanValue();
        boolean secondFlag = this.secondFlagProvider.get().booleanValue();
        boolean thirdFlag = this.thirdFlagProvider.get().booleanValue();
        Provider defaultProvider = this.defaultProvider;
        Provider variantAProvider = this.variantAProvider;
        Provider variantBProvider = this.variantBProvider;
        Provider variantCProvider = this.variantCProvider;
        Provider variantDProvider = this.variantDProvider;
        // Priority order: secondFlag beats the experiment check, which beats firstFlag, which
        // beats the album checks. Example: secondFlag false, ExperimentFlags.isEnabled false and
        // firstFlag true give variantC, whatever thirdFlag and the album flags say.
        if (secondFlag) {
            navigationHandler = (AbstractNavigationHandler) variantAProvider.get();
        } else if (ExperimentFlags.isEnabled(flags)) {
            navigationHandler = (AbstractNavigationHandler) variantBProvider.get();
        } else if (firstFlag) {
            navigationHandler = (AbstractNavigationHandler) variantCProvider.get();
        } else if (!AlbumNavigationFlags.isAlbumNavigationEnabled(flags) || AlbumNavigationFlags.shouldNavigateToAlbum(flags, thirdFlag)) {
            navigationHandler = (AbstractNavigationHandler) defaultProvider.get();
        } else {
            navigationHandler = (AbstractNavigationHandler) variantDProvider.get();
        }
        return Preconditions.checkNotNull(navigationHandler, "Cannot return null from a non-@Nullable @Provides method");
    }
}
