/*
 * Binds a plain button row. The row is made non-clickable so taps land on the button, which shows
 * the model's title and gets its click handling from HubsClickHelper.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

final class ButtonViewHolder extends BoundViewHolder<RelativeLayout>
{

    @Override
    protected final void bindView(HubsComponentModel hubscomponentmodel, ActionTarget<View> actiontarget, int... payloads)
    {
        // Only validates payloads; view state is set in bindViewModel.
        Payloads.validate(payloads);
    }

    @Override
    public final void bindViewModel(HubsComponentModel hubscomponentmodel, BinderConfig binderconfig, StateBinder statebinder)
    {
        itemView.setClickable(false);
        Button button = (Button)itemView.findViewById(0x7f13066b);
        CardBinder.bindTitle(button, hubscomponentmodel);
        HubsClickHelper.bindClick(binderconfig, button, hubscomponentmodel);
    }

    protected ButtonViewHolder(RelativeLayout relativelayout)
    {
        super(relativelayout);
    }
}
