/*
 * Decides whether explicit content should trigger the blocking dialog, and shows that dialog.
 * observeExplicitContent combines a preference stream, the stored dialog-shown flag and the
 * content's explicit bit into one boolean. showExplicitContentDialog posts the modal built by the
 * dialog factory to the event bus and records that it was shown, which makes later decisions
 * false. The constructor registers the instance on the bus.
 */
package unnamed;

import com.spotify.music.spotlets.explicitcontent.model.ExplicitFilterableContext;
import com.spotify.music.spotlets.slate.model.SlateModalViewModel;

import rx.internal.util.ScalarSynchronousObservable;
import rx.Observable;
import rx.functions.Func3;
import rx.Single;

final class ExplicitContentPresenterImpl implements ExplicitContentPresenter, PresenterCallback {
    private final ExplicitContentPreferences preferences;
    private final Navigator navigator;
    private final EventBus eventBus;
    private final ExplicitContentDialogFactory dialogFactory;

    ExplicitContentPresenterImpl(EventBus eventBus,
                                 ExplicitContentDialogFactory dialogFactory,
                                 ExplicitContentPreferences preferences,
                                 Navigator navigator) {
        this.eventBus = eventBus;
        this.eventBus.register(this);
        this.dialogFactory = dialogFactory;
        this.preferences = preferences;
        this.navigator = navigator;
    }

    @Override
    public final Single<Boolean> observeExplicitContent(boolean explicit) {
        // The dialog-shown flag and the explicit value are each wrapped as single-value sources,
        // and the flag is read when this method is called, not at subscription. take(1) keeps only
        // the first combination, and toSingle() errors if the preference stream completes without
        // emitting.
        return Observable.combineLatest(preferences.observe(),
                ScalarSynchronousObservable.create(Boolean.valueOf(
                        preferences.sharedPreferences.getBoolean(ExplicitContentPreferences.DIALOG_SHOWN_KEY, false))),
                ScalarSynchronousObservable.create(Boolean.valueOf(explicit)),
                new Func3() {
                    @Override
                    public final Object call(Object o, Object o1, Object o2) {
                        Boolean experiment = (Boolean) o;
                        Boolean enabled = (Boolean) o1;
                        Boolean explicit = (Boolean) o2;
                        boolean result = false;

                        // The result is true only for the inputs false, false and true: the
                        // observed preference is false, the dialog has not been shown, and the
                        // content is explicit.
                        if (!experiment &&
                                !enabled &&
                                explicit) {
                            result = true;
                        }

                        return result;
                    }
                }).take(1).toSingle();
    }

    public final void openPreferences() {
        navigator.navigateTo("spotify:internal:preferences");
    }

    public final void onStop() {

    }

    @Override
    public final void showExplicitContentDialog(ExplicitFilterableContext.Type type) {
        // The modal is posted before the flag is recorded. apply() updates the in-memory
        // preference at once and writes to disk in the background, so the next
        // observeExplicitContent call reads the flag as true and returns false.
        SlateModalViewModel modalViewModel = dialogFactory.createDialog(type);
        eventBus.post(modalViewModel);
        // Remember that the dialog has been shown.
        preferences.sharedPreferences.edit().putBoolean(ExplicitContentPreferences.DIALOG_SHOWN_KEY, true).apply();
    }
}
