// Stand-in for the SmartDeviceLink (SDL) Android library's vehicle type
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. Make, model, year and trim the head unit reports.
package com.smartdevicelink.proxy;

public class VehicleIdentity {
    private final String make;
    private final String model;
    private final String year;
    private final String trim;

    public VehicleIdentity(String make, String model, String year, String trim) {
        this.make = make;
        this.model = model;
        this.year = year;
        this.trim = trim;
    }

    public String getMake() {
        return this.make;
    }

    public String getModel() {
        return this.model;
    }

    public String getYear() {
        return this.year;
    }

    public String getTrim() {
        return this.trim;
    }
}
