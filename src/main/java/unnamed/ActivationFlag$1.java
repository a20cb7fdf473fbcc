/*
 * Action that, when called, marks the shared ActivationFlag as active by setting its active field
 * to true.
 */
package unnamed;

import rx.functions.Action0;

public final class ActivationFlag$1 implements Action0
{
    private ActivationFlag flag;

    public ActivationFlag$1(ActivationFlag activationflag)
    {
        flag = activationflag;
    }

    @Override
    public final void call()
    {
        flag.active = true;
    }
}
