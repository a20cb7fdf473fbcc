/*
 * Describes a change of the current card as the card view plus its index, built only through
 * create, which returns the value class below.
 */
package unnamed;

import android.view.View;
import rx.functions.Func1;

public abstract class CardChangedEvent
{
  /**
   * Maps an event to its boxed index for use in Rx map steps.
   */
  public static final Func1<CardChangedEvent, Integer> INDEX_EXTRACTOR = new Func1()
  {
    @Override
    public final Object call(Object event)
    {
      return Integer.valueOf(((CardChangedEvent)event).getIndex());
    }
  };
  
  public static CardChangedEvent create(View card, int index)
  {
    return new CardChangedEventValue(card, index);
  }
  
  public abstract View getCard();
  
  public abstract int getIndex();
}
