package unnamed;

import rx.functions.Func1;

/** Whether the pager shows its first card (the concert card's page), for a card index. */
final class CardIndexFunc implements Func1<Integer, Boolean> {
    @Override
    public Boolean call(Integer index) {
        return index != null && index.intValue() == 0;
    }
}
