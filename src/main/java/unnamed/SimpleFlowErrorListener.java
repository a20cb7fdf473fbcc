/*
 * Error callback for the SIMPLE activation flow; it logs the failure's message and then stops the
 * activation service through the receiver.
 */
package unnamed;

import com.spotify.base.java.logging.Logger;
import rx.functions.Action1;

final class SimpleFlowErrorListener
    implements Action1<Throwable>
{

    private ActivationStepReceiver receiver;

    SimpleFlowErrorListener(ActivationStepReceiver activationStepReceiver)
    {
        receiver = activationStepReceiver;
    }

    @Override
    public final void call(Throwable throwable)
    {
        Logger.debug("(partneractivation) failed activation with SIMPLE behavior. Message: %s", new Object[] {
            throwable.getMessage()
        });
        receiver.stopService();
    }
}
