/*
 * Lets ad views report a failed ad and receive a view binder.
 */
package unnamed;

public interface AdViewCallbacks {
    public void onAdFailed();
    public void setViewBinder(ViewBinder2 viewBinder);
}
