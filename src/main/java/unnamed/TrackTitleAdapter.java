/*
 * Binds TextSource items into plain text rows, resolving each item's text at bind time with the
 * Context of the row's view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

public final class TrackTitleAdapter
  extends HolderAdapterBase
{
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup paramViewGroup)
  {
    return RowViewHolder.create(ViewHolders.factory().createView(paramViewGroup.getContext(), paramViewGroup));
  }
  
  @Override
  protected final void onBindViewHolder(RecyclerView.ViewHolder paramRecyclerViewHolder, Object paramObject, int paramInt)
  {
    TextSource localTextSource = (TextSource)paramObject;
    SpinnerViewBinder localSpinnerViewBinder = ViewHolders.get(paramRecyclerViewHolder.itemView, SpinnerViewBinder.class);
    // Items must be TextSource; any other type throws ClassCastException at the cast above.
    localSpinnerViewBinder.setText((CharSequence)localTextSource.getText(localSpinnerViewBinder.getView().getContext()));
  }
}
