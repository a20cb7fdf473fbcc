/*
 * Discovers Samsung SmartView devices through a DeviceSearch and feeds them into the
 * DeviceDiscoverer base. When a device is found, its uri is fetched with an HTTP GET, and the
 * parsed info becomes a DiscoveredDevice that is added; when a device is lost, it is removed by
 * id. startDiscovery and stopDiscovery drive the search providers directly. The selection, volume
 * and device-control overrides do nothing or return false or 0.
 */
package unnamed;

import android.content.Context;

import com.spotify.base.java.logging.Logger;
import com.spotify.mobile.android.connect.discovery.DiscoveryTechnology;
import com.spotify.mobile.android.connect.model.DiscoveredDevice;

public final class SmartViewDiscovery extends DeviceDiscoverer {

    private static final DiscoveryTechnology technology = DiscoveryTechnology.SMART_VIEW;
    private final DeviceSearch smartViewManager;
    private final SearchStartListener discoveryStartListener = new SearchStartListener() {
        @Override
        public final void onStart() {
            Logger.debug("Samsung SmartView devices discovery started");
        }
    };
    private final SearchStopListener discoveryStopListener = new SearchStopListener() {
        @Override
        public final void onStop() {
            Logger.debug("Samsung SmartView devices discovery stopped");
        }
    };
    private final DeviceFoundListener deviceListener = new DeviceFoundListener() {
        @Override
        public final void onFound(SmartViewDevice deviceModel) {
            // A found device is not added directly; it is added only when the HTTP request
            // succeeds, and a failure leaves it unreported.
            Logger.debug("SmartView device appeared: %s", deviceModel.toString());
            RequestCallback callback = new RequestCallback() {
                @Override
                public final void onFailure() {
                    // Nothing to do
                }

                @Override
                public final void onSuccess(Object object) {
                    SmartViewDeviceInfo ssid = (SmartViewDeviceInfo) object;
                    // The info's id goes into the ssid slot and the constant "Samsung" into the
                    // state slot, and the fetched location is set afterwards.
                    DiscoveredDevice device = new DiscoveredDeviceBuilder(ssid.name, ssid.id, "Samsung", ssid.productId)
                            .setLocation(ssid.location).device;
                    SmartViewDiscovery.this.addDiscoveredDevice(device);
                }
            };
            HttpRequests.send(deviceModel.uri, "GET", ResponseHandlers.create(new SmartViewDevice$3(), callback));
        }
    };
    private final DeviceLostListener deviceGoneListener = new DeviceLostListener() {
        @Override
        public final void onLost(SmartViewDevice deviceModel) {
            Logger.debug("SmartView device disappeared: %s", deviceModel.toString());
            // Removal is keyed by the model's id, which matches the id added in onSuccess only
            // when the fetched info carries the same id.
            SmartViewDiscovery.this.removeDiscoveredDevice(deviceModel.id);
        }
    };

    public SmartViewDiscovery(Context application, String appName) {
        super(application, appName);
        // The search is created with the application context rather than the given context.
        smartViewManager = SmartViewDevice.createSearch(application.getApplicationContext());
        // All four listeners are attached once here and reused by every start and stop.
        smartViewManager.onStartListener = discoveryStartListener;
        smartViewManager.onStopListener = discoveryStopListener;
        smartViewManager.onFoundListener = deviceListener;
        smartViewManager.onLostListener = deviceGoneListener;
    }

    @Override
    public final void startDiscovery() {
        // The base class is started first; the providers are run only when the search is not
        // already in progress.
        super.startDiscovery();
        DeviceSearch smartViewManager = this.smartViewManager;
        if (!smartViewManager.isSearching()) {
            // Providers are created on the first start, one local and one network, and reused by
            // later starts.
            if (smartViewManager.providers.isEmpty()) {
                smartViewManager.providers.add(LocalSearchProvider.create(smartViewManager.context, smartViewManager.providerListener));
                smartViewManager.providers.add(NetworkSearchProvider.create(smartViewManager.context, smartViewManager.providerListener));
            }
            // Clearing foundDevices keeps results from a previous search out of this one.
            smartViewManager.foundDevices.clear();
            int size = smartViewManager.providers.size();
            // Both counters start at the provider count, for example 2 after the first start.
            smartViewManager.activeCount = size;
            smartViewManager.providerCount = size;
            for (Object screenMirroring : smartViewManager.providers) {
                // Each provider gets its own task on TaskRunner rather than running inline.
                TaskRunner.run(new DeviceSearch$3(smartViewManager, (DeviceSearchProvider) screenMirroring));
            }
        }
    }

    @Override
    public final void addDevice(String ssid, DeviceProperties customProperties) {}

    @Override
    public final void setEnabled(boolean isEnabled) {}

    @Override
    public final boolean adjustVolume(float volume) {
        return false;
    }

    @Override
    public final void stopDiscovery() {
        // Provider tasks are queued only if the base reports started; the base stopDiscovery runs
        // in every case and after those tasks are queued.
        if (super.started) {
            DeviceSearch smartViewManager = this.smartViewManager;
            for (Object screenMirroring : smartViewManager.providers) {
                TaskRunner.run(new DeviceSearch$4(smartViewManager, (DeviceSearchProvider) screenMirroring));
            }
        }
        super.stopDiscovery();
    }

    @Override
    public final void removeDevice(String ssid, DeviceProperties customProperties) {}

    @Override
    public final void onDeviceLost(String ssid) {}

    @Override
    public final boolean supportsDevice(String ssid) {
        // Returns false for every ssid, so no device is claimed by this discoverer.
        return false;
    }

    @Override
    public final DiscoveryTechnology getTechnology() {
        return technology;
    }

    @Override
    public final boolean isDeviceActive(String ssid) {
        return false;
    }

    @Override
    public final void reset() {}

    @Override
    public final boolean isDeviceSelected(String deviceId) {
        return false;
    }

    @Override
    public final FlagKey getSource() {
        return FlagKeys.SMART_VIEW;
    }

    @Override
    public final void select(String ssid) {}

    @Override
    public final float getVolume() {
        return 0;
    }

    @Override
    public final boolean isRemoteControllable() {
        return false;
    }

    @Override
    public final boolean isLocal() {
        return false;
    }
}
