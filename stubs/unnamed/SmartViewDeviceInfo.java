// Stand-in for the TV discovery SDK's info of a TV: id, name, model (product id) and address.
package unnamed;

public final class SmartViewDeviceInfo {
    public final String id;
    public final String name;
    public final String productId;
    public final String location;

    public SmartViewDeviceInfo(String id, String name, String productId, String location) {
        this.id = id;
        this.name = name;
        this.productId = productId;
        this.location = location;
    }
}
