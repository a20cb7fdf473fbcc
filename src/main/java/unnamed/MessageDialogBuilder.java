/*
 * Collects title, message and button labels into a Bundle and hands it to a new
 * MessageDialogFragment as its arguments. Resource-based setters resolve the text at call time
 * with the builder's Context, and each setter returns the builder for chaining.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class MessageDialogBuilder
{
  private final Context context;
  private final Bundle arguments;
  
  public MessageDialogBuilder(Context paramContext)
  {
    context = paramContext;
    arguments = new Bundle();
  }
  
  public final MessageDialogFragment build()
  {
    MessageDialogFragment localMessageDialogFragment = new MessageDialogFragment();
    localMessageDialogFragment.setArguments(arguments);
    return localMessageDialogFragment;
  }
  
  public final MessageDialogBuilder setTitleResource(int paramInt)
  {
    arguments.putString("title", context.getString(paramInt));
    return this;
  }
  
  public final MessageDialogBuilder setMessage(String paramString)
  {
    arguments.putString("message", paramString);
    return this;
  }
  
  /**
   * Shares the "message" key with setMessage, so whichever of the two runs last wins.
   */
  public final MessageDialogBuilder setMessageResource(int paramInt)
  {
    arguments.putString("message", context.getString(paramInt));
    return this;
  }
  
  public final MessageDialogBuilder setPositiveButtonResource(int paramInt)
  {
    arguments.putString("positive", context.getString(paramInt));
    return this;
  }
  
  public final MessageDialogBuilder setNegativeButtonResource(int paramInt)
  {
    arguments.putString("negative", context.getString(paramInt));
    return this;
  }
}
