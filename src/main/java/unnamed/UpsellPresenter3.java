/*
 * Groups the actions model, the navigator used to start activities and finish the screen, and the
 * impression listener; UpsellFragment reads these package-private fields directly.
 */
package unnamed;

public final class UpsellPresenter3 {
    final UpsellActions model;
    final ActivityFinisher navigator;
    final ImpressionListener tracker;

    public UpsellPresenter3(UpsellActions controller, ActivityFinisher navigator,
            ImpressionListener tracker) {
        this.model = controller;
        this.navigator = navigator;
        this.tracker = tracker;
    }
}
