package unnamed;

/**
 * A page's own layout of some of its components: it returns the model to show in place of the
 * given one, or null to leave the model as it is.
 */
public interface CustomLayout {
    HubsComponentModel layout(HubsComponentModel model);
}
