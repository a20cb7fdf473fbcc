/*
 * Recycler row holder for a title, a subtitle, a toggle button and a divider, inflated from a
 * fixed layout. It looks up the child views once, applies a pressed-state motion spec to them, and
 * swaps the row background when it is highlighted or unhighlighted.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

public final class ToggleRowViewHolder
  extends RecyclerViewHolder
  implements Highlightable
{
  public final ToggleButton toggle;
  public final TextView title;
  public final TextView subtitle;
  public final View divider;
  
  public ToggleRowViewHolder(Context context, ViewGroup parent)
  {
    // Inflated with attachToRoot false, so the recycler attaches the row itself.
    super(LayoutInflater.from(context).inflate(2130903575, parent, false));
    this.title = ((TextView)this.itemView.findViewById(16908308));
    this.subtitle = ((TextView)this.itemView.findViewById(16908309));
    this.toggle = ((ToggleButton)this.itemView.findViewById(16908289));
    this.divider = this.itemView.findViewById(2131954151);
    // Mutating gives this toggle its own drawable state, so changes to its background do not
    // spread to other views sharing the same drawable.
    this.toggle.getBackground().mutate();
    PressableMotionSpecs.subtleSpec(this.itemView).withViews(this.toggle, this.divider).withTextViews(this.title, this.subtitle).apply();
  }
  
  @Override
  public final void highlight()
  {
    this.itemView.setBackgroundResource(2131820673);
  }
  
  /**
   * The divider's visibility value is picked from the flag.
   */
  public final void setDividerVisible(boolean visible)
  {
    View dividerView = this.divider;
    int visibility;
    if (visible) {
      visibility = 0;
    } else {
      visibility = 8;
    }
    dividerView.setVisibility(visibility);
  }
  
  @Override
  public final void unhighlight()
  {
    this.itemView.setBackgroundResource(2131820655);
  }
}
