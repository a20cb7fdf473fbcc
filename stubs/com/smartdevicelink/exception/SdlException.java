// Stand-in for the SmartDeviceLink (SDL) Android library's SdlException
// (com.smartdevicelink.exception), which Maven Central does not serve in the version the app was
// built against. Thrown when the head-unit proxy cannot do what was asked.
package com.smartdevicelink.exception;

public class SdlException extends Exception {
    private static final long serialVersionUID = 1L;

    public SdlException(String message) {
        super(message);
    }
}
