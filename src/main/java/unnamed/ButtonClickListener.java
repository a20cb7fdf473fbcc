/*
 * Handles taps on a hub button. The first tap disables the button, shows its spinner, dispatches
 * the model's target if there is one, and sends the model's "click" event if the model defines
 * one.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ProgressBar;

final class ButtonClickListener
    implements OnClickListener
{

    private BinderConfig actionContext;
    private HubsComponentModel model;
    private ProgressBar spinner;

    @Override
    public final void onClick(View view)
    {
        // Disabling first makes later taps on this view do nothing until something enables it
        // again.
        view.setEnabled(false);
        spinner.setVisibility(View.VISIBLE);
        HubsTarget hubstarget = model.target();
        if(hubstarget != null)
        {
            actionContext.dispatcher.dispatch(hubstarget, -1, HubsEventDispatcher.findContext(view));
        }
        if(model.events().containsKey("click"))
        {
            actionContext.events.send(CommandCallback.forEvent("click", model));
        }
    }

    ButtonClickListener(ProgressBar progressbar, HubsComponentModel hubscomponentmodel, BinderConfig binderconfig)
    {
        spinner = progressbar;
        model = hubscomponentmodel;
        actionContext = binderconfig;
    }
}
