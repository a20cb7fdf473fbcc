package unnamed;

import com.spotify.music.spotlets.freetierplaylist.FreeTierPlaylistFragment;

import dagger.android.AndroidInjector;

/** Builds the FreeTierPlaylistComponent of one fragment: a(Object) seeds the fragment, a() builds. */
public abstract class FreeTierPlaylistComponentBuilderBase extends FreeTierPlaylistFragmentComponentBuilder {
    public abstract AndroidInjector a();

    public abstract void a(Object fragment);

    @Override
    public void seedInstance(FreeTierPlaylistFragment fragment) {
        a(fragment);
    }

    @Override
    @SuppressWarnings("unchecked")
    public AndroidInjector<FreeTierPlaylistFragment> build() {
        return a();
    }
}
