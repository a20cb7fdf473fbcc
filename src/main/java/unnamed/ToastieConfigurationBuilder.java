/*
 * Fluent builder contract for ToastieConfiguration in which each setter returns the builder for
 * chaining. The duration and type setters are package-private, so code outside this package can
 * set them only through ToastieConfiguration.builder.
 */
package unnamed;

import android.view.View.OnClickListener;

public abstract class ToastieConfigurationBuilder
{
  public abstract ToastieConfigurationBuilder setInfoText(String infoText);

  abstract ToastieConfigurationBuilder setDurationInMs(int durationInMs);

  abstract ToastieConfigurationBuilder setType(int type);

  public abstract ToastieConfigurationBuilder setTextColor(int textColor);

  public abstract ToastieConfigurationBuilder setBackgroundColor(int backgroundColor);

  public abstract ToastieConfigurationBuilder setActionText(String actionText);

  public abstract ToastieConfigurationBuilder setOnClickListener(OnClickListener onClickListener);

  public abstract ToastieConfiguration build();
}
