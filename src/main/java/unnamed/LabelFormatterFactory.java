package unnamed;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The labels of the list's selection dropdown (DropdownLabelFormatter over the context's
 * resources); the resource formatter it is given isn't read.
 */
public final class LabelFormatterFactory implements Factory<LabelFormatter> {
    private final Provider<Context> context;

    private LabelFormatterFactory(Provider<Context> context) {
        this.context = context;
    }

    public static Factory<LabelFormatter> create(Provider<ResourceFormatter> formatter, Provider<Context> context) {
        return new LabelFormatterFactory(context);
    }

    @Override
    public LabelFormatter get() {
        return new DropdownLabelFormatter(context.get());
    }
}
