/*
 * Assigns the fragment's logger, presenter and actions from their providers, calling each get once
 * per injectMembers call, in that order. iconCache and the view fields are not set here. The
 * fragment null-checks logger and iconCache but calls presenter and actions directly, so those two
 * must be injected before onStart and before any tap.
 */
package unnamed;

import com.spotify.mobile.android.spotlets.connect.DevicePickerPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Sets the device picker fragment's event logger, presenter and actions. */
public final class DevicePickerFragmentMembersInjector implements MembersInjector<DevicePickerFragment> {
    private final Provider<ConnectStateLogger> loggerProvider;
    private final Provider<DevicePickerPresenter> presenterProvider;
    private final Provider<DevicePickerActions> actionsProvider;

    private DevicePickerFragmentMembersInjector(Provider<ConnectStateLogger> loggerProvider,
            Provider<DevicePickerPresenter> presenterProvider, Provider<DevicePickerActions> actionsProvider) {
        this.loggerProvider = loggerProvider;
        this.presenterProvider = presenterProvider;
        this.actionsProvider = actionsProvider;
    }

    public static MembersInjector<DevicePickerFragment> create(Provider<ConnectStateLogger> loggerProvider,
            Provider<DevicePickerPresenter> presenterProvider, Provider<DevicePickerActions> actionsProvider) {
        return new DevicePickerFragmentMembersInjector(loggerProvider, presenterProvider, actionsProvider);
    }

    @Override
    public void injectMembers(DevicePickerFragment instance) {
        // A null fragment fails with NullPointerException before any provider is asked for a
        // value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.logger = loggerProvider.get();
        instance.presenter = presenterProvider.get();
        instance.actions = actionsProvider.get();
    }
}
