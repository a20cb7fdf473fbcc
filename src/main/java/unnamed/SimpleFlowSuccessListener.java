/*
 * Success callback for the SIMPLE flow. A true result opens the premium dialog through the
 * receiver's context, and either result stops the activation service.
 */
package unnamed;

import android.content.Intent;
import rx.functions.Action1;

final class SimpleFlowSuccessListener
    implements Action1<Boolean>
{

    private ActivationStepReceiver receiver;

    SimpleFlowSuccessListener(ActivationStepReceiver activationStepReceiver)
    {
        receiver = activationStepReceiver;
    }

    @Override
    public final void call(Boolean activated)
    {
        if (activated)
        {
            Intent intent = IntentFactory2.create(receiver.context, "spotify:partner_activation:premium_dialog").intent;
            // FLAG_ACTIVITY_NEW_TASK, started from a non-activity context
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            receiver.context.startActivity(intent);
        }
        // Runs for true and false alike, after any activity has been started.
        receiver.stopService();
    }
}
