// Stand-in for a listener of the TV discovery SDK's search: told of each TV lost.
package unnamed;

public interface DeviceLostListener {
    void onLost(SmartViewDevice device);
}
