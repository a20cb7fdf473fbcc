/*
 * Supplies one shared factory whose get looks up the "audio-preview-url-template" value through
 * ServiceLocator and returns it as an Observable. If that lookup completes without a value, the
 * Observable emits an empty string instead.
 */
package unnamed;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import dagger.internal.Factory;
import com.google.common.base.Preconditions;

public final class AudioPreviewTemplateProvider implements Factory {
    private static final AudioPreviewTemplateProvider INSTANCE = new AudioPreviewTemplateProvider();

    @Override
    public final Object get() {
        return (Observable) Preconditions.checkNotNull(ServiceLocator.get(MapValueProvider.class).getValue("audio-preview-url-template").switchIfEmpty(ScalarSynchronousObservable.create("")), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Observable<String>> create() {
        return INSTANCE;
    }
}
