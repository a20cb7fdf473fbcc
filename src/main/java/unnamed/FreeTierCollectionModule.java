package unnamed;

/**
 * The free-tier collection screen as its component sees it: the view the presenter drives, the
 * lifecycle its resolver follows, and the receiver of the presenter and the item presenter.
 */
public interface FreeTierCollectionModule extends FreeTierCollectionView, CellTracker {
    void setPresenter(FreeTierCollectionPresenter presenter);

    void setItemPresenter(ItemPresenter itemPresenter);
}
