/*
 * Factory contract whose create returns a HasView binder; GlueViewTypeInflater uses it.
 */
package unnamed;

public interface ViewBinderFactory<T extends HasView> {

    T create();
}
