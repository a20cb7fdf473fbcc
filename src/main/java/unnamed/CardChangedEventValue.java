/*
 * Immutable value holding a non-null card view and its index, with equality and hashing over both
 * fields.
 */
package unnamed;

import android.view.View;

final class CardChangedEventValue
  extends CardChangedEvent
{
  private final View card;
  private final int index;
  
  CardChangedEventValue(View card, int index)
  {
    // Rejecting a null card here lets equals and hashCode call card methods without checks.
    if (card == null) {
      throw new NullPointerException("Null card");
    }
    this.card = card;
    this.index = index;
  }
  
  @Override
  public final View getCard()
  {
    return this.card;
  }
  
  @Override
  public final int getIndex()
  {
    return this.index;
  }
  
  @Override
  public final boolean equals(Object o)
  {
    if (o == this) {
      return true;
    }
    // Accepts any CardChangedEvent subtype and compares through its getters.
    if (!(o instanceof CardChangedEvent)) {
      return false;
    }
    CardChangedEvent other = (CardChangedEvent)o;
    return this.card.equals(other.getCard()) && this.index == other.getIndex();
  }
  
  @Override
  public final int hashCode()
  {
    // Multiply-then-xor hash over the card's own hash and the index, so equal events always hash
    // the same.
    int h = 1;
    h *= 1000003;
    h ^= this.card.hashCode();
    h *= 1000003;
    h ^= this.index;
    return h;
  }
  
  @Override
  public final String toString()
  {
    return "CardChangedEvent{card=" + this.card + ", index=" + this.index + "}";
  }
}
