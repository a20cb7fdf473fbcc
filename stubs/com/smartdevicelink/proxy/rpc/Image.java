// Stand-in for the SmartDeviceLink (SDL) Android library's Image (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. An image: a built-in one or an uploaded file.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcStruct;
import com.smartdevicelink.proxy.rpc.enums.ImageType;

public class Image extends RpcStruct {

    public void setImageType(ImageType value) {
        setParameter("imageType", value);
    }

    public ImageType getImageType() {
        return getParameter("imageType");
    }

    public void setValue(String value) {
        setParameter("value", value);
    }

    public String getValue() {
        return getParameter("value");
    }
}
