// Stand-in for the SmartDeviceLink (SDL) Android library's AlbumArt (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. A soft button on the head unit's screen.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcStruct;
import com.smartdevicelink.proxy.rpc.enums.SoftButtonType;

public class AlbumArt extends RpcStruct {

    public void setSoftButtonId(Integer value) {
        setParameter("softButtonID", value);
    }

    public Integer getSoftButtonId() {
        return getParameter("softButtonID");
    }

    public void setType(SoftButtonType value) {
        setParameter("type", value);
    }

    public SoftButtonType getType() {
        return getParameter("type");
    }

    public void setText(String value) {
        setParameter("text", value);
    }

    public String getText() {
        return getParameter("text");
    }

    public void setImage(Image value) {
        setParameter("image", value);
    }

    public Image getImage() {
        return getParameter("image");
    }

    public void setHighlighted(Boolean value) {
        setParameter("isHighlighted", value);
    }

    public Boolean getHighlighted() {
        return getParameter("isHighlighted");
    }
}
