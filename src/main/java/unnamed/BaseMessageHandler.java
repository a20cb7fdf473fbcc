package unnamed;

import com.smartdevicelink.proxy.rpc.enums.SdlDisconnectedReason;
import com.spotify.base.java.logging.Logger;

import org.apache.commons.lang3.NotImplementedException;
import org.json.JSONException;

/**
 * Handles each incoming message type in one of three ways. Answered types go to handleResponse
 * with their operation class, notification types are only logged, and the rest throw
 * NotImplementedException.
 */
public abstract class BaseMessageHandler implements exr {
    /**
     * Receives each answered response together with the operation class it belongs to. The pairing
     * is fixed in the callbacks below.
     */
    protected abstract <O extends Operation<R>, R extends exe> void handleResponse(Class<O> operationClass, R response);

    /**
     * Responses whose d() is false go to the error log. Any other message is logged at debug
     * level.
     */
    protected static void logMessage(exb rpcMessage) {
        try {
            if (rpcMessage instanceof exe) {
                exe rpcResponse = (exe) rpcMessage;
                if (!rpcResponse.d()) {
                    Logger.e(rpcResponse.a((byte) 1).toString(), new Object[0]);
                    return;
                }
            }
            Logger.debug(rpcMessage.a((byte) 1).toString(), new Object[0]);
        } catch (JSONException e) {
            Logger.e("Couldn't deserialize JSON", new Object[0]);
        }
    }

    /**
     * Only logged. The acknowledged number is not used otherwise.
     */
    @Override
    public final void a(int i) {
        Logger.debug("onServiceDataACK %d", Integer.valueOf(i));
    }

    @Override
    public final void a(exp received) {
        Logger.debug(received.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void a(exq received) {
        Logger.debug(received.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void a(exu rpcResponse) {
        handleResponse(AddCommandOperation.class, rpcResponse);
    }

    @Override
    public final void a(exv rpcResponse) {
        // NotImplementedException is unchecked, so it goes straight back to whoever invoked this
        // callback. The same holds for every throwing callback here.
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(exx rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(exy rpcResponse) {
        handleResponse(ShowTextLinesOperation.class, rpcResponse);
    }

    @Override
    public final void a(eyc rpcResponse) {
        handleResponse(SetLanguageOperation.class, rpcResponse);
    }

    @Override
    public final void a(eyf rpcResponse) {
        // This type and ezt are logged in full before dispatch. Other answered types are not.
        logMessage(rpcResponse);
        handleResponse(CreateChoiceSetOperation.class, rpcResponse);
    }

    @Override
    public final void a(eyh rpcResponse) {
        handleResponse(DeleteCommandOperation.class, rpcResponse);
    }

    @Override
    public final void a(eyi rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(eyj rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(eyk rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(eym rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(eyn rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(eyp rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(eyq rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(eyr rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(eys rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(eyt rpcResponse) {
        // Mapped to NullOperation, so subclasses still receive this response like any other
        // answered type.
        handleResponse(NullOperation.class, rpcResponse);
    }

    @Override
    public final void a(eyy rpcResponse) {
        handleResponse(FetchCapabilitiesOperation.class, rpcResponse);
    }

    @Override
    public final void a(ezb rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void a(ezc rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    /**
     * Not final, unlike most callbacks, so subclasses may react to button events. The default only
     * logs.
     */
    @Override
    public void a(ezd buttonEvent) {
        Logger.debug("%s Name: %s Mode: %s Custom: %d", buttonEvent.getClass().getSimpleName(), buttonEvent.c(), buttonEvent.d(), buttonEvent.e());
    }

    @Override
    public void a(eze triggerEvent) {
        Logger.debug(triggerEvent.getClass().getSimpleName(), new Object[0]);
        // The cast to exb throws ClassCastException if the event is not an exb.
        logMessage((exb) triggerEvent);
    }

    @Override
    public final void a(ezf rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    /**
     * Overridable, as are the ezd, eze and ezk callbacks and the two error callbacks.
     */
    @Override
    public void a(ezg rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void a(ezh rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void a(ezi rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void a(ezj rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public void a(ezk rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void a(ezl rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void a(ezm rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void a(ezn rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void a(ezo rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void a(ezp rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void a(ezq rpcResponse) {
        Logger.debug(rpcResponse.getClass().getSimpleName(), new Object[0]);
    }

    @Override
    public final void a(ezr rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(ezt rpcResponse) {
        logMessage((exb) rpcResponse);
        handleResponse(PerformInteractionOperation.class, rpcResponse);
    }

    @Override
    public final void a(ezw rpcResponse) {
        handleResponse(PutFileOperation.class, rpcResponse);
    }

    @Override
    public final void a(ezx rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(faa rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(fac rpcResponse) {
        handleResponse(SetMainTextOperation.class, rpcResponse);
    }

    @Override
    public final void a(fae rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(fag rpcResponse) {
        // The bound on handleResponse requires each class passed to extend Operation of the
        // response's own type, so SetIconCommand must be an Operation of fag.
        handleResponse(SetIconCommand.class, rpcResponse);
    }

    @Override
    public final void a(fah rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(faj rpcResponse) {
        handleResponse(ChoiceSetCommand.class, rpcResponse);
    }

    @Override
    public final void a(fal rpcResponse) {
        handleResponse(UpdateModeCommand.class, rpcResponse);
    }

    @Override
    public final void a(fan rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(fao rpcResponse) {
        handleResponse(ShowCommand.class, rpcResponse);
    }

    @Override
    public final void a(fap rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(fat rpcResponse) {
        handleResponse(SpeechCommand.class, rpcResponse);
    }

    @Override
    public final void a(faw rpcResponse) {
        handleResponse(ButtonCommand.class, rpcResponse);
    }

    @Override
    public final void a(fax rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(fay rpcResponse) {
        handleResponse(NoOpCommand.class, rpcResponse);
    }

    @Override
    public final void a(fba rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(fbe rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(fbf rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    @Override
    public final void a(fbg rpcResponse) {
        handleResponse(DisabledCommand.class, rpcResponse);
    }

    @Override
    public final void a(fbh rpcResponse) {
        throw new NotImplementedException(String.format("Method for receiving %s not implemented", new Object[]{rpcResponse.getClass().getSimpleName()}));
    }

    /**
     * A null exception throws NullPointerException here. A null message is logged as "null".
     */
    @Override
    public void a(String errorMsg, Exception exception) {
        Logger.debug("onError: info: %s, msg: %s", errorMsg, exception.getMessage());
    }

    /**
     * Both exception and reason must be non-null, since getMessage() and name() are called on
     * them.
     */
    @Override
    public void a(String errorMsg, Exception exception, SdlDisconnectedReason reason) {
        Logger.debug("onProxyClosed: info: %s, msg: %s, reason: %s", errorMsg, exception.getMessage(), reason.name());
    }
}
