// Stand-in for the TV discovery SDK's response handling: a handler parses the body of an answer
// and hands the result (or the failure) to its callback.
package unnamed;

public final class ResponseHandlers {
    private ResponseHandlers() {
    }

    /** Reads the body of an answer; throws when the body can't be read. */
    public interface Parser {
        Object parse(String body) throws Exception;
    }

    public interface Handler {
        void onResponse(String body);

        void onError();
    }

    public static Handler create(final Parser parser, final RequestCallback callback) {
        return new Handler() {
            @Override
            public void onResponse(String body) {
                Object result;
                try {
                    result = parser.parse(body);
                } catch (Exception e) {
                    callback.onFailure();
                    return;
                }
                callback.onSuccess(result);
            }

            @Override
            public void onError() {
                callback.onFailure();
            }
        };
    }
}
