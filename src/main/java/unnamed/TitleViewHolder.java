/*
 * Binds a title row: the TextView found in the item gets the model's title, and HubsClickHelper
 * attaches the model's click handling to it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class TitleViewHolder extends BoundViewHolder<TextView>
{

    @Override
    protected final void bindView(HubsComponentModel hubscomponentmodel, ActionTarget<View> actiontarget, int... payloads)
    {
        // Payloads are only checked; binding is done in bindViewModel.
        Payloads.validate(payloads);
    }

    @Override
    public final void bindViewModel(HubsComponentModel hubscomponentmodel, BinderConfig binderconfig, StateBinder statebinder)
    {
        TextView textview = (TextView)itemView.findViewById(0x7f13062e);
        CardBinder.bindTitle(textview, hubscomponentmodel);
        HubsClickHelper.bindClick(binderconfig, textview, hubscomponentmodel);
    }

    protected TitleViewHolder(TextView textview)
    {
        super(textview);
    }
}
