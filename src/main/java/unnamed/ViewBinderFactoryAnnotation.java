package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the factory that builds a glue view binder inflated from XML (see GlueViewTypeInflater). */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ViewBinderFactoryAnnotation {
    Class<? extends ViewBinderFactory> factory();
}
