package unnamed;

/** The voice screens' own bindings: the logger of the pages they show. */
public class VoiceModule {
    public ViewUriLogger provideViewUriLogger() {
        return new ViewUriLogger();
    }
}
