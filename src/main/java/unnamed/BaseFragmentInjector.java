package unnamed;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragmentInjector implements MembersInjector<NowPlayingFragmentBase> {
	private Provider<UpsellPresenter> presenterProvider;
	private Provider<OrientationLogger> loggerProvider;
	private Provider<View> rootViewProvider;

	static {
		BaseFragmentInjector.class.desiredAssertionStatus();
	}

	/**
	 * The static helpers let other injectors set one field at a time. Each resolves its provider
	 * at the moment it is called.
	 */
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
