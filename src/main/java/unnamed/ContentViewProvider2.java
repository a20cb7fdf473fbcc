package unnamed;

import com.spotify.android.flags.Flags;

/**
 * Supplies one content view variant, chosen by the first rule that matches in a fixed priority
 * order.
 */
public final class ContentViewProvider2 implements pqq<ContentView2> {
	private static boolean assertionsDisabled;
	private final Provider2<Flags> flagsProvider;
	private final Provider2<Boolean> hubsEnabledProvider;
	private final Provider2<Boolean> forcedProvider;
	private final Provider2<Boolean> allowExperimentProvider;
	private final Provider2<DefaultContentView> defaultProvider;
	private final Provider2<ForcedContentView> forcedVariantProvider;
	private final Provider2<FlagContentView> flagVariantProvider;
	private final Provider2<ToggledContentView> alternateVariantProvider;
	private final Provider2<AlternateContentView> experimentVariantProvider;

	static {
		// The constructor's null checks run only when assertions are enabled for this class.
		// Otherwise null providers are stored without a check.
		boolean disabled;
		if(!ContentViewProvider2.class.desiredAssertionStatus()) {
			disabled = true;
		} else {
			disabled = false;
		}

		assertionsDisabled = disabled;
	}

	/**
	 * Every provider must be non-null. This is enforced only when assertions are enabled.
	 */
	private ContentViewProvider2(Provider2<Flags> flagsProvider, Provider2<Boolean> hubsEnabledProvider, Provider2<Boolean> forcedProvider, Provider2<Boolean> allowExperimentProvider, Provider2<DefaultContentView> defaultProvider, Provider2<ForcedContentView> forcedVariantProvider, Provider2<FlagContentView> flagVariantProvider, Provider2<ToggledContentView> alternateVariantProvider, Provider2<AlternateContentView> experimentVariantProvider) {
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

	public static pqq<ContentView2> create(Provider2<Flags> flagsProvider, Provider2<Boolean> hubsEnabledProvider, Provider2<Boolean> forcedProvider, Provider2<Boolean> allowExperimentProvider, Provider2<DefaultContentView> defaultProvider, Provider2<ForcedContentView> forcedVariantProvider, Provider2<FlagContentView> flagVariantProvider, Provider2<ToggledContentView> alternateVariantProvider, Provider2<AlternateContentView> experimentVariantProvider) {
		return new ContentViewProvider2(flagsProvider, hubsEnabledProvider, forcedProvider, allowExperimentProvider, defaultProvider, forcedVariantProvider, flagVariantProvider, alternateVariantProvider, experimentVariantProvider);
	}

	@Override
	public final Object get() {
		// All four inputs are read on every call, even when an earlier rule already decides the
		// result.
		Flags flags = this.flagsProvider.get();
		boolean hubsEnabled = this.hubsEnabledProvider.get().booleanValue();
		boolean forced = this.forcedProvider.get().booleanValue();
		boolean allowExperiment = this.allowExperimentProvider.get().booleanValue();
		Provider2 defaultProvider = this.defaultProvider;
		Provider2 forcedVariantProvider = this.forcedVariantProvider;
		Provider2 flagVariantProvider = this.flagVariantProvider;
		Provider2 alternateVariantProvider = this.alternateVariantProvider;
		Provider2 experimentVariantProvider = this.experimentVariantProvider;
		ContentView2 contentView;
		// Order matters: forced beats the experiment flag, which beats hubsEnabled, which beats
		// the album-navigation rule. Example: forced=false, experiment enabled and
		// hubsEnabled=true gives the flag variant.
		if(forced) {
			contentView = (ContentView2)forcedVariantProvider.get();
		} else if(ExperimentFlags.isExperimentEnabled(flags)) {
			contentView = (ContentView2)flagVariantProvider.get();
		} else if(hubsEnabled) {
			contentView = (ContentView2)alternateVariantProvider.get();
		} else if(AlbumNavigationFlags.isAlbumNavigationEnabled(flags) && !AlbumNavigationFlags.shouldNavigateToAlbum(flags, allowExperiment)) {
			contentView = (ContentView2)experimentVariantProvider.get();
		} else {
			contentView = (ContentView2)defaultProvider.get();
		}

		// The chosen variant goes through a not-null check tied to the non-@Nullable @Provides
		// contract before it is returned.
		return (ContentView2)Preconditions3.checkNotNull(contentView, "Cannot return null from a non-@Nullable @Provides method");
	}

}
