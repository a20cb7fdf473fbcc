/*
 * Binds a button row that shows a spinner on tap. The row itself is made non-clickable, and the
 * button gets the model's title and a ButtonClickListener that holds the row's ProgressBar, the
 * model and the config.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

final class ButtonProgressViewHolder extends BoundViewHolder<RelativeLayout>
{

    @Override
    protected final void bindView(HubsComponentModel hubscomponentmodel, ActionTarget<View> actiontarget, int... payloads)
    {
        // Only checks the payloads; all view binding happens in bindViewModel.
        Payloads.validate(payloads);
    }

    @Override
    public final void bindViewModel(HubsComponentModel hubscomponentmodel, BinderConfig binderconfig, StateBinder statebinder)
    {
        itemView.setClickable(false);
        Button button = (Button)itemView.findViewById(0x7f13066b);
        ProgressBar progressbar = (ProgressBar)itemView.findViewById(0x7f13067b);
        CardBinder.bindTitle(button, hubscomponentmodel);
        // A new listener is set on each bind, replacing any listener left from an earlier model.
        button.setOnClickListener(new ButtonClickListener(progressbar, hubscomponentmodel, binderconfig));
    }

    protected ButtonProgressViewHolder(RelativeLayout relativelayout)
    {
        super(relativelayout);
    }
}
