// Stand-in for the car head-unit projection SDK's checked exception (outside code).
package com.bosch.myspin.serversdk;

public class MySpinException extends Exception {
    public MySpinException(String message) {
        super(message);
    }
}
