// Stand-in for the SmartDeviceLink (SDL) Android library's proxy listener
// (com.smartdevicelink.proxy), which Maven Central does not serve in the version the app was built
// against. The proxy calls onEvent with each message the head unit sends (answers to requests and
// notifications), onProxyError on errors and onProxyClosed when the connection ends.
package com.smartdevicelink.proxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import com.smartdevicelink.proxy.rpc.enums.SdlDisconnectedReason;
import com.smartdevicelink.proxy.rpc.AddCommandResponse;
import com.smartdevicelink.proxy.rpc.AddSubMenuResponse;
import com.smartdevicelink.proxy.rpc.AlertManeuverResponse;
import com.smartdevicelink.proxy.rpc.AlertResponse;
import com.smartdevicelink.proxy.rpc.AudioPassThruEvent;
import com.smartdevicelink.proxy.rpc.ButtonEvent;
import com.smartdevicelink.proxy.rpc.ButtonPressEvent;
import com.smartdevicelink.proxy.rpc.ButtonPressResponse;
import com.smartdevicelink.proxy.rpc.CapabilitiesResponse;
import com.smartdevicelink.proxy.rpc.ChoiceSetResponse;
import com.smartdevicelink.proxy.rpc.CreateChoiceSetResponse;
import com.smartdevicelink.proxy.rpc.DeleteChoiceSetResponse;
import com.smartdevicelink.proxy.rpc.DeleteCommandResponse;
import com.smartdevicelink.proxy.rpc.DeleteFileResponse;
import com.smartdevicelink.proxy.rpc.DeleteSubMenuResponse;
import com.smartdevicelink.proxy.rpc.DiagnosticMessageResponse;
import com.smartdevicelink.proxy.rpc.DialNumberResponse;
import com.smartdevicelink.proxy.rpc.DriverDistractionEvent;
import com.smartdevicelink.proxy.rpc.EndAudioPassThruResponse;
import com.smartdevicelink.proxy.rpc.GenericResponse;
import com.smartdevicelink.proxy.rpc.GetDtcsResponse;
import com.smartdevicelink.proxy.rpc.GetVehicleDataResponse;
import com.smartdevicelink.proxy.rpc.GetWayPointsResponse;
import com.smartdevicelink.proxy.rpc.HashChangeEvent;
import com.smartdevicelink.proxy.rpc.HmiStatusEvent;
import com.smartdevicelink.proxy.rpc.KeyboardInputEvent;
import com.smartdevicelink.proxy.rpc.LanguageChangeEvent;
import com.smartdevicelink.proxy.rpc.LockScreenEvent;
import com.smartdevicelink.proxy.rpc.MediaClockTimerResponse;
import com.smartdevicelink.proxy.rpc.PerformInteractionResponse;
import com.smartdevicelink.proxy.rpc.PermissionsChangeEvent;
import com.smartdevicelink.proxy.rpc.PutFileResponse;
import com.smartdevicelink.proxy.rpc.ReadDidResponse;
import com.smartdevicelink.proxy.rpc.ResetGlobalPropertiesResponse;
import com.smartdevicelink.proxy.rpc.SendLocationResponse;
import com.smartdevicelink.proxy.rpc.ServiceEndedEvent;
import com.smartdevicelink.proxy.rpc.ServiceNackedEvent;
import com.smartdevicelink.proxy.rpc.SetAppIconResponse;
import com.smartdevicelink.proxy.rpc.SetDisplayLayoutResponse;
import com.smartdevicelink.proxy.rpc.SetLanguageResponse;
import com.smartdevicelink.proxy.rpc.SetMainTextResponse;
import com.smartdevicelink.proxy.rpc.ShowConstantTbtResponse;
import com.smartdevicelink.proxy.rpc.ShowResponse;
import com.smartdevicelink.proxy.rpc.SliderResponse;
import com.smartdevicelink.proxy.rpc.SpeakResponse;
import com.smartdevicelink.proxy.rpc.StreamRpcEvent;
import com.smartdevicelink.proxy.rpc.SubscribeVehicleDataResponse;
import com.smartdevicelink.proxy.rpc.SubscribeWayPointsResponse;
import com.smartdevicelink.proxy.rpc.SystemRequestEvent;
import com.smartdevicelink.proxy.rpc.SystemRequestResponse;
import com.smartdevicelink.proxy.rpc.TbtClientStateEvent;
import com.smartdevicelink.proxy.rpc.TouchEvent;
import com.smartdevicelink.proxy.rpc.TriggerEvent;
import com.smartdevicelink.proxy.rpc.UnsubscribeButtonResponse;
import com.smartdevicelink.proxy.rpc.UnsubscribeVehicleDataResponse;
import com.smartdevicelink.proxy.rpc.UnsubscribeWayPointsResponse;
import com.smartdevicelink.proxy.rpc.UpdateTurnListResponse;
import com.smartdevicelink.proxy.rpc.VehicleDataEvent;
import com.smartdevicelink.proxy.rpc.WayPointChangeEvent;

public interface ProxyListener {
    void onEvent(int i);

    void onEvent(ServiceEndedEvent received);

    void onEvent(ServiceNackedEvent received);

    void onEvent(AddCommandResponse rpcResponse);

    void onEvent(AddSubMenuResponse rpcResponse);

    void onEvent(AlertManeuverResponse rpcResponse);

    void onEvent(AlertResponse rpcResponse);

    void onEvent(SetLanguageResponse rpcResponse);

    void onEvent(CreateChoiceSetResponse rpcResponse);

    void onEvent(DeleteCommandResponse rpcResponse);

    void onEvent(DeleteFileResponse rpcResponse);

    void onEvent(DeleteChoiceSetResponse rpcResponse);

    void onEvent(DeleteSubMenuResponse rpcResponse);

    void onEvent(DiagnosticMessageResponse rpcResponse);

    void onEvent(DialNumberResponse rpcResponse);

    void onEvent(EndAudioPassThruResponse rpcResponse);

    void onEvent(GenericResponse rpcResponse);

    void onEvent(GetDtcsResponse rpcResponse);

    void onEvent(GetVehicleDataResponse rpcResponse);

    void onEvent(GetWayPointsResponse rpcResponse);

    void onEvent(CapabilitiesResponse rpcResponse);

    void onEvent(AudioPassThruEvent rpcResponse);

    void onEvent(ButtonPressEvent rpcResponse);

    void onButtonEvent(ButtonEvent buttonEvent);

    void onTriggerSource(TriggerEvent triggerEvent);

    void onEvent(DriverDistractionEvent rpcResponse);

    void onHmiStatus(HmiStatusEvent rpcResponse);

    void onEvent(HashChangeEvent rpcResponse);

    void onEvent(KeyboardInputEvent rpcResponse);

    void onEvent(LanguageChangeEvent rpcResponse);

    void onLockScreen(LockScreenEvent rpcResponse);

    void onEvent(PermissionsChangeEvent rpcResponse);

    void onEvent(StreamRpcEvent rpcResponse);

    void onEvent(SystemRequestEvent rpcResponse);

    void onEvent(TbtClientStateEvent rpcResponse);

    void onEvent(TouchEvent rpcResponse);

    void onEvent(VehicleDataEvent rpcResponse);

    void onEvent(WayPointChangeEvent rpcResponse);

    void onEvent(PerformInteractionResponse rpcResponse);

    void onEvent(PutFileResponse rpcResponse);

    void onEvent(ReadDidResponse rpcResponse);

    void onEvent(ResetGlobalPropertiesResponse rpcResponse);

    void onEvent(SetMainTextResponse rpcResponse);

    void onEvent(SendLocationResponse rpcResponse);

    void onEvent(SetAppIconResponse rpcResponse);

    void onEvent(SetDisplayLayoutResponse rpcResponse);

    void onEvent(ChoiceSetResponse rpcResponse);

    void onEvent(MediaClockTimerResponse rpcResponse);

    void onEvent(ShowConstantTbtResponse rpcResponse);

    void onEvent(ShowResponse rpcResponse);

    void onEvent(SliderResponse rpcResponse);

    void onEvent(SpeakResponse rpcResponse);

    void onEvent(ButtonPressResponse rpcResponse);

    void onEvent(SubscribeVehicleDataResponse rpcResponse);

    void onEvent(SubscribeWayPointsResponse rpcResponse);

    void onEvent(SystemRequestResponse rpcResponse);

    void onEvent(UnsubscribeButtonResponse rpcResponse);

    void onEvent(UnsubscribeVehicleDataResponse rpcResponse);

    void onEvent(UnsubscribeWayPointsResponse rpcResponse);

    void onEvent(UpdateTurnListResponse rpcResponse);

    void onProxyError(String errorMsg, Exception exception);

    void onProxyClosed(String errorMsg, Exception exception, SdlDisconnectedReason reason);

    default void onEvent(ButtonEvent event) {
        onButtonEvent(event);
    }

    default void onEvent(TriggerEvent event) {
        onTriggerSource(event);
    }

    default void onEvent(HmiStatusEvent event) {
        onHmiStatus(event);
    }

    default void onEvent(LockScreenEvent event) {
        onLockScreen(event);
    }

    default void onEvent(String info, Exception exception) {
        onProxyError(info, exception);
    }

    default void onEvent(String info, Exception exception, SdlDisconnectedReason reason) {
        onProxyClosed(info, exception, reason);
    }

    /** A message of any type: handed to the onEvent method that takes its type; others are dropped. */
    default void onEvent(RpcMessage message) {
        for (Method method : ProxyListener.class.getMethods()) {
            Class<?>[] types = method.getParameterTypes();
            // The stub picks the method by the message's exact runtime class, so a subclass of a
            // listed message type matches no method and is dropped, not passed to its parent
            // type's method. The library's listener has no such catch-all: its proxy calls the
            // typed callback for each message itself.
            if (method.getName().equals("onEvent") && types.length == 1 && types[0] == message.getClass()) {
                try {
                    method.invoke(this, message);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    throw new IllegalStateException(cause);
                }
                return;
            }
        }
    }
}
