package unnamed;

import java.util.UUID;

import dagger.internal.Factory;

/** The id of a new voice request (a new one on each get()). */
public enum AsrResultsFactory implements Factory<String> {
    INSTANCE;

    public static Factory<String> create() {
        return INSTANCE;
    }

    @Override
    public String get() {
        return UUID.randomUUID().toString();
    }
}
