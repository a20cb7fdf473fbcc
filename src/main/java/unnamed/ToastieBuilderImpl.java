/*
 * Collects the fields of a toastie configuration through chained setters and builds a
 * ToastieConfigurationValue from them. infoText is the only required field: setInfoText rejects
 * null, and build fails until it has been set. Fields that are never set keep their zero or null
 * defaults.
 */
package unnamed;

import android.view.View.OnClickListener;

/** The builder behind {@link ToastieConfiguration#builder(String, int, int)}. */
final class ToastieBuilderImpl extends ToastieConfigurationBuilder {
    String infoText;
    private int durationInMs;
    private int type;
    private int textColor;
    private int backgroundColor;
    private String actionText;
    private OnClickListener onClickListener;

    @Override
    public ToastieConfigurationBuilder setInfoText(String infoText) {
        // Null is rejected right away, so build's own check only catches a builder on which
        // setInfoText was never called.
        if (infoText == null) {
            throw new NullPointerException("Null infoText");
        }
        this.infoText = infoText;
        return this;
    }

    @Override
    ToastieConfigurationBuilder setDurationInMs(int durationInMs) {
        this.durationInMs = durationInMs;
        return this;
    }

    @Override
    ToastieConfigurationBuilder setType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public ToastieConfigurationBuilder setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    @Override
    public ToastieConfigurationBuilder setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        return this;
    }

    @Override
    public ToastieConfigurationBuilder setActionText(String actionText) {
        this.actionText = actionText;
        return this;
    }

    @Override
    public ToastieConfigurationBuilder setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public ToastieConfiguration build() {
        if (infoText == null) {
            throw new IllegalStateException("Missing required properties: infoText");
        }
        // The fields go to the value's constructor in this order, and the final byte argument is
        // passed as zero.
        return new ToastieConfigurationValue(infoText, durationInMs, type, textColor, backgroundColor, actionText, onClickListener, (byte) 0);
    }
}
