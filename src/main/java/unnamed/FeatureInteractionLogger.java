package unnamed;

import com.spotify.music.libs.viewuri.ViewUri;
import com.spotify.music.spotlets.FeatureIdentifier;

/**
 * Interaction logger of one feature's hubs page: every interaction event is written to the event
 * log tagged with the feature it comes from and the URI of the page it happened on.
 */
public class FeatureInteractionLogger extends InteractionLogger {

    private final FeatureIdentifier featureIdentifier;
    private final FeatureContext featureContext;

    public FeatureInteractionLogger(EventLogger4 eventLogger, FeatureIdentifier featureIdentifier,
            FeatureContext featureContext) {
        this(new SourceTagger(Preconditions2.checkNotNull(eventLogger)), featureIdentifier, featureContext);
    }

    private FeatureInteractionLogger(SourceTagger tagger, FeatureIdentifier featureIdentifier,
            FeatureContext featureContext) {
        super(tagger);
        this.featureIdentifier = Preconditions2.checkNotNull(featureIdentifier);
        this.featureContext = Preconditions2.checkNotNull(featureContext);
        tagger.owner = this;
    }

    public FeatureIdentifier getFeatureIdentifier() {
        return featureIdentifier;
    }

    /** The page's view URI, or "" while the page has none. */
    public String getPageUri() {
        ViewUri viewUri = featureContext.getViewUri();
        return viewUri == null ? "" : viewUri.toString();
    }

    /** Puts the feature and page on each interaction event before it goes to the log. */
    private static final class SourceTagger extends EventLogger {
        FeatureInteractionLogger owner;

        SourceTagger(EventLogger4 sink) {
            super(sink);
        }

        @Override
        public void log(InteractionEvent event) {
            if (owner == null) {
                super.log(event);
                return;
            }
            // The same interaction, logged on the feature's page with the feature as its sub view.
            java.util.Map<String, String> p = event.getParameters();
            super.log(new InteractionEvent(p.get("item_uri"), owner.getPageUri(),
                    owner.featureIdentifier.getName(), p.get("category"), p.get("interaction_type"), p.get("value")));
        }
    }
}
