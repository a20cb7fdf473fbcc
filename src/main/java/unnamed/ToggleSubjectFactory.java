/*
 * Stateless singleton Dagger factory; each get call returns a separate ToggleSubject, so
 * subscribers of different instances see different states.
 */
package unnamed;
import dagger.internal.Factory;

public final class ToggleSubjectFactory implements Factory<ToggleSubject>
{
    private static final ToggleSubjectFactory INSTANCE;

    static {
        INSTANCE = new ToggleSubjectFactory();
    }

    public static Factory<ToggleSubject> create() {
        return ToggleSubjectFactory.INSTANCE;
    }

    @Override
    public ToggleSubject get() {
        return new ToggleSubject();
    }
}
