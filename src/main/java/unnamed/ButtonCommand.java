/*
 * Wraps a ButtonPressRequest for one button as a queued Operation. The command is always allowed
 * to send, only logs the response, and names its button in toString.
 */
package unnamed;

import com.smartdevicelink.proxy.rpc.enums.ButtonName;
import com.spotify.base.java.logging.Logger;
import com.smartdevicelink.proxy.RpcRequest;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.rpc.ButtonPressResponse;
import com.smartdevicelink.proxy.rpc.ButtonPressRequest;

/**
 * The button command presses a HU button programmatically by sending its ButtonName.
 */
public class ButtonCommand extends Operation {

    private final ButtonName button;

    private ButtonCommand(RpcRequest request, ButtonName button) {
        // No operation callback is passed, so the outcome is visible only in the logged response.
        super(request, null);
        this.button = button;
    }

    /**
     * Sends a command to press the given button on the HU.
     */
    public static ButtonCommand forButton(ButtonName button) {
        ButtonPressRequest buttonRequest = new ButtonPressRequest();
        buttonRequest.setButtonName(button);

        final ButtonCommand command = new ButtonCommand(buttonRequest, button);
        return command;
    }

    @Override
    protected final void onResponse(SessionState3 session, RpcResponse response, boolean success) {
        // The cast expects a ButtonPressResponse; any other response type would throw a
        // ClassCastException here.
        Logger.debug("OnResponseReceived: %s success=%b", (ButtonPressResponse) response, success);
    }

    @Override
    protected final boolean canSend(SessionState3 session, int utteranceId) {
        // No session state is compared, so repeated presses of the same button are each sent.
        return true;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ' ' + button.name();
    }
}
