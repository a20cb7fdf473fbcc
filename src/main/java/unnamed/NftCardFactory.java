package unnamed;

/** Makes free-tier cards (see NftCardView and NftCardPresenter). */
public final class NftCardFactory {
}
