/*
 * Action that, when called, marks the shared ActivationFlag as inactive by setting its active
 * field to false.
 */
package unnamed;

import rx.functions.Action0;

public final class ActivationFlag$2 implements Action0
{
    private ActivationFlag flag;

    public ActivationFlag$2(ActivationFlag activationflag)
    {
        flag = activationflag;
    }

    @Override
    public final void call()
    {
        flag.active = false;
    }
}
