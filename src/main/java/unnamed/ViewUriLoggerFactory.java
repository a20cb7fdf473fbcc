package unnamed;

import dagger.internal.Factory;

/** The page logger of the voice screens (from their module). */
public final class ViewUriLoggerFactory implements Factory<ViewUriLogger> {
    private final VoiceModule module;

    private ViewUriLoggerFactory(VoiceModule module) {
        this.module = module;
    }

    public static Factory<ViewUriLogger> create(VoiceModule module) {
        return new ViewUriLoggerFactory(module);
    }

    /** A new page logger on each get(), for a graph without a module (the hubs search page's). */
    public static Factory<ViewUriLogger> create() {
        return new Factory<ViewUriLogger>() {
            @Override
            public ViewUriLogger get() {
                return new ViewUriLogger();
            }
        };
    }

    @Override
    public ViewUriLogger get() {
        return module.provideViewUriLogger();
    }
}
