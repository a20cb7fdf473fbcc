package unnamed;

/** Injects the free-tier home page. */
public interface NftFragmentInjector {
    void inject(NftHomeFragment fragment);
}
