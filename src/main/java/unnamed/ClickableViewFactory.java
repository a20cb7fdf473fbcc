/*
 * Builds row and card view holders that share one click listener. Each method runs
 * ViewHolders.init, creates the holder through RowViewFactory, sets the listener on its item view
 * and applies the collection_row_selector attribute, so rows and cards respond alike.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class ClickableViewFactory
{
  public final Context context;
  public final View.OnClickListener clickListener;

  public ClickableViewFactory(Context context, View.OnClickListener clickListener)
  {
    this.context = context;
    this.clickListener = clickListener;
  }

  public final RowViewBinder createRowHolder(ViewGroup parent)
  {
    ViewHolders.init();
    RowViewBinder holder = RowViewFactory.createRow(this.context, parent);
    holder.getItemView().setOnClickListener(this.clickListener);
    AnimationHelper.applyAnimation(holder.getItemView(), R.attr.collection_row_selector);
    return holder;
  }

  public final ArtistCardHolder createCardHolder(ViewGroup parent)
  {
    ViewHolders.init();
    ArtistCardHolder holder = RowViewFactory.createCard(this.context, parent, false);
    holder.getItemView().setOnClickListener(this.clickListener);
    AnimationHelper.applyAnimation(holder.getItemView(), R.attr.collection_row_selector);
    return holder;
  }
}
