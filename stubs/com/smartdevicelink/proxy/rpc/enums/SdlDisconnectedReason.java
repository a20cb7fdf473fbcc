// Stand-in for the SmartDeviceLink (SDL) Android library's SdlDisconnectedReason (com.smartdevicelink.proxy.rpc.enums), which Maven Central
// does not serve in the version the app was built against. Why the head-unit connection closed.
package com.smartdevicelink.proxy.rpc.enums;

public enum SdlDisconnectedReason {
    USER_EXIT,
    IGNITION_OFF,
    BLUETOOTH_OFF,
    USB_DISCONNECTED,
    TRANSPORT_ERROR,
    SDL_REGISTRATION_ERROR,
    APP_INTERFACE_UNREG,
    GENERIC_ERROR;
}
