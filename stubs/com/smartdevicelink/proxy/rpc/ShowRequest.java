// Stand-in for the SmartDeviceLink (SDL) Android library's ShowRequest (com.smartdevicelink.proxy.rpc),
// which Maven Central does not serve in the version the app was built against. What the head unit's media screen shows: text lines, status, cover image, soft buttons; with a duration it is a timed text alert.
package com.smartdevicelink.proxy.rpc;

import com.smartdevicelink.proxy.RpcRequest;
import java.util.ArrayList;
import java.util.List;

public class ShowRequest extends RpcRequest {
    public ShowRequest() {
        super("Show");
    }

    public void setFirstLine(String value) {
        setParameter("mainField1", value);
    }

    public String getFirstLine() {
        return getParameter("mainField1");
    }

    public void setSecondLine(String value) {
        setParameter("mainField2", value);
    }

    public String getSecondLine() {
        return getParameter("mainField2");
    }

    public void setThirdLine(String value) {
        setParameter("mainField3", value);
    }

    public String getThirdLine() {
        return getParameter("mainField3");
    }

    public void setFourthLine(String value) {
        setParameter("mainField4", value);
    }

    public String getFourthLine() {
        return getParameter("mainField4");
    }

    public void setStatusText(String value) {
        setParameter("statusBar", value);
    }

    public String getStatusText() {
        return getParameter("statusBar");
    }

    public void setImage(Image value) {
        setParameter("graphic", value);
    }

    public Image getImage() {
        return getParameter("graphic");
    }

    public void setButtons(List<?> value) {
        setParameter("softButtons", value);
    }

    public List<?> getButtons() {
        return getParameter("softButtons");
    }

    public void setLine1(String value) {
        setParameter("alertText1", value);
    }

    public String getLine1() {
        return getParameter("alertText1");
    }

    public void setLine2(String value) {
        setParameter("alertText2", value);
    }

    public String getLine2() {
        return getParameter("alertText2");
    }

    public void setLine3(String value) {
        setParameter("alertText3", value);
    }

    public String getLine3() {
        return getParameter("alertText3");
    }

    public void setDuration(Integer value) {
        setParameter("duration", value);
    }

    public Integer getDuration() {
        return getParameter("duration");
    }

    /** No soft buttons of their own: the head unit keeps the screen's current ones out of this message. */
    public void applyDefaults() {
        setParameter("softButtons", new ArrayList<AlbumArt>());
    }
}
