/*
 * Chainable setters for a view's style and config; each returns a ViewBuilder.
 */
package unnamed;

interface ViewBuilder {

    ViewBuilder setStyle(int style);

    ViewBuilder setConfig(ConfigOption config);

}
