package unnamed;

import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;

import rx.Single;

/** Judges content against the user's explicit-content setting and shows the restriction dialog. */
public interface ExplicitContentPresenter {

    /** True when the content must not play and the restriction dialog should be shown. */
    Single<Boolean> observeExplicitContent(boolean explicit);

    void showExplicitContentDialog(ExplicitFilterableContext.Type type);
}
