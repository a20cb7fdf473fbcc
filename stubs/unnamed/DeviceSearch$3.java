// Stand-in for the TV discovery SDK's task that starts one provider of a search.
package unnamed;

public final class DeviceSearch$3 implements Runnable {
    private final DeviceSearch search;
    private final DeviceSearchProvider provider;

    public DeviceSearch$3(DeviceSearch search, DeviceSearchProvider provider) {
        this.search = search;
        this.provider = provider;
    }

    @Override
    public void run() {
        search.providerStarted();
        provider.start();
    }
}
