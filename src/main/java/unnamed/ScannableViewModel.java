package unnamed;

import rx.Observable;

/** What the scannable screen shows for an entity: its code, caption and image. */
public interface ScannableViewModel {

    /** One entity's scannable code. */
    final class Scannable {
        public final String uri;
        public final String caption;
        public final String imageUrl;
        public final long id;
        public final int[] bars;

        public Scannable(String uri, String caption, String imageUrl, long id, int[] bars) {
            this.uri = uri;
            this.caption = caption;
            this.imageUrl = imageUrl;
            this.id = id;
            this.bars = bars;
        }
    }

    /** Loads the code of the entity (name is shown in the caption); errors when it has none. */
    Observable<Scannable> load(String entityUri, String name);

    /** Whether the onboarding still has to be shown first. */
    boolean needsOnboarding();
}
