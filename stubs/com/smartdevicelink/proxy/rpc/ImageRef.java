// Stand-in for the SmartDeviceLink (SDL) Android library's ImageRef (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. An image (the same structure as Image, under the name some callers use).
package com.smartdevicelink.proxy.rpc;

public class ImageRef extends Image {
}
