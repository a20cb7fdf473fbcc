package unnamed;

/** Injects the parts of one voice recognition (see VoiceRequestComponentImpl). */
public interface VoiceRequestComponent {
    void inject(VoiceCommandHandler handler);

    void inject(VoiceFeedbackHandler handler);

    void inject(VoiceRequestView view);

    void inject(VoiceSessionHandler handler);

    void inject(VoiceSessionCallback callback);
}
