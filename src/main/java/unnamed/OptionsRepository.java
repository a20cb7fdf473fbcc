package unnamed;

import java.util.Map;

import rx.Observable;
import rx.functions.Func1;

/** The options the options screen shows: named values, read from its parameters. */
public class OptionsRepository {
    private final Observable<Map<String, String>> parameters;

    public OptionsRepository(Observable<Map<String, String>> parameters) {
        this.parameters = parameters;
    }

    public Observable<Map<String, String>> options() {
        return parameters;
    }

    /** The value of one option; null when it has none. */
    public Observable<String> option(final String name) {
        return parameters.map(new Func1<Map<String, String>, String>() {
            @Override
            public String call(Map<String, String> values) {
                return values.get(name);
            }
        });
    }
}
