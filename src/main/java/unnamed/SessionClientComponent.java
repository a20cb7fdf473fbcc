package unnamed;

/** Injects a session client (see SessionComponent). */
public interface SessionClientComponent {
    void inject(SessionClient sessionClient);
}
