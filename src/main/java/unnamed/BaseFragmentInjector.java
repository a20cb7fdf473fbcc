/*
 * Fills the presenter, logger and root view fields of a NowPlayingFragmentBase from three
 * providers. injectMembers rejects a null target with NullPointerException, then calls each
 * provider once in that order; each static inject method does the same for a single field. The
 * injected view is what the fragment's onCreateView returns, so it has to be set before the view
 * is created, which onAttach ensures by injecting before calling super.
 */
package unnamed;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentInjector implements MembersInjector<NowPlayingFragmentBase> {
	private final Provider<UpsellPresenter> presenterProvider;
	private final Provider<OrientationLogger> loggerProvider;
	private final Provider<View> rootViewProvider;

	static {
		BaseFragmentInjector.class.desiredAssertionStatus();
	}

	/**
	 * Unlike the other factories here, it stores the providers without null checks, so a null
	 * provider fails only later, at injection, with NullPointerException.
	 */
	private BaseFragmentInjector(Provider<UpsellPresenter> presenterProvider, Provider<OrientationLogger> loggerProvider,
			Provider<View> rootViewProvider) {
		this.presenterProvider = presenterProvider;
		this.loggerProvider = loggerProvider;
		this.rootViewProvider = rootViewProvider;
	}

	public static MembersInjector<NowPlayingFragmentBase> create(Provider<UpsellPresenter> presenterProvider,
			Provider<OrientationLogger> loggerProvider, Provider<View> rootViewProvider) {
		return new BaseFragmentInjector(presenterProvider, loggerProvider, rootViewProvider);
	}

	public static void injectPresenter(NowPlayingFragmentBase instance, Provider<UpsellPresenter> presenterProvider) {
		instance.presenter = presenterProvider.get();
	}

	public static void injectLogger(NowPlayingFragmentBase instance, Provider<OrientationLogger> loggerProvider) {
		instance.logger = loggerProvider.get();
	}

	public static void injectRootView(NowPlayingFragmentBase instance, Provider<View> rootViewProvider) {
		instance.rootView = rootViewProvider.get();
	}

	@Override
	public final void injectMembers(NowPlayingFragmentBase instance) {
		NowPlayingFragmentBase target = instance;
		if (target == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		target.presenter = presenterProvider.get();
		target.logger = loggerProvider.get();
		target.rootView = rootViewProvider.get();
	}
}
