/*
 * Callback receiving the card view that changed and its index.
 */
package unnamed;

import android.view.View;

public abstract interface OnCardChangedListener
{
  public abstract void onCardChanged(View card, int index);
}
