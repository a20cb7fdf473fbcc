package unnamed;

/**
 * Builds the injector of an EditablePlayQueueActivity (see EditablePlayQueueInjector2) for code
 * outside this package.
 */
public final class EditablePlayQueueInjection {
    private EditablePlayQueueInjection() {
    }

    public static EditablePlayQueueInjector create(ApplicationComponent component, ActivityModule module, PlayerConfig config) {
        return new EditablePlayQueueInjector2(component, module, config, (byte) 0);
    }
}
