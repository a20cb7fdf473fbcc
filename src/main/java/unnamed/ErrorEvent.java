package unnamed;

/** Logs a partner-activation error or interaction, named by its reason. */
public final class ErrorEvent extends Event2 {

    public ErrorEvent(String reason) {
        super("partner_activation_error");
        putParameter("reason", reason);
    }
}
