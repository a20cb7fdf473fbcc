package unnamed;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public final class EmailValidator {
    private final String baseUrl;

    public EmailValidator(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    /**
     * EmailValidatorErrorsFilter tests each parsed response for an "errors" key. The IO scheduler
     * is applied last in the chain.
     */
    public final rlh<JSONObject> validateEmail(String email) {
        ServiceLocator.get(RxHttpClient.class);
        qzu body = qzu.create(qzk.a("application/json"), "");
        // Query: email, validate=1, suggest=1, anonymize=1. The body is empty.
        HttpUrl uri = HttpUrl.e(baseUrl).i().a("email", email).a("validate", "1").a("suggest", "1").a("anonymize", "1").b();
        qzs req = new qzt()
                .a(uri)
                .a("POST", body)
                .b();
        return RxHttpClient.execute(req)
                .j(new EmailValidatorResponseCheck())
                .j(new EmailValidatorJsonParser())
                .k(new EmailValidatorErrorsFilter())
                .b(((SchedulerProvider) ServiceLocator.get(SchedulerProvider.class)).getIoScheduler());
    }
}
