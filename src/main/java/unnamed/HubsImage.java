/*
 * One image: a URI, a placeholder name, a custom bundle, and toBuilder.
 */
package unnamed;

public interface HubsImage {
    String uri();

    String placeholder();

    HubsBundle custom();

    HubsImageBuilder2 toBuilder();
}
