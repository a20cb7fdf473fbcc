package unnamed;

/**
 * Adjusts a component model before it is laid out (fixes ids, adds settings, drops parts). Hubs
 * adapters apply the config's selector to every model they bind.
 */
public interface LayoutSelector {
    HubsComponentModel transform(HubsComponentModel model);
}
