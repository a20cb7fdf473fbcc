package com.spotify.mobile.android.connect.model;

/**
 * A device found on the local network by a discovery technology (Cast, SmartView) before the
 * core knows it. The status says whether it can be used.
 */
public final class DiscoveredDevice {
    public static final String DEVICE_OK = "DEVICE_OK";
    public static final String DEVICE_FAILURE_UNKNOWN = "DEVICE_FAILURE_UNKNOWN";

    private final String name;
    private final String identifier;
    private final String brand;
    private final String model;
    private String location;
    private String status = DEVICE_OK;

    public DiscoveredDevice(String name, String identifier, String brand, String model, String location) {
        this.name = name;
        this.identifier = identifier;
        this.brand = brand;
        this.model = model;
        this.location = location;
    }

    /** Sets the device's location (as the builder's setLocation does). */
    public static String access$402(DiscoveredDevice device, String location) {
        device.location = location;
        return location;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getBrand() {
        return brand;
    }

    public String getModel() {
        return model;
    }

    public String getLocation() {
        return location;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "DiscoveredDevice{" + identifier + ", " + name + ", " + status + '}';
    }
}
