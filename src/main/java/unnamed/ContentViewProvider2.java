/*
 * Dagger factory that chooses which navigation handler to supply each time get is called. It reads
 * the flags and three booleans from their providers, then walks a fixed priority chain: forced,
 * experiment flag, hubs enabled, the album navigation condition, and otherwise the default legacy
 * handler. Only the chosen branch's provider is asked for an instance, so the other variants are
 * not built on that call.
 */
package unnamed;

import com.spotify.android.flags.Flags;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentViewProvider2 implements Factory {
	/**
	 * True when the class runs without assertions. It is set once in the static block and read by
	 * the constructor's null checks.
	 */
	private static boolean assertionsDisabled;
	private final Provider<Flags> flagsProvider;
	private final Provider<Boolean> hubsEnabledProvider;
	private final Provider<Boolean> forcedProvider;
	private final Provider<Boolean> allowExperimentProvider;
	private final Provider<LegacyBaseNavigationHandler> defaultProvider;
	private final Provider<LegacyNavigationHandler> forcedVariantProvider;
	private final Provider<FlagNavigationHandler> flagVariantProvider;
	private final Provider<CompositeNavigationHandler> alternateVariantProvider;
	private final Provider<ConditionalNavigationHandler> experimentVariantProvider;

	static {
		boolean disabled;
		if(!ContentViewProvider2.class.desiredAssertionStatus()) {
			disabled = true;
		} else {
			disabled = false;
		}

		assertionsDisabled = disabled;
	}

	/**
	 * Each provider is checked and stored in parameter order. With assertions enabled, the first
	 * null one throws AssertionError. With them disabled, a null is stored as given and only
	 * surfaces when get calls that provider.
	 */
	private ContentViewProvider2(Provider<Flags> flagsProvider, Provider<Boolean> hubsEnabledProvider, Provider<Boolean> forcedProvider, Provider<Boolean> allowExperimentProvider, Provider<LegacyBaseNavigationHandler> defaultProvider, Provider<LegacyNavigationHandler> forcedVariantProvider, Provider<FlagNavigationHandler> flagVariantProvider, Provider<CompositeNavigationHandler> alternateVariantProvider, Provider<ConditionalNavigationHandler> experimentVariantProvider) {
		if(!assertionsDisabled && flagsProvider == null) {
			throw new AssertionError();
		} else {
			this.flagsProvider = flagsProvider;
			if(!assertionsDisabled && hubsEnabledProvider == null) {
				throw new AssertionError();
			} else {
				this.hubsEnabledProvider = hubsEnabledProvider;
				if(!assertionsDisabled && forcedProvider == null) {
					throw new AssertionError();
				} else {
					this.forcedProvider = forcedProvider;
					if(!assertionsDisabled && allowExperimentProvider == null) {
						throw new AssertionError();
					} else {
						this.allowExperimentProvider = allowExperimentProvider;
						if(!assertionsDisabled && defaultProvider == null) {
							throw new AssertionError();
						} else {
							this.defaultProvider = defaultProvider;
							if(!assertionsDisabled && forcedVariantProvider == null) {
								throw new AssertionError();
							} else {
								this.forcedVariantProvider = forcedVariantProvider;
								if(!assertionsDisabled && flagVariantProvider == null) {
									throw new AssertionError();
								} else {
									this.flagVariantProvider = flagVariantProvider;
									if(!assertionsDisabled && alternateVariantProvider == null) {
										throw new AssertionError();
									} else {
										this.alternateVariantProvider = alternateVariantProvider;
										if(!assertionsDisabled && experimentVariantProvider == null) {
											throw new AssertionError();
										} else {
											this.experimentVariantProvider = experimentVariantProvider;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The constructor is private, so this is the only way to build the factory. The returned
	 * Factory is typed to the common AbstractNavigationHandler supertype.
	 */
	public static Factory<AbstractNavigationHandler> create(Provider<Flags> flagsProvider, Provider<Boolean> hubsEnabledProvider, Provider<Boolean> forcedProvider, Provider<Boolean> allowExperimentProvider, Provider<LegacyBaseNavigationHandler> defaultProvider, Provider<LegacyNavigationHandler> forcedVariantProvider, Provider<FlagNavigationHandler> flagVariantProvider, Provider<CompositeNavigationHandler> alternateVariantProvider, Provider<ConditionalNavigationHandler> experimentVariantProvider) {
		return new ContentViewProvider2(flagsProvider, hubsEnabledProvider, forcedProvider, allowExperimentProvider, defaultProvider, forcedVariantProvider, flagVariantProvider, alternateVariantProvider, experimentVariantProvider);
	}

	@Override
	public final Object get() {
		// All four inputs are read before any branching, so these four providers are called on
		// every get, even when the forced flag alone decides.
		Flags flags = this.flagsProvider.get();
		boolean hubsEnabled = this.hubsEnabledProvider.get().booleanValue();
		boolean forced = this.forcedProvider.get().booleanValue();
		boolean allowExperiment = this.allowExperimentProvider.get().booleanValue();
		// These are raw-typed local copies, which is why each get result below needs a cast.
		Provider defaultProvider = this.defaultProvider;
		Provider forcedVariantProvider = this.forcedVariantProvider;
		Provider flagVariantProvider = this.flagVariantProvider;
		Provider alternateVariantProvider = this.alternateVariantProvider;
		Provider experimentVariantProvider = this.experimentVariantProvider;
		AbstractNavigationHandler contentView;
		// Order sets priority: forced beats the experiment flag, which beats hubsEnabled, which
		// beats the album check. Example: forced false, experiment enabled and hubsEnabled true
		// yields the FlagNavigationHandler, not the CompositeNavigationHandler.
		if(forced) {
			contentView = (AbstractNavigationHandler)forcedVariantProvider.get();
		} else if(ExperimentFlags.isExperimentEnabled(flags)) {
			contentView = (AbstractNavigationHandler)flagVariantProvider.get();
		} else if(hubsEnabled) {
			contentView = (AbstractNavigationHandler)alternateVariantProvider.get();
		} else if(AlbumNavigationFlags.isAlbumNavigationEnabled(flags) && !AlbumNavigationFlags.shouldNavigateToAlbum(flags, allowExperiment)) {
			contentView = (AbstractNavigationHandler)experimentVariantProvider.get();
		} else {
			contentView = (AbstractNavigationHandler)defaultProvider.get();
		}

		// The chosen handler goes through Preconditions3.checkNotNull with the message that a
		// non-@Nullable provider must not return null.
		return Preconditions3.checkNotNull(contentView, "Cannot return null from a non-@Nullable @Provides method");
	}

}
