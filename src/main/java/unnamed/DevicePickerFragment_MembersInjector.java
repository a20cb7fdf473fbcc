/*
 * Fills a device picker fragment's icon cache, presenter and actions from three providers, calling
 * get on each provider once per injectMembers call. The actions provider is untyped. An object
 * that already implements DevicePickerActions is assigned as it is. Any other object is cast to
 * DevicePickerPresenter2 and wrapped in an anonymous DevicePickerActions. That wrapper selects a
 * clicked GaiaDevice on it and then finishes the fragment's activity.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.spotify.mobile.android.connect.model.GaiaDevice;
import com.spotify.mobile.android.spotlets.connect.DevicePickerPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Sets the device picker fragment's icons, presenter and actions in the main activity's graph. A
 * selection presenter (DevicePickerPresenterImpl) given as the actions selects a chosen device of
 * the core and closes the picker; playback moves as the picker leaves.
 */
public final class DevicePickerFragment_MembersInjector implements MembersInjector<DevicePickerFragment> {
    private final Provider<ConnectIconCache> iconCacheProvider;
    private final Provider<DevicePickerPresenter> presenterProvider;
    /**
     * Typed as a wildcard so it can supply either a DevicePickerActions or a
     * DevicePickerPresenter2; injectMembers tells them apart at run time.
     */
    private final Provider<?> actionsProvider;

    private DevicePickerFragment_MembersInjector(Provider<ConnectIconCache> iconCacheProvider,
            Provider<DevicePickerPresenter> presenterProvider, Provider<?> actionsProvider) {
        this.iconCacheProvider = iconCacheProvider;
        this.presenterProvider = presenterProvider;
        this.actionsProvider = actionsProvider;
    }

    public static MembersInjector<DevicePickerFragment> create(Provider<ConnectIconCache> iconCacheProvider,
            Provider<DevicePickerPresenter> presenterProvider, Provider<?> actionsProvider) {
        return new DevicePickerFragment_MembersInjector(iconCacheProvider, presenterProvider, actionsProvider);
    }

    @Override
    public void injectMembers(final DevicePickerFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.iconCache = iconCacheProvider.get();
        instance.presenter = presenterProvider.get();
        Object actions = actionsProvider.get();
        if (actions instanceof DevicePickerActions) {
            instance.actions = (DevicePickerActions) actions;
        } else {
            // An object of neither type makes this cast throw ClassCastException during injection.
            final DevicePickerPresenter2 selection = (DevicePickerPresenter2) actions;
            instance.actions = new DevicePickerActions() {
                @Override
                public void onDeviceClicked(ConnectDevice device) {
                    // A device that is not a GaiaDevice is not selected, but the picker still
                    // closes.
                    if (device instanceof GaiaDevice) {
                        selection.selectDevice((GaiaDevice) device);
                    }
                    close(instance);
                }

                // Education taps do nothing on this path.
                @Override
                public void onEducationClicked() {
                }
            };
        }
    }

    static void close(Fragment fragment) {
        // The activity is null while the fragment is detached; nothing is finished then.
        if (fragment.getActivity() != null) {
            fragment.getActivity().finish();
        }
    }
}
