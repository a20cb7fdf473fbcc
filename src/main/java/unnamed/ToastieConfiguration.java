/*
 * Value type for a short toast message with its text, duration, type, text and background colors,
 * and an optional action text and click listener. builder seeds a builder with the text, duration
 * and type plus fixed default colors, which callers can change before build.
 */
package unnamed;

import android.view.View.OnClickListener;

public abstract class ToastieConfiguration
{
  public static ToastieConfigurationBuilder builder(String infoText, int durationInMs, int type)
  {
    ToastieBuilderImpl builderImpl = new ToastieBuilderImpl();
    // A null text throws NullPointerException before any builder setter runs.
    if (infoText != null)
    {
      builderImpl.infoText = infoText;

      return builderImpl
              .setDurationInMs(durationInMs)
              .setTextColor(2131820981)
              .setBackgroundColor(2131820824)
              .setType(type);
    }

    throw new NullPointerException("Null infoText");
  }

  public abstract String getInfoText();

  public abstract int getDurationInMs();

  public abstract int getType();

  public abstract int getTextColor();

  public abstract int getBackgroundColor();

  public abstract String getActionText();

  public abstract OnClickListener getOnClickListener();
}
