/*
 * Creates a plain wrap-content Button for each view. Binding sets its label from the model's text
 * title and wires taps through the click helper, while bindView only validates the payload
 * indices.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/** The upsell section's action button: its title as the label; a tap sends the component's click. */
public final class UpsellActionButtonComponent implements ViewBinder<Button> {

    @Override
    public Button createView(ViewGroup parent, BinderConfig config) {
        Button button = new Button(parent.getContext());
        button.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return button;
    }

    @Override
    public void bindView(Button view, HubsComponentModel model, ActionTarget<View> target, int... indices) {
        Payloads.validate(indices);
    }

    @Override
    public void bindViewModel(Button view, HubsComponentModel model, BinderConfig config, StateBinder stateBinder) {
        // A model without text sets the label to null instead of keeping an earlier one, which
        // matters when a bound button is bound again to another model.
        view.setText(model.text() == null ? null : model.text().title());
        HubsClickHelper.bindClick(config, view, model);
    }
}
