/*
 * Empty abstract class declaring no members, fields or behaviour.
 */
package unnamed;

public abstract class PlayerPanelBase {
}
