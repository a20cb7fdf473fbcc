/*
 * The lifecycle contract for a queue view: inflate attaches it to a parent, detach removes it, and
 * start and stop bracket its updates.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public abstract interface PlayQueueView
{
  public abstract void start();
  
  public abstract void inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup);
  
  public abstract void detach(ViewGroup paramViewGroup);
  
  public abstract void stop();
}
