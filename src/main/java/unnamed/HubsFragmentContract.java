package unnamed;

/**
 * A fragment that shows a hubs page built through GlueHubsFactory.createFromFragment (with the
 * feature context it names its view uri by).
 */
public interface HubsFragmentContract {
}
