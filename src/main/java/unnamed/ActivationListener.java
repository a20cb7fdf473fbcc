/*
 * Callbacks that toggle a button and a progress indicator and show an error message with its
 * cause.
 */
package unnamed;

public interface ActivationListener
{
    public abstract void setButtonEnabled(boolean enabled);

    public abstract void setProgressVisible(boolean visible);

    public abstract void showError(String message, Throwable throwable);
}
