// Stand-in for a listener of the TV discovery SDK's search: told of each TV found.
package unnamed;

public interface DeviceFoundListener {
    void onFound(SmartViewDevice device);
}
