/*
 * Terminate action that stops the activation service through the receiver, run when an UPSELL
 * token fetch ends.
 */
package unnamed;
import rx.functions.Action0;

final class StopServiceAction
    implements Action0
{

    private ActivationStepReceiver receiver;

    StopServiceAction(ActivationStepReceiver activationStepReceiver)
    {
        receiver = activationStepReceiver;
    }

    @Override
    public final void call()
    {
        receiver.stopService();
    }
}
