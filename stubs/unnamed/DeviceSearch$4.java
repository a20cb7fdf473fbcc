// Stand-in for the TV discovery SDK's task that stops one provider of a search.
package unnamed;

public final class DeviceSearch$4 implements Runnable {
    private final DeviceSearch search;
    private final DeviceSearchProvider provider;

    public DeviceSearch$4(DeviceSearch search, DeviceSearchProvider provider) {
        this.search = search;
        this.provider = provider;
    }

    @Override
    public void run() {
        provider.stop();
        search.providerStopped();
    }
}
