/*
 * Dagger factory that creates a LegacyPlaybackHandler per get call. It passes a fresh context,
 * flags, player, feature identifier and feature context from their providers to the constructor,
 * then hands the new handler to MembersInjectors.injectMembers with the stored injector and
 * returns that result. Construction therefore always comes before member injection. The stored
 * providers are only null-checked when assertions are enabled.
 */
package unnamed;

import android.content.Context;

import com.spotify.android.flags.Flags;
import com.spotify.mobile.android.cosmos.player.v2.Player;
import com.spotify.music.spotlets.FeatureIdentifier;

import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import dagger.MembersInjector;
import dagger.internal.Factory;

public final class LegacyPlaybackHandlerFactory implements Factory {
	/**
	 * Derived once in the static block. When true, the AssertionError null checks in the
	 * constructor never fire.
	 */
	private static boolean assertionsDisabled;
	private final MembersInjector<LegacyPlaybackHandler> membersInjector;
	private final Provider<Context> contextProvider;
	private final Provider<Flags> flagsProvider;
	private final Provider<Player> playerProvider;
	private final Provider<FeatureIdentifier> featureIdentifierProvider;
	private final Provider<FeatureContext> featureContextProvider;

	static {
		boolean disabled;
		if(!LegacyPlaybackHandlerFactory.class.desiredAssertionStatus()) {
			disabled = true;
		} else {
			disabled = false;
		}

		assertionsDisabled = disabled;
	}

	/**
	 * Arguments are validated and assigned one after another. An early AssertionError leaves every
	 * later field unassigned.
	 */
	private LegacyPlaybackHandlerFactory(MembersInjector<LegacyPlaybackHandler> membersInjector, Provider<Context> contextProvider, Provider<Flags> flagsProvider, Provider<Player> playerProvider, Provider<FeatureIdentifier> featureIdentifierProvider, Provider<FeatureContext> featureContextProvider) {
		if(!assertionsDisabled && membersInjector == null) {
			throw new AssertionError();
		} else {
			this.membersInjector = membersInjector;
			if(!assertionsDisabled && contextProvider == null) {
				throw new AssertionError();
			} else {
				this.contextProvider = contextProvider;
				if(!assertionsDisabled && flagsProvider == null) {
					throw new AssertionError();
				} else {
					this.flagsProvider = flagsProvider;
					if(!assertionsDisabled && playerProvider == null) {
						throw new AssertionError();
					} else {
						this.playerProvider = playerProvider;
						if(!assertionsDisabled && featureIdentifierProvider == null) {
							throw new AssertionError();
						} else {
							this.featureIdentifierProvider = featureIdentifierProvider;
							if(!assertionsDisabled && featureContextProvider == null) {
								throw new AssertionError();
							} else {
								this.featureContextProvider = featureContextProvider;
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Public creation path for the private constructor. It returns a new factory on every call.
	 */
	public static Factory<LegacyPlaybackHandler> create(MembersInjector<LegacyPlaybackHandler> membersInjector, Provider<Context> contextProvider, Provider<Flags> flagsProvider, Provider<Player> playerProvider, Provider<FeatureIdentifier> featureIdentifierProvider, Provider<FeatureContext> featureContextProvider) {
		return new LegacyPlaybackHandlerFactory(membersInjector, contextProvider, flagsProvider, playerProvider, featureIdentifierProvider, featureContextProvider);
	}

	@Override
	public final Object get() {
		// The provider values are taken in constructor argument order on each get, and a new
		// handler results every time.
		LegacyPlaybackHandler handler = new LegacyPlaybackHandler(this.contextProvider.get(), this.flagsProvider.get(), this.playerProvider.get(), this.featureIdentifierProvider.get(), this.featureContextProvider.get());
		return MembersInjectors.injectMembers(this.membersInjector, handler);
	}

}
