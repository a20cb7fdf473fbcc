/*
 * Funnels the SDL proxy's listener callbacks into one abstract entry point. Each callback for a
 * supported response type passes the response, with the class of the Operation it belongs to, to
 * handleResponse, which subclasses implement. Response types with no mapping throw
 * NotImplementedException. Notification events, service events and proxy errors are only logged.
 * The static logMessage helper serializes a message to JSON and picks the log level from the
 * response's success flag. Nearly every callback is final, so subclasses change behaviour only
 * through handleResponse and the few callbacks left open.
 */
package unnamed;

import com.smartdevicelink.proxy.rpc.enums.SdlDisconnectedReason;
import com.spotify.base.java.logging.Logger;

import org.apache.commons.lang3.NotImplementedException;
import org.json.JSONException;
import com.smartdevicelink.proxy.RpcMessage;
import com.smartdevicelink.proxy.RpcResponse;
import com.smartdevicelink.proxy.ProxyListener;
import com.smartdevicelink.proxy.rpc.ServiceEndedEvent;
import com.smartdevicelink.proxy.rpc.ServiceNackedEvent;
import com.smartdevicelink.proxy.rpc.AddCommandResponse;
import com.smartdevicelink.proxy.rpc.AddSubMenuResponse;
import com.smartdevicelink.proxy.rpc.AlertManeuverResponse;
import com.smartdevicelink.proxy.rpc.AlertResponse;
import com.smartdevicelink.proxy.rpc.SetLanguageResponse;
import com.smartdevicelink.proxy.rpc.CreateChoiceSetResponse;
import com.smartdevicelink.proxy.rpc.DeleteCommandResponse;
import com.smartdevicelink.proxy.rpc.DeleteFileResponse;
import com.smartdevicelink.proxy.rpc.DeleteChoiceSetResponse;
import com.smartdevicelink.proxy.rpc.DeleteSubMenuResponse;
import com.smartdevicelink.proxy.rpc.DiagnosticMessageResponse;
import com.smartdevicelink.proxy.rpc.DialNumberResponse;
import com.smartdevicelink.proxy.rpc.EndAudioPassThruResponse;
import com.smartdevicelink.proxy.rpc.GenericResponse;
import com.smartdevicelink.proxy.rpc.GetDtcsResponse;
import com.smartdevicelink.proxy.rpc.GetVehicleDataResponse;
import com.smartdevicelink.proxy.rpc.GetWayPointsResponse;
import com.smartdevicelink.proxy.rpc.CapabilitiesResponse;
import com.smartdevicelink.proxy.rpc.AudioPassThruEvent;
import com.smartdevicelink.proxy.rpc.ButtonPressEvent;
import com.smartdevicelink.proxy.rpc.ButtonEvent;
import com.smartdevicelink.proxy.rpc.TriggerEvent;
import com.smartdevicelink.proxy.rpc.DriverDistractionEvent;
import com.smartdevicelink.proxy.rpc.HmiStatusEvent;
import com.smartdevicelink.proxy.rpc.HashChangeEvent;
import com.smartdevicelink.proxy.rpc.KeyboardInputEvent;
import com.smartdevicelink.proxy.rpc.LanguageChangeEvent;
import com.smartdevicelink.proxy.rpc.LockScreenEvent;
import com.smartdevicelink.proxy.rpc.PermissionsChangeEvent;
import com.smartdevicelink.proxy.rpc.StreamRpcEvent;
import com.smartdevicelink.proxy.rpc.SystemRequestEvent;
import com.smartdevicelink.proxy.rpc.TbtClientStateEvent;
import com.smartdevicelink.proxy.rpc.TouchEvent;
import com.smartdevicelink.proxy.rpc.VehicleDataEvent;
import com.smartdevicelink.proxy.rpc.WayPointChangeEvent;
import com.smartdevicelink.proxy.rpc.PerformInteractionResponse;
import com.smartdevicelink.proxy.rpc.PutFileResponse;
import com.smartdevicelink.proxy.rpc.ReadDidResponse;
import com.smartdevicelink.proxy.rpc.ResetGlobalPropertiesResponse;
import com.smartdevicelink.proxy.rpc.SetMainTextResponse;
import com.smartdevicelink.proxy.rpc.SendLocationResponse;
import com.smartdevicelink.proxy.rpc.SetAppIconResponse;
import com.smartdevicelink.proxy.rpc.SetDisplayLayoutResponse;
import com.smartdevicelink.proxy.rpc.ChoiceSetResponse;
import com.smartdevicelink.proxy.rpc.MediaClockTimerResponse;
import com.smartdevicelink.proxy.rpc.ShowConstantTbtResponse;
import com.smartdevicelink.proxy.rpc.ShowResponse;
import com.smartdevicelink.proxy.rpc.SliderResponse;
import com.smartdevicelink.proxy.rpc.SpeakResponse;
import com.smartdevicelink.proxy.rpc.ButtonPressResponse;
import com.smartdevicelink.proxy.rpc.SubscribeVehicleDataResponse;
import com.smartdevicelink.proxy.rpc.SubscribeWayPointsResponse;
import com.smartdevicelink.proxy.rpc.SystemRequestResponse;
import com.smartdevicelink.proxy.rpc.UnsubscribeButtonResponse;
import com.smartdevicelink.proxy.rpc.UnsubscribeVehicleDataResponse;
import com.smartdevicelink.proxy.rpc.UnsubscribeWayPointsResponse;
import com.smartdevicelink.proxy.rpc.UpdateTurnListResponse;

public abstract class BaseMessageHandler implements ProxyListener {
    /**
     * Single sink for routed responses: each mapped callback below calls it exactly once with a
     * fixed Operation class and the unchanged response. What then happens to the response is
     * decided entirely by the subclass.
     */
    protected abstract <O extends Operation<R>, R extends RpcResponse> void handleResponse(Class<O> operationClass, R response);

    /**
     * Picks the log level from the success flag. A response whose isSuccess() is false or null is
     * logged at error level. Anything else, including every message that is not a response, is
     * logged at debug level.
     */
    protected static void logMessage(RpcMessage rpcMessage) {
        try {
            if (rpcMessage instanceof RpcResponse) {
                RpcResponse rpcResponse = (RpcResponse) rpcMessage;
                // Boolean.TRUE.equals treats a null flag as a failure and avoids unboxing a null
                // Boolean.
                if (!Boolean.TRUE.equals(rpcResponse.isSuccess())) {
                    Logger.error(rpcResponse.serializeJson((byte) 1).toString(), new Object[0]);
                    // Returning here keeps a failed response from being logged a second time at
                    // debug level.
                    return;
                }
            }
            // Reached only by messages that are not responses and by responses that report
            // success.
            Logger.debug(rpcMessage.serializeJson((byte) 1).toString(), new Object[0]);
        } catch (JSONException e) {
            // A JSONException from either serializeJson call ends in this fixed error line, so
            // logging never throws it back into a callback.
            Logger.error("Couldn't deserialize JSON", new Object[0]);
        }
    }

    @Override
    public final void onEvent(int i) {
        // Only logs the integer argument; for example 3 produces the debug line "onServiceDataACK
        // 3".
        Logger.debug("onServiceDataACK %d", Integer.valueOf(i));
    }

    @Override
    public final void onEvent(ServiceEndedEvent received) {
        // Service-level events are logged by simple class name only; their contents are not read.
        Logger.debug(received.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(ServiceNackedEvent received) {
        Logger.debug(received.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(AddCommandResponse rpcResponse) {
        // Each routed callback forwards the response unchanged. The Operation class is fixed here,
        // so changing a mapping means editing the matching callback, and subclasses cannot
        // override it because the method is final.
        handleResponse(AddCommandOperation.class, rpcResponse);
    }

    @Override
    public final void onEvent(AddSubMenuResponse rpcResponse) {
        // Unmapped response types throw the unchecked NotImplementedException to whatever
        // delivered the callback. Its message names the runtime class, for example "Method for
        // receiving AddSubMenuResponse not implemented". Since the method is final, a subclass
        // cannot take over this type.
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(AlertManeuverResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(AlertResponse rpcResponse) {
        // AlertResponse is routed under ShowTextLinesOperation, not an alert-named class, so its
        // handling lives there.
        handleResponse(ShowTextLinesOperation.class, rpcResponse);
    }

    @Override
    public final void onEvent(SetLanguageResponse rpcResponse) {
        handleResponse(SetLanguageOperation.class, rpcResponse);
    }

    @Override
    public final void onEvent(CreateChoiceSetResponse rpcResponse) {
        // This type and PerformInteractionResponse are logged in full before dispatch. Other answered types are not.
        logMessage(rpcResponse);
        handleResponse(CreateChoiceSetOperation.class, rpcResponse);
    }

    @Override
    public final void onEvent(DeleteCommandResponse rpcResponse) {
        handleResponse(DeleteCommandOperation.class, rpcResponse);
    }

    @Override
    public final void onEvent(DeleteFileResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(DeleteChoiceSetResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(DeleteSubMenuResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(DiagnosticMessageResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(DialNumberResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(EndAudioPassThruResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(GenericResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(GetDtcsResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(GetVehicleDataResponse rpcResponse) {
        // Vehicle data is never routed: the get, subscribe and unsubscribe responses all throw,
        // while VehicleDataEvent notifications are only logged.
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(GetWayPointsResponse rpcResponse) {
        // Waypoint responses go to three different classes: the get response to NullOperation, the
        // subscribe response to NoOpCommand and the unsubscribe response to DisabledCommand.
        handleResponse(NullOperation.class, rpcResponse);
    }

    @Override
    public final void onEvent(CapabilitiesResponse rpcResponse) {
        handleResponse(FetchCapabilitiesOperation.class, rpcResponse);
    }

    @Override
    public final void onEvent(AudioPassThruEvent rpcResponse) {
        // Like the other final event callbacks, this one only logs the class name; the event is
        // neither read nor forwarded to handleResponse.
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(ButtonPressEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public void onButtonEvent(ButtonEvent buttonEvent) {
        // Unlike the other event callbacks, this one reads the event's fields and writes its name,
        // mode and custom id into the debug line.
        Logger.debug("%s Name: %s Mode: %s Custom: %d", buttonEvent.getClass().getSimpleName(), buttonEvent.getName(), buttonEvent.getMode(), buttonEvent.getCustomId());
    }

    @Override
    public void onTriggerSource(TriggerEvent triggerEvent) {
        // The event is logged twice: once here by class name, then as serialized JSON through
        // logMessage.
        Logger.debug(triggerEvent.getClass().getSimpleName(), new Object[0]);
        // The cast to RpcMessage throws ClassCastException if the event is not an RpcMessage.
        logMessage((RpcMessage) triggerEvent);
    }

    @Override
    public final void onEvent(DriverDistractionEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    /**
     * Overridable, as are the ButtonEvent, TriggerEvent and LockScreenEvent callbacks and the two error callbacks.
     */
    @Override
    public void onHmiStatus(HmiStatusEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(HashChangeEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(KeyboardInputEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(LanguageChangeEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public void onLockScreen(LockScreenEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(PermissionsChangeEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(StreamRpcEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(SystemRequestEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(TbtClientStateEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(TouchEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(VehicleDataEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(WayPointChangeEvent rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void onEvent(PerformInteractionResponse rpcResponse) {
        logMessage((RpcMessage) rpcResponse);
        handleResponse(PerformInteractionOperation.class, rpcResponse);
    }

    @Override
    public final void onEvent(PutFileResponse rpcResponse) {
        handleResponse(PutFileOperation.class, rpcResponse);
    }

    @Override
    public final void onEvent(ReadDidResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(ResetGlobalPropertiesResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(SetMainTextResponse rpcResponse) {
        handleResponse(SetMainTextOperation.class, rpcResponse);
    }

    @Override
    public final void onEvent(SendLocationResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(SetAppIconResponse rpcResponse) {
        // The bound on handleResponse requires each class passed to extend Operation of the
        // response's own type, so SetIconCommand must be an Operation of SetAppIconResponse.
        handleResponse(SetIconCommand.class, rpcResponse);
    }

    @Override
    public final void onEvent(SetDisplayLayoutResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(ChoiceSetResponse rpcResponse) {
        handleResponse(ChoiceSetCommand.class, rpcResponse);
    }

    @Override
    public final void onEvent(MediaClockTimerResponse rpcResponse) {
        // MediaClockTimerResponse is routed under UpdateModeCommand, so media clock responses are
        // handled in that class.
        handleResponse(UpdateModeCommand.class, rpcResponse);
    }

    @Override
    public final void onEvent(ShowConstantTbtResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(ShowResponse rpcResponse) {
        handleResponse(ShowCommand.class, rpcResponse);
    }

    @Override
    public final void onEvent(SliderResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(SpeakResponse rpcResponse) {
        handleResponse(SpeechCommand.class, rpcResponse);
    }

    @Override
    public final void onEvent(ButtonPressResponse rpcResponse) {
        handleResponse(ButtonCommand.class, rpcResponse);
    }

    @Override
    public final void onEvent(SubscribeVehicleDataResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(SubscribeWayPointsResponse rpcResponse) {
        handleResponse(NoOpCommand.class, rpcResponse);
    }

    @Override
    public final void onEvent(SystemRequestResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(UnsubscribeButtonResponse rpcResponse) {
        // No button subscription response is routed: UnsubscribeButtonResponse throws, while
        // ButtonPressResponse goes to ButtonCommand.
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(UnsubscribeVehicleDataResponse rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void onEvent(UnsubscribeWayPointsResponse rpcResponse) {
        handleResponse(DisabledCommand.class, rpcResponse);
    }

    @Override
    public final void onEvent(UpdateTurnListResponse rpcResponse) {
        // Final unmapped type. Adding support for any of these types means replacing the throw
        // with a handleResponse call in this class.
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public void onProxyError(String errorMsg, Exception exception) {
        // The default only logs. exception must be non-null, because its message is read
        // unconditionally.
        Logger.debug("onError: info: %s, msg: %s", errorMsg, exception.getMessage());
    }

    @Override
    public void onProxyClosed(String errorMsg, Exception exception, SdlDisconnectedReason reason) {
        // Reads both exception.getMessage() and reason.name(), so exception and reason must be
        // non-null. The default writes a single debug line and does nothing else.
        Logger.debug("onProxyClosed: info: %s, msg: %s, reason: %s", errorMsg, exception.getMessage(), reason.name());
    }
}
