package unnamed;

/** Injects a playlist screen's fragment (see PlaylistFragmentInjectorImpl). */
public interface PlaylistFragmentInjector extends BaseMembersInjector<Object> {
    @Override
    void inject(Object instance);
}
