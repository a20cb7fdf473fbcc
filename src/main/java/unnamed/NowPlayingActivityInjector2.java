/*
 * Injects a NowPlayingActivity with eight dependencies: navigation, user context, page view
 * logging, a map of fragment providers per player mode, player state, ad handling, ad presentation
 * and a fragment injector. Three fields are set through ActivityInjector helpers and the rest
 * directly, and all but one are resolved once per injectMembers call. The player state is the
 * exception: the activity receives the provider itself, so it reads the state whenever it asks
 * instead of a value fixed at injection time.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.mobile.android.cosmos.player.v2.PlayerState;
import com.spotify.mobile.android.spotlets.player.v2.NowPlayingActivity;
import com.spotify.mobile.android.spotlets.player.v2.PlayerMode;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Map;

import javax.inject.Provider;

public final class NowPlayingActivityInjector2 implements MembersInjector<NowPlayingActivity> {
	/**
	 * Set in the static block to true when assertions are off; the constructor's eight null checks
	 * throw AssertionError only when assertions are enabled.
	 */
	private static boolean assertionsDisabled;

	private final Provider<CurationNavigator> curationNavigatorProvider;
	private final Provider<UserContext> userContextProvider;
	private final Provider<PageViewLogger> pageViewLoggerProvider;
	/**
	 * The map's values stay providers after injection, so the activity decides when to call get
	 * for a mode's fragment.
	 */
	private final Provider<Map<PlayerMode, Provider<Fragment>>> fragmentProvidersProvider;
	private final Provider<PlayerState> playerStateProvider;
	private final Provider<AdInteractionHandler> adInteractionHandlerProvider;
	private final Provider<AdPresenter> adPresenterProvider;
	private final Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider;

	static {
		assertionsDisabled = !NowPlayingActivityInjector2.class.desiredAssertionStatus();
	}

	private NowPlayingActivityInjector2(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<Map<PlayerMode, Provider<Fragment>>> fragmentProvidersProvider, Provider<PlayerState> playerStateProvider, Provider<AdInteractionHandler> adInteractionHandlerProvider, Provider<AdPresenter> adPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider) {
		if (!assertionsDisabled && curationNavigatorProvider == null) {
			throw new AssertionError();
		}
		this.curationNavigatorProvider = curationNavigatorProvider;
		if (!assertionsDisabled && userContextProvider == null) {
			throw new AssertionError();
		}
		this.userContextProvider = userContextProvider;
		if (!assertionsDisabled && pageViewLoggerProvider == null) {
			throw new AssertionError();
		}
		this.pageViewLoggerProvider = pageViewLoggerProvider;
		if (!assertionsDisabled && fragmentProvidersProvider == null) {
			throw new AssertionError();
		}
		this.fragmentProvidersProvider = fragmentProvidersProvider;
		if (!assertionsDisabled && playerStateProvider == null) {
			throw new AssertionError();
		}
		this.playerStateProvider = playerStateProvider;
		if (!assertionsDisabled && adInteractionHandlerProvider == null) {
			throw new AssertionError();
		}
		this.adInteractionHandlerProvider = adInteractionHandlerProvider;
		if (!assertionsDisabled && adPresenterProvider == null) {
			throw new AssertionError();
		}
		this.adPresenterProvider = adPresenterProvider;
		if (!assertionsDisabled && childInjectorProvider == null) {
			throw new AssertionError();
		}
		this.childInjectorProvider = childInjectorProvider;
	}

	public static MembersInjector<NowPlayingActivity> create(Provider<CurationNavigator> curationNavigatorProvider, Provider<UserContext> userContextProvider, Provider<PageViewLogger> pageViewLoggerProvider, Provider<Map<PlayerMode, Provider<Fragment>>> fragmentProvidersProvider, Provider<PlayerState> playerStateProvider, Provider<AdInteractionHandler> adInteractionHandlerProvider, Provider<AdPresenter> adPresenterProvider, Provider<DispatchingAndroidInjector<Fragment>> childInjectorProvider) {
		return new NowPlayingActivityInjector2(curationNavigatorProvider, userContextProvider, pageViewLoggerProvider, fragmentProvidersProvider, playerStateProvider, adInteractionHandlerProvider, adPresenterProvider, childInjectorProvider);
	}

	@Override
	public final void injectMembers(NowPlayingActivity instance) {
		// A null target is rejected before any provider is touched, so a failed call sets no field
		// at all.
		NowPlayingActivity target = instance;
		if (target == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		ActivityInjector.injectCurationNavigator(target, curationNavigatorProvider);
		ActivityInjector.injectUserContext(target, userContextProvider);
		ActivityInjector.injectPageViewLogger(target, pageViewLoggerProvider);
		// The raw casts drop the generic types so these values can be assigned to the activity's
		// fields.
		target.fragmentProviders = (Map) fragmentProvidersProvider.get();
		// The provider itself is stored, so each later get on the activity reads the state as it
		// is at that moment.
		target.playerStateProvider = playerStateProvider;
		target.adInteractionHandler = adInteractionHandlerProvider.get();
		target.adPresenter = adPresenterProvider.get();
		target.fragmentInjector = (DispatchingAndroidInjector) childInjectorProvider.get();
	}
}
